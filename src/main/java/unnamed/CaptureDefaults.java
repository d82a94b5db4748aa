/*
 * Builds the default still-capture configuration once, when the class loads. It fills a builder's
 * option set with a surface priority, the capture kind, a zero target ratio and output format, a
 * size selector that prefers the highest size under the default ratio strategy, and a standard
 * dynamic range. It then wraps those options in the DEFAULTS configuration.
 */
package unnamed;

/**
 * Default configuration for still image capture.
 */
public final class CaptureDefaults {
    public static final CaptureConfig DEFAULTS;

    static {
        CaptureKind captureKind = CaptureKind.STILL_CAPTURE;
        RatioStrategy ratioStrategy = RatioStrategy.DEFAULT_STRATEGY;
        // This boxed zero is reused for both the target ratio and the output format options.
        Integer zero = 0;
        SizeStrategy sizeStrategy = SizeStrategy.HIGHEST;
        SizeSelector sizeSelector = new SizeSelector(ratioStrategy, sizeStrategy);
        ConfigBuilder builder = new ConfigBuilder(4);
        ConfigOption priorityOption = UseCaseOptions.SURFACE_PRIORITY;
        Integer priority = 4;
        MutableOptionSet options = builder.options;
        options.put(priorityOption, priority);
        options.put(UseCaseOptions.CAPTURE_KIND, captureKind);
        options.put(OutputOptions.TARGET_RATIO, zero);
        options.put(OutputOptions.SIZE_SELECTOR, sizeSelector);
        options.put(CaptureConfig.OUTPUT_FORMAT, zero);
        options.put(InputOptions.DYNAMIC_RANGE, ColorRange.STANDARD);
        DEFAULTS = new CaptureConfig(OptionSet.copyOf(options));
    }
}
