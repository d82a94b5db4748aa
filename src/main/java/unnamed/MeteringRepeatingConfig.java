/*
 * Fixed configuration for the metering-repeating camera use case. The constructor fills one
 * ConfigMap with session defaults, a target name and the capture type, and getConfig returns that
 * same map.
 */
package unnamed;

public final class MeteringRepeatingConfig implements UseCaseOptions, InputFormatOptions {
    public final ConfigMap config;

    public MeteringRepeatingConfig() {
        ConfigMap configMap = ConfigMap.create();
        configMap.put(UseCaseOptions.SESSION_DEFAULTS, SessionDefaults.INSTANCE);
        configMap.put(TargetOptions.TARGET_NAME, "MeteringRepeating");
        configMap.put(UseCaseOptions.CAPTURE_TYPE, CameraUseCaseType.METERING_REPEATING);
        this.config = configMap;
    }

    @Override
    public final CameraUseCaseType getCaptureType() {
        return CameraUseCaseType.METERING_REPEATING;
    }

    @Override
    public final Modifier getConfig() {
        return this.config;
    }

    @Override
    public final int getInputFormat() {
        return 34;
    }
}
