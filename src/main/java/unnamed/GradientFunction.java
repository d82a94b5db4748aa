package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A colour gradient over 0..1: evenly spaced colour stops, linearly interpolated. Subclasses
 * (InvertedFunction) change how a position maps to a colour.
 */
public class GradientFunction {
    private final List<Color3> stops;

    /** A two-stop gradient from start (at 0) to end (at 1). */
    public GradientFunction(Color3 start, Color3 end) {
        this.stops = new ArrayList<>();
        stops.add(start);
        stops.add(end);
    }

    /** A gradient through the stops, evenly spaced from 0 to 1 (at least one stop). */
    public GradientFunction(List<Color3> stops) {
        if (stops.isEmpty()) {
            throw new IllegalArgumentException("A gradient needs at least one colour.");
        }
        this.stops = new ArrayList<>(stops);
    }

    /** The gradient through the colours (Color3 values), evenly spaced. */
    public static GradientFunction fromColors(List<?> colors) {
        ArrayList<Color3> stops = new ArrayList<>();
        for (Object color : colors) {
            stops.add((Color3) color);
        }
        return new GradientFunction(stops);
    }

    /** The colour at position t, clamped to 0..1. */
    public Color3 colorAt(double t) {
        int last = stops.size() - 1;
        if (last == 0) {
            return stops.get(0);
        }
        double clamped = Math.max(0.0, Math.min(1.0, t));
        double scaled = clamped * last;
        int index = Math.min((int) Math.floor(scaled), last - 1);
        return stops.get(index).mix(stops.get(index + 1), scaled - index);
    }
}
