package org.pelrador;

import com.sun.jna.Structure;

/**
 * Where the native side reports the outcome of a call: code 0 is success, 1 an error of the
 * declared type serialized in error_buf, 2 an unexpected error (a panic) whose message, if any,
 * is in error_buf.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public static final byte UNIFFI_CALL_SUCCESS = 0;
    public static final byte UNIFFI_CALL_ERROR = 1;
    public static final byte UNIFFI_CALL_UNEXPECTED_ERROR = 2;

    public byte code;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public boolean isSuccess() {
        return this.code == UNIFFI_CALL_SUCCESS;
    }

    public boolean isError() {
        return this.code == UNIFFI_CALL_ERROR;
    }

    public boolean isPanic() {
        return this.code == UNIFFI_CALL_UNEXPECTED_ERROR;
    }
}
