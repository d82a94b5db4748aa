/*
 * Measures a piece of text once and caches the results: boring-layout metrics, a copy with
 * non-metric spans removed, and a width that falls back to Layout.getDesiredWidth when the text is
 * not boring. measureWidth drives the other two, and each result is computed on first use and
 * reused after.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer2 {
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * Lazily filled by getStrippedText; null means not yet computed.
     */
    public CharSequence cachedText;
    public BoringLayout.Metrics metrics;
    /**
     * Needed because null is a valid metrics result, so metrics alone cannot show whether isBoring
     * already ran.
     */
    public boolean metricsComputed;
    public float width;
    public float desiredWidth;

    public TextMeasurer2(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.textDirection = i;
        // NaN marks the width as not yet measured.
        this.width = Float.NaN;
        this.desiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.heuristicFor(this.textDirection);
            if (Build.VERSION.SDK_INT >= 33) {
                this.metrics = TextLayoutApi.isBoring(this.text, this.paint, heuristic);
            } else {
                // Before API 33 right-to-left text is treated as not boring and gets null metrics.
                this.metrics = !heuristic.isRtl(this.text, 0, this.text.length()) ? BoringLayout.isBoring(this.text, this.paint, null) : null;
            }
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getStrippedText() {
        CharSequence charSequence = this.cachedText;
        if (charSequence != null) {
            charSequence.getClass();
            return charSequence;
        }
        CharSequence charSequence2 = this.text;
        if (charSequence2 instanceof Spanned) {
            Spanned spanned = (Spanned) charSequence2;
            if (CoroutineDelayKt.hasSpan(spanned, CharacterStyle.class)) {
                CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(0, this.text.length(), CharacterStyle.class);
                if (characterStyleArr != null && characterStyleArr.length != 0) {
                    SpannableString spannableString = null;
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        // Only spans that do not affect metrics are removed; metric-affecting
                        // spans stay since they change the measured width.
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            // The copy is made on the first removable span, so text with none
                            // keeps the original object.
                            if (spannableString == null) {
                                spannableString = new SpannableString(this.text);
                            }
                            spannableString.removeSpan(characterStyle);
                        }
                    }
                    if (spannableString != null) {
                        charSequence2 = spannableString;
                    }
                }
            }
        }
        this.cachedText = charSequence2;
        return charSequence2;
    }

    public final float measureWidth() {
        if (!Float.isNaN(this.width)) {
            return this.width;
        }
        BoringLayout.Metrics metrics2 = getMetrics();
        // Null metrics become -1 so the check below takes the desired-width path.
        float f = metrics2 != null ? metrics2.width : -1;
        if (f < 0.0f) {
            // For example a desired width of 37.2 becomes 38.
            f = (float) Math.ceil(Layout.getDesiredWidth(getStrippedText(), 0, getStrippedText().length(), this.paint));
        }
        // A zero width gets no padding; otherwise bold or italic spans, or any letter spacing, add
        // 0.5, so 38 becomes 38.5.
        if (f != 0.0f) {
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (CoroutineDelayKt.hasSpan((Spanned) charSequence, BoldSpan.class) || CoroutineDelayKt.hasSpan((Spanned) this.text, ItalicSpan.class))) {
                f += 0.5f;
            } else if (this.paint.getLetterSpacing() != 0.0f) {
                f += 0.5f;
            }
        }
        this.width = f;
        return f;
    }
}
