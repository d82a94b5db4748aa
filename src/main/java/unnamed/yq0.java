package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/** Static helpers. */
public final class yq0 {
    private yq0() {
    }

    /** An outlined text field: DirectionResolver.outlinedTextField, same arguments. */
    public static void e(String value, ActionFunction2 onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object supportingText, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object colors, Composer composer, int changed, int changed1, int defaults) {
        DirectionResolver.outlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label,
                placeholder, leadingIcon, trailingIcon, supportingText, isError, visualTransformation,
                keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, colors,
                composer, changed, changed1, defaults);
    }

    private static final int KEY_SNACKBAR_HOST = 0x536e6b48;

    /**
     * A snackbar host: shows the snackbar of hostState showing now, through snackbar (a composable
     * of the request, composer and flags) when given, else as its message text; nothing when
     * none shows.
     */
    public static void g(ContentState hostState, Modifier modifier, Object snackbar, Composer composer, int changed) {
        composer.startReplaceGroup(KEY_SNACKBAR_HOST);
        SnackbarRequest current = hostState.getCurrent();
        if (current != null) {
            if (snackbar instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3<Object, Object, Object, ?>) snackbar).invoke(current, composer,
                        Integer.valueOf(0));
            } else {
                TextComposables.Text(current.visuals.getMessage(), modifier, 0L, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142);
            }
        }
        composer.endReplaceGroup();
    }

    /**
     * The fragment indexes (from 0) mixed into part seqNum of a multi-part UR (BCR-2020-005): for
     * the first seqLen parts just fragment seqNum-1; after that a degree drawn with weights 1/k and
     * that many fragments of a shuffle, both from Xoshiro256** seeded with SHA-256 of seqNum and
     * checksum (each 4 bytes big-endian).
     */
    public static List o(int seqLen, long seqNum, long checksum) {
        ArrayList<Integer> chosen = new ArrayList<>();
        if (seqNum <= seqLen) {
            chosen.add(Integer.valueOf((int) (seqNum - 1)));
            return chosen;
        }
        byte[] seed = ByteBuffer.allocate(8).putInt((int) seqNum).putInt((int) checksum).array();
        Xoshiro256 random = new Xoshiro256(seed);
        double[] weights = new double[seqLen];
        for (int i = 0; i < seqLen; i++) {
            weights[i] = 1.0 / (i + 1);
        }
        int degree = new AliasSampler(weights).next(random) + 1;
        ArrayList<Integer> remaining = new ArrayList<>();
        for (int i = 0; i < seqLen; i++) {
            remaining.add(Integer.valueOf(i));
        }
        ArrayList<Integer> shuffled = new ArrayList<>();
        while (!remaining.isEmpty()) {
            shuffled.add(remaining.remove(random.nextInt(0, remaining.size() - 1)));
        }
        chosen.addAll(shuffled.subList(0, degree));
        return chosen;
    }

    /** Xoshiro256**, its state the SHA-256 of a seed as four big-endian longs. */
    private static final class Xoshiro256 {
        private final long[] s = new long[4];

        Xoshiro256(byte[] seed) {
            byte[] digest;
            try {
                digest = MessageDigest.getInstance("SHA-256").digest(seed);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            ByteBuffer buffer = ByteBuffer.wrap(digest);
            for (int i = 0; i < 4; i++) {
                s[i] = buffer.getLong();
            }
        }

        long next() {
            long result = Long.rotateLeft(s[1] * 5, 7) * 9;
            long t = s[1] << 17;
            s[2] ^= s[0];
            s[3] ^= s[1];
            s[1] ^= s[2];
            s[0] ^= s[3];
            s[2] ^= t;
            s[3] = Long.rotateLeft(s[3], 45);
            return result;
        }

        /** Uniform in [0, 1): the next value read as unsigned over 2^64. */
        double nextDouble() {
            long value = next();
            double unsigned = value >= 0 ? (double) value : ((double) ((value >>> 1) | (value & 1))) * 2.0;
            return unsigned / 18446744073709551616.0;
        }

        /** Uniform in [low, high]. */
        int nextInt(int low, int high) {
            return (int) (nextDouble() * (high - low + 1)) + low;
        }
    }

    /** Walker's alias method over weights: draws index i with probability weight i over the sum. */
    private static final class AliasSampler {
        private final double[] probs;
        private final int[] aliases;

        AliasSampler(double[] weights) {
            int n = weights.length;
            double sum = 0.0;
            for (double weight : weights) {
                sum += weight;
            }
            double[] scaled = new double[n];
            for (int i = 0; i < n; i++) {
                scaled[i] = weights[i] * n / sum;
            }
            ArrayList<Integer> small = new ArrayList<>();
            ArrayList<Integer> large = new ArrayList<>();
            for (int i = n - 1; i >= 0; i--) {
                (scaled[i] < 1.0 ? small : large).add(Integer.valueOf(i));
            }
            probs = new double[n];
            aliases = new int[n];
            while (!small.isEmpty() && !large.isEmpty()) {
                int a = small.remove(small.size() - 1);
                int g = large.remove(large.size() - 1);
                probs[a] = scaled[a];
                aliases[a] = g;
                scaled[g] += scaled[a] - 1.0;
                (scaled[g] < 1.0 ? small : large).add(Integer.valueOf(g));
            }
            while (!large.isEmpty()) {
                probs[large.remove(large.size() - 1)] = 1.0;
            }
            while (!small.isEmpty()) {
                probs[small.remove(small.size() - 1)] = 1.0;
            }
        }

        int next(Xoshiro256 random) {
            double r1 = random.nextDouble();
            double r2 = random.nextDouble();
            int i = (int) (probs.length * r1);
            return r2 < probs[i] ? i : aliases[i];
        }
    }
}
