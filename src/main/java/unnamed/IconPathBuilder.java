/*
 * Records vector path commands as Node lambdas and replays them into an android.graphics.Path
 * through a Pen. Relative commands read the pen's position when replayed, not when recorded, so
 * Pen.draw must replay nodes in order. The Pen keeps the current point, the subpath start and the
 * last control point, which the commands update and read.
 */
package unnamed;

import java.util.ArrayList;

/** Records the commands of one vector icon path (in viewport units) into {@link #nodes}. */
public final class IconPathBuilder {
    /** One path command; {@link #applyTo} replays it with a pen. */
    public interface Node {
        void applyTo(Pen pen);
    }

    /** The path commands, in order. */
    public final ArrayList nodes = new ArrayList<>();

    /** The argument is the builder's initial capacity hint (unused). */
    public IconPathBuilder(int unused) {
    }

    public void moveTo(float x, float y) {
        nodes.add((Node) pen -> pen.moveTo(x, y));
    }

    public void lineTo(float x, float y) {
        nodes.add((Node) pen -> pen.lineTo(x, y));
    }

    public void lineToRelative(float dx, float dy) {
        // The offset is added at replay time: with the pen at (4,20) and dx 16, the line goes to
        // (20,20).
        nodes.add((Node) pen -> pen.lineTo(pen.x + dx, pen.y + dy));
    }

    public void horizontalLineTo(float x) {
        nodes.add((Node) pen -> pen.lineTo(x, pen.y));
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        nodes.add((Node) pen -> pen.curveTo(x1, y1, x2, y2, x3, y3));
    }

    public void horizontalLineToRelative(float dx) {
        nodes.add((Node) pen -> pen.lineTo(pen.x + dx, pen.y));
    }

    public void verticalLineTo(float y) {
        nodes.add(new VerticalTo(y));
    }

    public void verticalLineToRelative(float dy) {
        nodes.add((Node) pen -> pen.lineTo(pen.x, pen.y + dy));
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        nodes.add((Node) pen -> pen.curveTo(pen.x + dx1, pen.y + dy1, pen.x + dx2, pen.y + dy2, pen.x + dx3,
                pen.y + dy3));
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        nodes.add((Node) pen -> pen.reflectiveCurveTo(pen.x + dx1, pen.y + dy1, pen.x + dx2, pen.y + dy2));
    }

    public void close() {
        nodes.add((Node) Pen::close);
    }

    /** Replays path commands into an Android path, keeping the current and last control points. */
    public static final class Pen {
        public final android.graphics.Path path;
        public float x;
        public float y;
        private float startX;
        private float startY;
        private float controlX;
        private float controlY;

        public Pen(android.graphics.Path path) {
            this.path = path;
        }

        /** Replays the nodes (Node instances) into the path. */
        public void draw(Iterable<?> nodes) {
            // Each element is cast to Node, so any other element throws ClassCastException partway
            // through the replay.
            for (Object node : nodes) {
                ((Node) node).applyTo(this);
            }
        }

        void moveTo(float x, float y) {
            path.moveTo(x, y);
            // A move starts a subpath that close returns to, and it resets the control point.
            this.x = startX = controlX = x;
            this.y = startY = controlY = y;
        }

        void lineTo(float x, float y) {
            path.lineTo(x, y);
            this.x = controlX = x;
            this.y = controlY = y;
        }

        void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            path.cubicTo(x1, y1, x2, y2, x3, y3);
            // Only the second control point is kept, because the next reflective curve mirrors it.
            controlX = x2;
            controlY = y2;
            x = x3;
            y = y3;
        }

        void reflectiveCurveTo(float x2, float y2, float x3, float y3) {
            // The first control point mirrors the last one about the current point: at (10,10)
            // with control (8,6), it is (12,14). After a line or a move, it is the current point
            // itself.
            curveTo(2 * x - controlX, 2 * y - controlY, x2, y2, x3, y3);
        }

        void close() {
            path.close();
            // Relative commands after close start from the subpath start set by the last moveTo.
            x = controlX = startX;
            y = controlY = startY;
        }
    }
}
