/*
 * At class load, builds the default image-analysis configuration: a 640x480 default resolution, a
 * resolution selector bounded by a lower-than-VGA size with fallback rule 1, target aspect ratio
 * option 0, surface occupancy priority 1 and the SDR dynamic range. All of these are inserted into
 * one mutable option set, which is then turned into analysisConfig.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisDefaults {
    public static final ImageAnalysisConfig analysisConfig;

    static {
        Size defaultTargetResolution = new Size(640, 480);
        WindowBoundsMode boundsMode = WindowBoundsMode.MODE_DEFAULT;
        Size RESOLUTION_LOWER_THAN_VGA = SizeConstants.LOWER_THAN_VGA;
        SizeStrategy strategy = new SizeStrategy();
        strategy.boundSize = RESOLUTION_LOWER_THAN_VGA;
        strategy.fallbackRule = 1;
        ResolutionSelector resolutionSelector = new ResolutionSelector(boundsMode, strategy);
        Options builder = new Options(3);
        CaptureOption defaultResolution = ImageOutputOptions.DEFAULT_RESOLUTION;
        MutableOptions options = builder.mutableConfig;
        options.insertOption(defaultResolution, defaultTargetResolution);
        options.insertOption(UseCaseOptions.SURFACE_OCCUPANCY_PRIORITY, 1);
        options.insertOption(ImageOutputOptions.TARGET_ASPECT_RATIO, 0);
        options.insertOption(ImageOutputOptions.RESOLUTION_SELECTOR, resolutionSelector);
        DynamicRangeSpec sdr = DynamicRangeSpec.SDR;
        // SDR is compared with itself, so under the usual equals contract the SDR branch is the
        // one taken.
        if (sdr.equals(sdr)) {
            options.insertOption(ImageInputOptions.DYNAMIC_RANGE, sdr);
            // OptionsBundle.from turns the filled mutable options into the bundle the config is
            // built from.
            analysisConfig = new ImageAnalysisConfig(OptionsBundle.from(options));
        } else {
            CoroutineErrors.fail("ImageAnalysis currently only supports SDR");
            // unreachable: the call above does not return
            throw new AssertionError();
        }
    }
}
