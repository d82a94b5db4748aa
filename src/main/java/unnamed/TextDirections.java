package unnamed;

import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

/** The platform's text direction heuristics by the text layout's direction constants. */
public final class TextDirections {
    private TextDirections() {
    }

    /**
     * 0 left-to-right, 1 right-to-left, 2 first strong (else left-to-right), 3 first strong (else
     * right-to-left), 4 any right-to-left (else left-to-right), 5 the locale's; others as 2.
     */
    public static TextDirectionHeuristic heuristicFor(int direction) {
        switch (direction) {
            case 0:
                return TextDirectionHeuristics.LTR;
            case 1:
                return TextDirectionHeuristics.RTL;
            case 3:
                return TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return TextDirectionHeuristics.LOCALE;
            default:
                return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
