package unnamed;

/** A property of a layout node set from composition (see NodeSetters and NodeUpdater.set). */
public interface NodeProperty extends Function2<Object, Object, Object> {
}
