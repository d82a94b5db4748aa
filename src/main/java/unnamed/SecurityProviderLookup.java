/*
 * Asks a CryptoInstanceFactory for an engine instance for an algorithm name, choosing the provider
 * by a mode set at construction. Mode 0 tries whichever of two named providers are installed, in
 * order; if all fail or none is installed, it calls the factory with a null provider. Mode 1 calls
 * the factory with null directly. Any other mode tries three named providers and throws
 * GeneralSecurityException if none works. Any Throwable escapes lookup unwrapped through
 * sneakyThrow.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;

public final class SecurityProviderLookup {
    public final CryptoInstanceFactory cipherFactory;
    public final int mode;

    public SecurityProviderLookup(CryptoInstanceFactory engineWrapper, int i) {
        this.mode = i;
        this.cipherFactory = engineWrapper;
    }

    public final Object lookup(String str) {
        try {
            int i = this.mode;
            CryptoInstanceFactory engine = this.cipherFactory;
            switch (i) {
                case 0:
                    String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL"};
                    ArrayList arrayList = new ArrayList();
                    for (int i2 = 0; i2 < 2; i2++) {
                        // Security.getProvider returns null for a provider that is not installed,
                        // so such providers are skipped and the list can end up empty.
                        Provider provider = Security.getProvider(strArr[i2]);
                        if (provider != null) {
                            arrayList.add(provider);
                        }
                    }
                    int size = arrayList.size();
                    Exception exc = null;
                    for (int i3 = 0; i3 < size; i3++) {
                        Object obj = arrayList.get(i3);
                        Provider provider2 = (Provider) obj;
                        try {
                            // The first provider whose call succeeds wins; a failure moves on to
                            // the next provider.
                            return engine.getCryptoInstance(str, provider2);
                        } catch (Exception e2) {
                            if (exc == null) {
                                exc = e2;
                            }
                        }
                    }
                    // Any failure from this fallback call propagates to the caller.
                    return engine.getCryptoInstance(str, null);
                case 1:
                    return engine.getCryptoInstance(str, null);
                default:
                    String[] strArr2 = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
                    ArrayList arrayList2 = new ArrayList();
                    for (int i4 = 0; i4 < 3; i4++) {
                        Provider provider3 = Security.getProvider(strArr2[i4]);
                        if (provider3 != null) {
                            arrayList2.add(provider3);
                        }
                    }
                    int size2 = arrayList2.size();
                    Exception exc2 = null;
                    for (int i5 = 0; i5 < size2; i5++) {
                        Object obj2 = arrayList2.get(i5);
                        Provider provider4 = (Provider) obj2;
                        try {
                            return engine.getCryptoInstance(str, provider4);
                        } catch (Exception e3) {
                            if (exc2 == null) {
                                // Only the first failure is kept, and it becomes the cause of the
                                // exception below.
                                exc2 = e3;
                            }
                        }
                    }
                    // The cause is null when none of the three providers is installed.
                    throw new GeneralSecurityException("No good Provider found.", exc2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the original object is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
