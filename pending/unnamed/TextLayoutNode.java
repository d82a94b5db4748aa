/*
 * Limits a child's measured height to a band sized in lines of text. markDirty, createParagraph,
 * updateStyle and invalidate set needsMeasure and, except createParagraph, call ItemUtils.A. The
 * next measure call then turns minLines and maxLines into heights by measuring sample text in the
 * resolved style and caches them in startOffset and endOffset. Each layout pass feeds those
 * heights into the child's constraints. release clears the style, the paragraph and the flag.
 */
package unnamed;

public final class TextLayoutNode extends ModifierNode implements LayoutNode, DrawNode, SemanticsNode {
   public TextStyle baseStyle;
   /**
    * Cleared by measure once both offsets are recomputed, and by release, so sample text is
    * measured only after a change rather than on every layout pass.
    */
   public boolean needsMeasure;
   public int maxLines;
   public int minLines;
   public TextStyle resolvedStyle;
   public TypefaceHolder paragraph;
   /**
    * startOffset and endOffset are heights for minLines and maxLines, or -1 when no bound applies
    * (minLines 1, maxLines Integer.MAX_VALUE).
    */
   public int startOffset;
   public int endOffset;

   @Override
   public final void markDirty() {
      if (this.paragraph != null) {
         ItemUtils.H(this, new FontResolutionCheck(this, 1));
      }

      this.needsMeasure = true;
      ItemUtils.A(this);
   }

   @Override
   public final void createParagraph() {
      ParagraphSource source = (ParagraphSource)ColorUtils.u(this, LocalSource.k);
      this.resolvedStyle = ContextProvider.l(this.baseStyle, CrossAxisAlignment.M(this).z0);
      FontRef fontRef = this.requireStyle().a.f;
      FontWeight styleWeight = this.requireStyle().a.c;
      // A style with no weight falls back to FontWeight.NORMAL and one with no indent to 0, so the
      // factory always gets a weight and an indent value.
      FontWeight weight = styleWeight == null ? FontWeight.NORMAL : styleWeight;
      TextIndent indent = this.requireStyle().a.d;
      int indentValue = indent != null ? indent.a : 0;
      StyleFlags styleFlags = this.requireStyle().a.e;
      // 65535 is used when the style sets no flags
      int flagsValue = styleFlags != null ? styleFlags.a : 65535;
      this.paragraph = ((ParagraphFactory)source).b(fontRef, weight, indentValue, flagsValue);
      ItemUtils.H(this, new FontResolutionCheck(this, 0));
      this.needsMeasure = true;
   }

   @Override
   public final void updateStyle() {
      this.resolvedStyle = ContextProvider.l(this.baseStyle, CrossAxisAlignment.M(this).z0);
      this.needsMeasure = true;
      ItemUtils.A(this);
   }

   /**
    * Returns the resolved style. When it is unset, it calls Checks.b and Dimension.unreachable and returns
    * null.
    */
   public final TextStyle requireStyle() {
      TextStyle style = this.resolvedStyle;
      if (style != null) {
         return style;
      }
      Checks.b("Resolved style is not set.");
      Dimension.unreachable();
      return null;
   }

   @Override
   public final void invalidate() {
      this.needsMeasure = true;
      ItemUtils.A(this);
   }

   @Override
   public final boolean isOpaque() {
      return false;
   }

   @Override
   public final void release() {
      this.resolvedStyle = null;
      this.paragraph = null;
      this.needsMeasure = false;
   }

   @Override
   public final MeasureResult measure(AnimationSpec scope, Measurable measurable, long constraints) {
      if (this.needsMeasure) {
         TextStyle style = this.requireStyle();
         ParagraphSource source = (ParagraphSource)ColorUtils.u(this, LocalSource.k);
         String sample = TextMeasureUtils.a;
         // Only the low 32 bits of the returned long are kept, as the height of one line of sample
         // text.
         int oneLineHeight = (int)(TextMeasureUtils.a(style, scope, source, sample, 1) & 4294967295L);
         // The height of one added line is the two-line height minus the one-line height, e.g. 44
         // - 20 = 24, so spacing between lines is included.
         int lineHeight = (int)(TextMeasureUtils.a(style, scope, source, sample + "\n" + sample, 2) & 4294967295L) - oneLineHeight;
         // With oneLineHeight 20 and lineHeight 24, minLines 3 gives 2 * 24 + 20 = 68 and maxLines
         // 5 gives 4 * 24 + 20 = 116.
         this.startOffset = this.minLines == 1 ? -1 : (this.minLines - 1) * lineHeight + oneLineHeight;
         this.endOffset = this.maxLines == Integer.MAX_VALUE ? -1 : (this.maxLines - 1) * lineHeight + oneLineHeight;
         this.needsMeasure = false;
      }

      int minHeight;
      // An offset of -1 leaves the matching bound of the incoming constraints unchanged.
      if (this.startOffset != -1) {
         minHeight = CrossAxisAlignment.r(this.startOffset, Constraints.i(constraints), Constraints.g(constraints));
      } else {
         minHeight = Constraints.i(constraints);
      }

      int maxHeight;
      if (this.endOffset != -1) {
         maxHeight = CrossAxisAlignment.r(this.endOffset, Constraints.i(constraints), Constraints.g(constraints));
      } else {
         maxHeight = Constraints.g(constraints);
      }

      MeasuredBox box = measurable.e(Constraints.a(constraints, 0, 0, minHeight, maxHeight, 3));
      int width = box.s;
      int height = box.X;
      OffsetLayoutHandler handler = new OffsetLayoutHandler(box, 3);
      return scope.r0(width, height, LayoutAlignment.DEFAULT, handler);
   }
}
