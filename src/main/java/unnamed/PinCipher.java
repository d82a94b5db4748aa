package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A secret kept encrypted under the app PIN, in the private preferences "clench_pin_cipher": the
 * PIN is stretched with PBKDF2-HMAC-SHA256 (salt "salt", "iterations") into an AES-256-GCM key
 * that opens "ciphertext" (nonce "iv"); all Base64. Wrong PINs are counted until the next right
 * one, and throttled (see {@link #decide}): "throttle_anchor" keeps the elapsed realtime of the
 * last wrong PIN. One instance, made by the application component.
 */
public final class PinCipher {
    public static final String PREFERENCES_NAME = "clench_pin_cipher";
    /** Iterations used when the stored record names none. */
    public static final int DEFAULT_ITERATIONS = 120000;

    /** Wrong PINs tried without waiting; from the next one on each try waits. */
    public static final int FREE_ATTEMPTS = 5;
    /** The wait after FREE_ATTEMPTS wrong PINs; it doubles with each further one, up to MAX_WAIT_MS. */
    public static final long FIRST_WAIT_MS = 30_000L;
    public static final long MAX_WAIT_MS = 3_600_000L;

    public final Context context;

    public PinCipher(Context context) {
        this.context = context;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The secret opened with the PIN, or null when no secret is stored, the PIN is wrong (a
     * wrong PIN counts as a failed attempt; a right one resets the count) or the throttle makes
     * it wait (then it isn't tried and doesn't count). The PIN array is wiped before returning.
     */
    public synchronized String decrypt(char[] pin) {
        try {
            if (throttle().remainingMs > 0) {
                return null;
            }
            SharedPreferences preferences = preferences();
            String salt = preferences.getString("salt", null);
            String iv = preferences.getString("iv", null);
            String ciphertext = preferences.getString("ciphertext", null);
            if (salt == null || iv == null || ciphertext == null) {
                return null;
            }
            int iterations = preferences.getInt("iterations", DEFAULT_ITERATIONS);
            byte[] plain = null;
            byte[] keyBytes = null;
            PBEKeySpec spec = new PBEKeySpec(pin, Base64.decode(salt, Base64.NO_WRAP), iterations, 256);
            try {
                keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "AES"),
                        new GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)));
                plain = cipher.doFinal(Base64.decode(ciphertext, Base64.NO_WRAP));
                String secret = new String(plain, StandardCharsets.UTF_8);
                preferences.edit().putInt("failed_attempts", 0).apply();
                return secret;
            } catch (GeneralSecurityException | IllegalArgumentException wrongPin) {
                // A failed tag check (or an unreadable record) means the PIN does not open it.
                preferences.edit().putInt("failed_attempts", preferences.getInt("failed_attempts", 0) + 1)
                        .putLong("throttle_anchor", SystemClock.elapsedRealtime()).apply();
                return null;
            } finally {
                spec.clearPassword();
                if (keyBytes != null) {
                    Arrays.fill(keyBytes, (byte) 0);
                }
                if (plain != null) {
                    Arrays.fill(plain, (byte) 0);
                }
            }
        } finally {
            Arrays.fill(pin, '\0');
        }
    }

    /**
     * Stores secret encrypted under the PIN, replacing any record: a fresh random salt (16 bytes)
     * and nonce (12 bytes), DEFAULT_ITERATIONS of PBKDF2, AES-256-GCM with a 128-bit tag; the
     * failed-attempt count starts again. The PIN array is wiped before returning.
     */
    public synchronized void encrypt(char[] pin, String secret) {
        byte[] salt = new byte[16];
        byte[] iv = new byte[12];
        java.security.SecureRandom random = new java.security.SecureRandom();
        random.nextBytes(salt);
        random.nextBytes(iv);
        PBEKeySpec spec = new PBEKeySpec(pin, salt, DEFAULT_ITERATIONS, 256);
        byte[] keyBytes = null;
        byte[] plain = secret.getBytes(StandardCharsets.UTF_8);
        try {
            keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, iv));
            byte[] ciphertext = cipher.doFinal(plain);
            // commit, so the record is on disk before the lock mode that needs it is saved.
            preferences().edit()
                    .putString("salt", Base64.encodeToString(salt, Base64.NO_WRAP))
                    .putString("iv", Base64.encodeToString(iv, Base64.NO_WRAP))
                    .putString("ciphertext", Base64.encodeToString(ciphertext, Base64.NO_WRAP))
                    .putInt("iterations", DEFAULT_ITERATIONS)
                    .putInt("failed_attempts", 0)
                    .commit();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("The PIN record could not be encrypted", e);
        } finally {
            spec.clearPassword();
            Arrays.fill(pin, '\0');
            Arrays.fill(plain, (byte) 0);
            if (keyBytes != null) {
                Arrays.fill(keyBytes, (byte) 0);
            }
        }
    }

    /**
     * The throttle's rule: after failures wrong PINs, the last at anchor (elapsed realtime, ms), a
     * try at now waits remainingMs. The first FREE_ATTEMPTS wrong PINs cost nothing; each one
     * after waits FIRST_WAIT_MS, doubled for every further wrong PIN, at most MAX_WAIT_MS. An anchor
     * later than now means the clock began again (the device restarted): the wait is counted from
     * now, and reanchor says to keep now as the anchor.
     */
    public static PinThrottleDecision decide(int failures, long anchor, long now) {
        if (failures < FREE_ATTEMPTS) {
            return new PinThrottleDecision(0L, false);
        }
        int doublings = Math.min(failures - FREE_ATTEMPTS, 30);
        long wait = Math.min(FIRST_WAIT_MS << doublings, MAX_WAIT_MS);
        boolean reanchor = anchor > now;
        long from = reanchor ? now : anchor;
        return new PinThrottleDecision(Math.max(0L, from + wait - now), reanchor);
    }

    /** How long the next PIN must wait now (decide on the stored count), re-anchoring when told. */
    public synchronized PinThrottleDecision throttle() {
        SharedPreferences preferences = preferences();
        long now = SystemClock.elapsedRealtime();
        PinThrottleDecision decision = decide(preferences.getInt("failed_attempts", 0), preferences.getLong("throttle_anchor", 0L), now);
        if (decision.reanchor) {
            preferences.edit().putLong("throttle_anchor", now).apply();
        }
        return decision;
    }

    /** Whether a secret is stored (a PIN has been set). */
    public synchronized boolean hasSecret() {
        return preferences().getString("ciphertext", null) != null;
    }

    /** The number of wrong PINs tried since the last right one (0 after a successful decrypt). */
    public synchronized Integer currentStatus() {
        return preferences().getInt("failed_attempts", 0);
    }
}
