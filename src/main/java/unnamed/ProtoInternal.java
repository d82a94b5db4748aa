package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Constants of the protobuf-lite runtime. */
public final class ProtoInternal {
    /** Strings are encoded as UTF-8. */
    public static final Charset DEFAULT_CHARSET = StandardCharsets.UTF_8;

    private ProtoInternal() {
    }
}
