/*
 * Holds a key size and a nested KeyParams, and plugs into the Source message machinery. A static
 * initializer creates the shared default instance and registers it. parseFrom and newBuilder both
 * start from that instance. dispatch answers the framework's numbered requests for schema data,
 * new instances, builders, the default instance and a lazily built parser.
 */
package unnamed;

public final class EncryptionParams extends Source {
    private int keySize_;
    private KeyParams params_;

    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so that a parser created under the lock in dispatch is seen fully built by threads
     * that read it without locking.
     */
    private static volatile MessageParser PARSER;
    private static final EncryptionParams DEFAULT_INSTANCE;

    public static EncryptionParams parseFrom(CodedInput input, ExtensionTable extensionRegistry) throws ProtoParseException {
        return (EncryptionParams) Source.parsePartialFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EncryptionParamsBuilder newBuilder() {
        return (EncryptionParamsBuilder) DEFAULT_INSTANCE.newBuilderForType();
    }

    static {
        // Runs when the class is initialized, so DEFAULT_INSTANCE exists and is registered before
        // parseFrom, newBuilder or dispatch can use it.
        EncryptionParams instance = new EncryptionParams();
        DEFAULT_INSTANCE = instance;
        Source.registerDefaultInstance(EncryptionParams.class, instance);
    }

    public final void clearKeySize() {
        this.keySize_ = 0;
    }

    public final void setParams(KeyParams params) {
        this.params_ = params;
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    /**
     * Never returns null: an unset params_ reads as KeyParams' default instance, so this getter
     * cannot tell unset apart from default.
     */
    public final KeyParams getParams() {
        KeyParams params = this.params_;
        if (params == null) {
            params = KeyParams.getDefaultInstance();
        }

        return params;
    }

    @Override
    public final Object dispatch(int method) {
        switch (StringConcat.dispatchCode(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = new Object[]{"keySize_", "params_"};
                String info = "";
                EncryptionParams defaultInstance = DEFAULT_INSTANCE;
                return new MessageSchemaInfo(defaultInstance, info, fieldNames);
            case 3:
                return new EncryptionParams();
            case 4:
                return new EncryptionParamsBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the field is checked again inside the lock, so
                // concurrent first calls still build a single ParserImpl.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptionParams.class) {
                        MessageParser created = PARSER;
                        if (created == null) {
                            created = new ParserImpl();
                            PARSER = created;
                        }

                        parser = created;
                    }
                }

                return parser;
            default:
                Checks.unreachable();
                return null;
        }
    }
}
