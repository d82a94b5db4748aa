/*
 * Holds two shared FrameType constants, built with the codes 23 and 24.
 */
package unnamed;

public final class FrameTypes {
    public static final FrameType HEADER_TYPE;
    public static final FrameType FOOTER_TYPE;

    static {
        HEADER_TYPE = new FrameType(23);
        FOOTER_TYPE = new FrameType(24);
    }

}
