package unnamed;

/** The options a ConfigBuilder sets. */
public final class MutableOptionSet extends ConfigMap {
}
