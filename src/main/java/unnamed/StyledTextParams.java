/*
 * Bundles text, spans and typographic settings with value equality. Two instances built from equal
 * arguments compare equal and produce the same hash, since both methods read every field.
 */
package unnamed;

import java.util.List;

public final class StyledTextParams extends ParamsBase {
    public final String text;
    public final List spans;
    public final int maxLines;
    public final VelocityListener fontFamily;
    public final float letterSpacing;
    public final VelocityListener fontWeight;
    public final float fontSize;
    public final float lineHeight;
    public final int overflow;
    public final int textAlign;
    public final float paddingStart;
    public final float paddingTop;
    public final float paddingEnd;
    public final float paddingBottom;

    public StyledTextParams(String str, List list, int i, VelocityListener velocityListener, float f, VelocityListener velocityListener2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7) {
        this.text = str;
        this.spans = list;
        this.maxLines = i;
        this.fontFamily = velocityListener;
        this.letterSpacing = f;
        this.fontWeight = velocityListener2;
        this.fontSize = f2;
        this.lineHeight = f3;
        this.overflow = i2;
        this.textAlign = i3;
        this.paddingStart = f4;
        this.paddingTop = f5;
        this.paddingEnd = f6;
        this.paddingBottom = f7;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StyledTextParams.class != obj.getClass()) {
            return false;
        }
        StyledTextParams styledTextParams = (StyledTextParams) obj;
        // text is compared directly and so must be non-null, while fontFamily, fontWeight and
        // spans are compared null-safely and may be null. Floats are compared with ==. A new field
        // must be added both here and in hashCode.
        return this.text.equals(styledTextParams.text) && TapsignerHelpers.equalsNullSafe(this.fontFamily, styledTextParams.fontFamily) && this.letterSpacing == styledTextParams.letterSpacing && TapsignerHelpers.equalsNullSafe(this.fontWeight, styledTextParams.fontWeight) && this.fontSize == styledTextParams.fontSize && this.lineHeight == styledTextParams.lineHeight && this.overflow == styledTextParams.overflow && this.textAlign == styledTextParams.textAlign && this.paddingStart == styledTextParams.paddingStart && this.paddingTop == styledTextParams.paddingTop && this.paddingEnd == styledTextParams.paddingEnd && this.paddingBottom == styledTextParams.paddingBottom && this.maxLines == styledTextParams.maxLines && TapsignerHelpers.equalsNullSafe(this.spans, styledTextParams.spans);
    }

    public final int hashCode() {
        // Folds the fields in declaration order, starting from text.hashCode() times 31, except
        // that maxLines is moved to the end and added last. A null fontFamily or fontWeight
        // contributes 0 before its multiply by 31.
        int iB = LayoutBlocks.hashObject(this.text.hashCode() * 31, 31, this.spans);
        VelocityListener family = this.fontFamily;
        int withFamily = (iB + (family != null ? family.hashCode() : 0)) * 31;
        int withSpacing = HashUtils.hashFloat(this.letterSpacing, withFamily, 31);
        VelocityListener weight = this.fontWeight;
        int withWeight = (withSpacing + (weight != null ? weight.hashCode() : 0)) * 31;
        return Integer.hashCode(this.maxLines) + HashUtils.hashFloat(this.paddingBottom, HashUtils.hashFloat(this.paddingEnd, HashUtils.hashFloat(this.paddingTop, HashUtils.hashFloat(this.paddingStart, CborSupport.combineHash(this.textAlign, CborSupport.combineHash(this.overflow, HashUtils.hashFloat(this.lineHeight, HashUtils.hashFloat(this.fontSize, withWeight, 31), 31), 31), 31), 31), 31), 31), 31);
    }
}
