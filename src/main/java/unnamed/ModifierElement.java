package unnamed;

/** A modifier made of one element (a layout connection's factory...). */
public interface ModifierElement extends Modifier {
}
