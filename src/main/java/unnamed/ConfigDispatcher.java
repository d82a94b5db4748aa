/*
 * Bundles several unrelated behaviours in one class, picked by the integer variant fixed at
 * construction: the crypto engine lookup, horizontal or vertical placement, default values and
 * text labels all switch on it. Beside them, a static helper builds a camera2 OutputConfiguration
 * from a surface, or from a size and output class, and applies optional settings only on API
 * levels that support them. Another static helper turns HSL values into a packed color. The
 * remaining methods pack a scale factor into a long, lazily create a shared ContextSingleton under
 * a lock, read package signatures and forward a float animation.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.CoroutineContext;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.MediaCodec;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.WeakHashMap;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;

public class ConfigDispatcher implements DefaultValueProvider, CryptoInstanceFactory, CoroutineContext.Key, LayoutStrategy, AnimationStrategy {
    public final int variant;

    public ConfigDispatcher(int variant) {
        this.variant = variant;
        switch (this.variant) {
            case 5:
                new WeakHashMap<>();
                return;
            default:
                new BufferPool(16);
                long[] defaults = DefaultConfig.DEFAULTS;
                new SessionCache();
                return;
        }
    }

    // Factory method for creating OutputConfiguration with validation
    public static OutputConfigurationHolder createOutputConfiguration(Surface surface, Integer format, OutputType outputType, MirrorMode mirrorMode, DynamicRangeProfileValue dynamicRangeProfile, StreamUseCase useCase, List<?> sensorPixelModesUsed, Size size, boolean enabled, int id, String physicalCameraId, int flags) {
        // Bits of flags make the matching arguments be ignored in favour of defaults: 2 drops
        // format, 4 forces OutputType.UNSPECIFIED, 0x200 turns surface sharing off and 0x400
        // resets id to -1. For example, flags 0x206 builds from the surface alone, with no format
        // and no sharing, whatever else was passed.
        OutputType unspecified = OutputType.UNSPECIFIED;
        Integer resolvedFormat;
        if ((flags & 2) != 0) {
            resolvedFormat = null;
        } else {
            resolvedFormat = format;
        }

        OutputType resolvedType;
        if ((flags & 4) != 0) {
            resolvedType = unspecified;
        } else {
            resolvedType = outputType;
        }

        boolean surfaceSharing = (flags & 0x200) != 0 ? false : enabled;

        if ((flags & 0x400) != 0) {
            id = -1;
        }

        OutputConfiguration configuration;
        // There are three construction paths. PRIVATE on API 35 or later goes through
        // DeferredConfigFactory with format and size. Any other type except UNSPECIFIED builds a
        // deferred configuration from the size and a surface class. UNSPECIFIED wraps the given
        // surface. PRIVATE below API 35 therefore takes the second path and ends in the
        // unsupported-type branch.
        if (resolvedType != OutputType.PRIVATE || Build.VERSION.SDK_INT < 35) {
            if (resolvedType != unspecified) {
                // A deferred configuration has no surface yet, so the size is what describes the
                // stream; without it, Checks.fail is called and null returned.
                if (size == null) {
                    Checks.fail("Size must defined when creating a deferred OutputConfiguration.");
                    return null;
                }

                Class surfaceClass;
                if (resolvedType == OutputType.SURFACE_TEXTURE) {
                    surfaceClass = SurfaceTexture.class;
                } else if (resolvedType == OutputType.SURFACE_HOLDER) {
                    surfaceClass = SurfaceHolder.class;
                } else if (resolvedType == OutputType.MEDIA_CODEC) {
                    // MEDIA_CODEC and MEDIA_RECORDER are only accepted as surface classes from API
                    // 35; lower levels fail instead of falling back to another class.
                    if (Build.VERSION.SDK_INT < 35) {
                        Checks.fail("OutputType.MEDIA_CODEC requires API 35 or higher.");
                        return null;
                    }

                    surfaceClass = MediaCodec.class;
                } else {
                    if (resolvedType != OutputType.MEDIA_RECORDER) {
                        Checks.illegalState(resolvedType, "Unsupported OutputType: ");
                        return null;
                    }

                    if (Build.VERSION.SDK_INT < 35) {
                        Checks.fail("OutputType.MEDIA_RECORDER requires API 35 or higher.");
                        return null;
                    }

                    surfaceClass = MediaRecorder.class;
                }

                configuration = new OutputConfiguration(size, surfaceClass);
            } else {
                if (surface == null) {
                    Checks.fail("non-null surface!");
                    return null;
                }

                // Any Throwable from the platform constructor is logged under the CXCP tag and
                // becomes a null result instead of propagating.
                try {
                    // An id of -1, whether passed in or forced by flag 0x400, selects the
                    // constructor that takes no surface group id.
                    if (id != -1) {
                        configuration = new OutputConfiguration(id, surface);
                    } else {
                        configuration = new OutputConfiguration(surface);
                    }
                } catch (Throwable e) {
                    Log.w("CXCP", "Failed to create an OutputConfiguration for " + surface + "!", e);
                    return null;
                }
            }
        } else {
            // Both format and size are required on this path. With flag bit 2 set the format is
            // always null, so PRIVATE on API 35 fails here.
            if (resolvedFormat == null) {
                Checks.fail("Required value was null.");
                return null;
            }

            if (size == null) {
                Checks.fail("Required value was null.");
                return null;
            }

            configuration = DeferredConfigFactory.create(resolvedFormat, size);
        }

        // The optional settings are applied after construction, each gated on the API level. An
        // unsupported request is rejected, logged or silently dropped, depending on the setting.
        if (surfaceSharing) {
            configuration.enableSurfaceSharing();
        }

        if (physicalCameraId != null) {
            int sdk = Build.VERSION.SDK_INT;
            // physicalCameraId below API 28 is a hard failure, not a warning like the settings
            // that follow.
            if (sdk < 28) {
                Checks.fail(TextJoin.surround(sdk, "physicalCameraId is not supported on API ", " (requires API 28)"));
                return null;
            }

            if (sdk >= 28) {
                configuration.setPhysicalCameraId(physicalCameraId);
            }
        }

        if (mirrorMode != null) {
            int mode = mirrorMode.value;
            int sdk = Build.VERSION.SDK_INT;
            // Below API 33, only the default mirror mode 0 passes quietly; any other value is
            // logged and not applied.
            if (sdk >= 33) {
                configuration.setMirrorMode(mode);
            } else if (mode != 0) {
                Log.w("CXCP", TextBuilders.startWithInt(sdk, "Cannot set mirrorMode to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append((Object) MirrorMode.describe(mode)).toString());
            }
        }

        if (dynamicRangeProfile != null) {
            long profile = dynamicRangeProfile.value;
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 33) {
                configuration.setDynamicRangeProfile(profile);
            } else if (profile != 1L) {
                Log.w("CXCP", TextBuilders.startWithInt(sdk, "Cannot set dynamicRangeProfile to a non-default value on API ", ". This may result in unexpected behavior. Requested ").append((Object) DynamicRangeProfileValue.format(profile)).toString());
            }
        }

        if (useCase != null && Build.VERSION.SDK_INT >= 33) {
            configuration.setStreamUseCase(useCase.value);
        }

        // The list must be non-null. Each element is cast to Integer, so on API 31 and later any
        // other element type throws ClassCastException.
        if (!sensorPixelModesUsed.isEmpty()) {
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= 31) {
                Iterator iterator = sensorPixelModesUsed.iterator();
                while (iterator.hasNext()) {
                    configuration.addSensorPixelModeUsed((Integer) iterator.next());
                }
            } else {
                Log.w("CXCP", "Cannot add sensorPixelModeUsed value on API " + sdk + ". This may result in unexpected behavior. Requested " + sensorPixelModesUsed);
            }
        }

        if (Build.VERSION.SDK_INT >= 28) {
            configuration.getMaxSharedSurfaceCount();
        }

        return new OutputConfigurationHolder(configuration);
    }

    // Converts HSL components to a packed color value
    public static long hslToColor(float hue, float saturation, float lightness) {
        int colorModel = ColorConstants.DEFAULT_VALUE;
        ColorSpaceSpec colorSpace = ColorSpaceRegistry.DEFAULT_SPACE;

        // NaN fails these comparisons too, so it is reported the same way as an out-of-range
        // component.
        if (!(0.0F <= hue) || !(hue <= 360.0F) || !(0.0F <= saturation) || !(saturation <= 1.0F) || !(0.0F <= lightness) || !(lightness <= 1.0F)) {
            InlineChecks.fail("HSL (" + hue + ", " + saturation + ", " + lightness + ") must be in range (0..360, 0..1, 0..1)");
        }

        // Offsets 0, 8 and 4 give the red, green and blue channels of the standard HSL-to-RGB
        // formula, with alpha fixed at 1. For hue 0, saturation 1 and lightness 0.5 the channels
        // come out as 1, 0 and 0.
        return ColorPacking.fromRgb(hslChannel(hue, saturation, lightness, 0), hslChannel(hue, saturation, lightness, 8), hslChannel(hue, saturation, lightness, 4), 1.0F, colorSpace);
    }

    public static float hslChannel(float hue, float saturation, float lightness, int n) {
        // k is the hue in twelfths of a turn, shifted by n and wrapped into 0..12. Example: hue 0,
        // saturation 1, lightness 0.5, n 8 gives k 8 and amount 0.5; the inner clamp is min(5,
        // min(1, 1)) = 1, so the channel is 0.5 - 0.5 = 0.
        float k = (hue / 30.0F + (float) n) % 12.0F;
        float amount = Math.min(lightness, 1.0F - lightness) * saturation;
        return lightness - Math.max(-1.0F, Math.min(k - 3.0F, Math.min(9.0F - k, 1.0F))) * amount;
    }

    @Override
    public float getDefaultValue() {  // public, overrides interface method
        switch (variant) {
            case 2:
                return 0.0F;
            default:
                return 0.0F;
        }
    }

    @Override
    public Object getCryptoInstance(String algorithm, java.security.Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {  // overrides interface method
        // Variant picks the engine: 26 gives Cipher, 27 KeyAgreement, 28 KeyFactory and any other
        // KeyPairGenerator. A null provider uses the default provider lookup; otherwise only the
        // given provider is asked.
        switch (variant) {
            case 26:
                return provider == null ? Cipher.getInstance(algorithm) : Cipher.getInstance(algorithm, provider);
            case 27:
                return provider == null ? KeyAgreement.getInstance(algorithm) : KeyAgreement.getInstance(algorithm, provider);
            case 28:
                return provider == null ? KeyFactory.getInstance(algorithm) : KeyFactory.getInstance(algorithm, provider);
            default:
                return provider == null ? KeyPairGenerator.getInstance(algorithm) : KeyPairGenerator.getInstance(algorithm, provider);
        }
    }

    @Override
    public void arrange(Density density, int size, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        int variant = this.variant;
        LayoutDirection ltr = LayoutDirection.Ltr;
        // Variant 2 places children along the horizontal axis and every other variant vertically.
        // The boolean is false only for Ltr.
        switch (variant) {
            case 2:
                if (layoutDirection == ltr) {
                    PlacementUtils.layoutHorizontal(size, sizes, outPositions, false);
                } else {
                    PlacementUtils.layoutHorizontal(size, sizes, outPositions, true);
                }
                return;
            default:
                if (layoutDirection == ltr) {
                    PlacementUtils.layoutVertical(size, sizes, outPositions, false);
                } else {
                    PlacementUtils.layoutVertical(size, sizes, outPositions, true);
                }
                return;
        }
    }

    @Override
    public void placeInLayout(Density density, int size, int[] sizes, int[] outPositions) {
        switch (variant) {
            case 2:
                PlacementUtils.layoutHorizontal(size, sizes, outPositions, false);
                return;
            default:
                PlacementUtils.layoutVertical(size, sizes, outPositions, false);
                return;
        }
    }

    public long packFloatPair(long srcSize, long dstSize) {
        float scale = ActionLauncher.compute(srcSize, dstSize);
        // The same 32-bit pattern of scale fills both halves of the long. The low half is masked
        // because widening a negative int sign-extends and would overwrite the high half. For
        // scale 1.0 (bits 0x3F800000) the result is 0x3F8000003F800000.
        long packed = (long) Float.floatToRawIntBits(scale) << 32 | (long) Float.floatToRawIntBits(scale) & ((1L << 32) - 1);
        int flags = ScaleFactorConfig.FLAGS;
        return packed;
    }

    // Lazily creates the shared instance with double-checked locking
    public ContextSingleton obtainInstance(Context context) {
        // Double-checked locking: the unlocked read is the fast path. The second read under the
        // lock stops two threads that both saw null from each creating an instance. The resolved
        // context must be non-null, or requireNonNull throws.
        ContextSingleton current = ContextSingleton.instance;
        if (current == null) {
            ContextSingleton created;
            synchronized (this) {
                created = ContextSingleton.instance;
                if (created == null) {
                    created = new ContextSingleton(Objects.requireNonNull(ContextResolver.resolve(context)));
                    ContextSingleton.instance = created;
                }
            }
            return created;
        }
        return current;
    }

    public Signature[] getSignatures(PackageManager manager, String packageName) throws PackageManager.NameNotFoundException {
        // Flag 64 is PackageManager.GET_SIGNATURES; an unknown package throws
        // NameNotFoundException to the caller.
        return manager.getPackageInfo(packageName, 64).signatures;
    }

    @Override
    public String toString() {
        // Only variants 2, 3, 13 and 14 have labels; all others fall back to Object.toString.
        switch (variant) {
            case 2:
                return "Arrangement#Center";
            case 3:
                return "Arrangement#SpaceBetween";
            case 13:
                return "Empty";
            case 14:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public Object animateFloat(AnimationScope scope, Float startValue, Float specValue, ActionFunction2 onFrame, AnimationContinuation continuation) {
        // Both Float arguments are unboxed, so neither may be null. The coroutine suspension
        // marker is returned unchanged so the caller suspends; any other result is cast to
        // AnimationOutcome.
        Object outcome = FloatAnimations.animate(scope, startValue.floatValue(), MonitoringUtil.create(0.0F, specValue.floatValue(), 28), ColorPacking.VECTOR_CONVERTER, onFrame, continuation);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return (AnimationOutcome) outcome;
    }

    /**
     * Sets only the variant and skips the switch run by the one-argument constructor.
     */
    public ConfigDispatcher(int variant, boolean flag) {
        this.variant = variant;
    }
}
