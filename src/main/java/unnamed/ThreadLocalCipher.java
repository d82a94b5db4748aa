package unnamed;

import javax.crypto.Cipher;

/**
 * One JCA engine per thread (kind 0: an "AES/CTR/NoPadding" Cipher), made on the thread's first
 * get through SecurityProviderLookup's Android provider order.
 */
public final class ThreadLocalCipher extends ThreadLocal<Object> {
    public final int kind;

    public ThreadLocalCipher(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return (Cipher) new SecurityProviderLookup(new ConfigDispatcher(26, false), 0).lookup("AES/CTR/NoPadding");
    }
}
