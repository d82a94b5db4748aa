/*
 * A state holder tied to the IMAGE_FORMAT feature key. Its output format code is always set to 1
 * by the constructor.
 */
package unnamed;

public final class ImageFormatFeature extends StateHolder {
    public final int imageCaptureOutputFormat;
    public final FeatureKey imageFormat;

    public ImageFormatFeature() {
        this.imageCaptureOutputFormat = 1;
        this.imageFormat = FeatureKey.IMAGE_FORMAT;
    }

    @Override
    public final FeatureKey kind() {
        return this.imageFormat;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ImageFormatFeature(imageCaptureOutputFormat=");
        int format = this.imageCaptureOutputFormat;
        // Code 0 prints as JPEG, 1 as JPEG_R and any other code n as UNDEFINED(n). An instance
        // from this constructor therefore prints imageCaptureOutputFormat=JPEG_R.
        return StringUtils.closeWith(builder, format != 0 ? format != 1 ? StringBuilderUtils.concat("UNDEFINED(", format, ')') : "JPEG_R" : "JPEG", ')');
    }
}
