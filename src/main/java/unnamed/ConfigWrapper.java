package unnamed;

/** The CompatWrapper of a capture's options under the name ZslCorrection builds it (type 17: camera2 request options). */
public final class ConfigWrapper extends CompatWrapper {
    public ConfigWrapper(Object value, int type) {
        super(value, type);
    }
}
