package unnamed;

/**
 * Where a BBQr scan stands after a frame: total frames, index of them received so far, the
 * file's type letter, and its data once every frame is in (else null).
 */
public final class WeakQrProgress {
    public final int total;
    public final int index;
    public final byte[] data;
    public final char type;

    public WeakQrProgress(int total, int index, byte[] data, char type) {
        this.total = total;
        this.index = index;
        this.data = data;
        this.type = type;
    }
}
