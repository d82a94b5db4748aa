/*
 * Orders aspect ratios or scored candidates, depending on which constructor built the comparator.
 * Variant 0 scales each Rational into an origin-anchored box that shares one side with a box of
 * the target ratio (4:3 by default). It prefers ratios whose box covers the box of the
 * constructor's first ratio, taking the smallest area first. Among ratios that do not cover it,
 * the one overlapping it most comes first. Variant 1 orders Candidates by their AreaScorer score
 * against a fixed candidate, highest first.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class RatioComparator implements Comparator {
    public final int variant;
    public final Object data1;
    public final Object data2;

    public RatioComparator(Rational rational, Rational targetRatio) {
        this.variant = 0;
        // falls back to 4:3 when no target ratio is given
        this.data1 = targetRatio == null ? new Rational(4, 3) : targetRatio;
        // data1 must already hold the target ratio here, because toRectF reads it. The resulting
        // box is the reference that every compared ratio is tested against.
        this.data2 = toRectF(rational);
    }

    public RatioComparator(AreaScorer areaScorer, Candidate candidate) {
        this.variant = 1;
        this.data1 = areaScorer;
        this.data2 = candidate;
    }

    /**
     * Both boxes start at the origin, so their overlap is the smaller width times the smaller
     * height. For 4×2.25 and 3×3 that is 3×2.25 = 6.75.
     */
    public static float commonArea(RectF rectF, RectF rectF2) {
        return ((rectF.width() < rectF2.width() ? rectF.width() : rectF2.width()) * (rectF.height() < rectF2.height() ? rectF.height() : rectF2.height()));
    }

    /**
     * A ratio wider than the target keeps the target's numerator as its width and derives height =
     * width / ratio. A narrower ratio keeps the target's denominator as its height and derives
     * width = height × ratio. With target 4:3, 16:9 gives 4×2.25 and 1:1 gives 3×3.
     */
    public RectF toRectF(Rational rational) {
        if (rational.floatValue() == ((Rational) this.data1).floatValue()) {
            return new RectF(0.0f, 0.0f, ((Rational) this.data1).getNumerator(), ((Rational) this.data1).getDenominator());
        }
        if (rational.floatValue() > ((Rational) this.data1).floatValue()) {
            return new RectF(0.0f, 0.0f, ((Rational) this.data1).getNumerator(), (float) rational.getDenominator() * ((Rational) this.data1).getNumerator() / rational.getNumerator());
        }
        return new RectF(0.0f, 0.0f, (float) rational.getNumerator() * ((Rational) this.data1).getDenominator() / rational.getDenominator(), ((Rational) this.data1).getDenominator());
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.variant;
        Object obj3 = this.data2;
        switch (i) {
            case 0: {
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                RectF rectF3 = (RectF) obj3;
                int i2 = 0;
                // Equal ratios compare as 0 without building any boxes.
                if (!rational.equals(rational2)) {
                    RectF rectF = toRectF(rational);
                    RectF rectF2 = toRectF(rational2);
                    // A box covers the reference when it is at least as wide and at least as tall
                    // as the box in data2.
                    boolean z = rectF.width() >= rectF3.width() && rectF.height() >= rectF3.height();
                    boolean z2 = rectF2.width() >= rectF3.width() && rectF2.height() >= rectF3.height();
                    // Example with target 4:3 and reference ratio 16:9 (box 4×2.25): 4:3 gives 4×3
                    // and covers it, while 1:1 gives 3×3 and does not, so 4:3 sorts before 1:1.
                    if (z && z2) {
                        i2 = (int) Math.signum((rectF.width() * rectF.height()) - (rectF2.width() * rectF2.height()));
                    } else if (z) {
                        i2 = -1;
                    } else if (z2) {
                        i2 = 1;
                    } else {
                        // When neither box covers, negating the signum puts the box with the
                        // larger overlap first.
                        i2 = -((int) Math.signum(commonArea(rectF, rectF3) - commonArea(rectF2, rectF3)));
                    }
                }
                return i2;
            }
            default: {
                Candidate candidate = (Candidate) obj;
                Candidate candidate2 = (Candidate) obj2;
                AreaScorer areaScorer = (AreaScorer) this.data1;
                Candidate candidate3 = (Candidate) obj3;
                float score = areaScorer.score(candidate, candidate3);
                // The arguments are swapped so that higher scores sort first.
                return Float.compare(areaScorer.score(candidate2, candidate3), score);
            }
        }
    }
}
