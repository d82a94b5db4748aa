/*
 * Copies the five fields of a BackEvent into an immutable snapshot, and toString prints them under
 * the name BackEventCompat.
 */
package unnamed;

public final class BackEventSnapshot {

    public final float touchX;
    public final float touchY;
    public final float progress;
    public final int swipeEdge;
    public final long frameTimeMillis;

    public BackEventSnapshot(BackEvent backEventData) {
        // getClass throws NullPointerException here, so a null event fails before any field is
        // read.
        backEventData.getClass();
        float f = backEventData.touchX;
        float f2 = backEventData.touchY;
        float f3 = backEventData.progress;
        int i = backEventData.swipeEdge;
        long j = backEventData.frameTimeMillis;
        this.touchX = f;
        this.touchY = f2;
        this.progress = f3;
        this.swipeEdge = i;
        this.frameTimeMillis = j;
    }

    public final String toString() {
        float f = this.touchX;
        float f2 = this.touchY;
        float f3 = this.progress;
        long j = this.frameTimeMillis;
        StringBuilder sb = new StringBuilder("BackEventCompat(touchX=");
        sb.append(f);
        sb.append(", touchY=");
        sb.append(f2);
        sb.append(", progress=");
        sb.append(f3);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        sb.append(j);
        sb.append(")");
        return sb.toString();
    }
}
