/*
 * Wraps a camera2 OutputConfiguration. unwrapAs returns it only for that exact class reference and
 * returns null for any other key. toString delegates to the configuration.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

public final class OutputConfigurationHolder implements TypedWrapper {

    public final OutputConfiguration outputConfiguration;

    public OutputConfigurationHolder(OutputConfiguration outputConfiguration) {
        this.outputConfiguration = outputConfiguration;
        // This dereferences the argument, so a null configuration fails here in the constructor.
        outputConfiguration.getSurface();
    }

    @Override
    public final Object unwrapAs(ClassReference key) {
        if (key.equals(ClassReferences.of(OutputConfiguration.class))) {
            return this.outputConfiguration;
        } else {
            return null;
        }
    }

    @Override
    public final String toString() {
        return this.outputConfiguration.toString();
    }
}
