/*
 * Drawing interface whose points, sizes and radii travel packed in a long: x in the high 32 bits
 * and y in the low 32, each as raw float bits. The static helpers take a flags bitmask in which
 * each set bit swaps one argument for a default, such as a zero offset, the remaining extent,
 * alpha 1, the default style or a fixed mode. They then forward to an abstract draw method or, for
 * a ContentDrawScope, draw straight on the node's canvas with a configured paint.
 */
package unnamed;

public interface DrawScope extends Density {

   LayoutDirection getLayoutDirection();

   DrawContext getDrawContext();

   // Subtracts two packed (x, y) float pairs component by component.
   static long subtractOffsets(long first, long second) {
      // Example: first packs (5, 8) and second packs (2, 3), so the result packs (3, 5).
      float x = Float.intBitsToFloat((int)(first >> 32)) - Float.intBitsToFloat((int)(second >> 32));
      float y = Float.intBitsToFloat((int)(first & 4294967295L)) - Float.intBitsToFloat((int)(second & 4294967295L));
      // Masking y to 32 bits keeps a negative y's sign extension from overwriting x.
      return (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
   }

   void drawArcSegment(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style);

   void drawRectangle(long color, long offset, long size, long extra, DrawStyle style);

   void drawImage(ImageResource image, VelocityListener brush, float alpha, DrawStyle style, int blendMode);

   void drawCircle(long color, float radius, long center, DrawStyle style);

   void drawRoundRect(long color, long offset, long size, float alpha, DrawStyle style, int blendMode);

   void drawImageAt(ImageResource image, long offset, float alpha, DrawStyle style);

   void drawPathTranslated(PathHandle path, long srcOffset, long srcSize, long dstSize, float alpha, RenderEffect effect, int quality);

   void drawPointsAt(long offset, long size, long extra, float width, int cap);

   default long getCenter() {
      // Returns the draw context's full size, not a midpoint; the helpers subtract an offset from
      // it to get the remaining extent.
      return this.getDrawContext().getSize();
   }

   static void paint(DrawScope drawScope, ImageResource image, long offset, float alpha, DrawStyle style, int flags) {
      // Bit 4 forces full alpha and bit 8 the default style; other bits are ignored.
      if ((flags & 4) != 0) {
         alpha = 1.0F;
      }

      if ((flags & 8) != 0) {
         style = DrawDefaults.DEFAULT_STYLE;
      }

      drawScope.drawImageAt(image, offset, alpha, style);
   }

   /**
    * Draws a circle: bit 4 moves its center to getCenterOffset and bit 16 applies the default
    * style.
    */
   static void drawRect(DrawScope drawScope, long color, float radius, long center, DrawStyle style, int flags) {
      if ((flags & 4) != 0) {
         center = drawScope.getCenterOffset();
      }

      if ((flags & 16) != 0) {
         style = DrawDefaults.DEFAULT_STYLE;
      }

      drawScope.drawCircle(color, radius, center, style);
   }

   default long getCenterOffset() {
      return HexUtils.center(this.getDrawContext().getSize());
   }

   static void drawQuadrilateral(ContentDrawScope scope, VelocityListener brush, long offset, long size, long corner, DrawStyle style, int flags) {
      if ((flags & 2) != 0) {
         offset = 0L;
      }

      if ((flags & 4) != 0) {
         // Bit 4 sets the size to the node's getCenter value minus the offset.
         size = subtractOffsets(scope.node.getCenter(), offset);
      }

      DrawStyle paintStyle = style;
      if ((flags & 32) != 0) {
         paintStyle = DrawDefaults.DEFAULT_STYLE;
      }

      DrawModifierNode node = scope.node;
      CanvasState canvas = node.params.canvas;
      float left = Float.intBitsToFloat((int)(offset >> 32));
      float top = Float.intBitsToFloat((int)(offset & 4294967295L));
      // Converts origin plus size into edges: right is left plus width, bottom is top plus height.
      float right = Float.intBitsToFloat((int)(size >> 32)) + left;
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) + top;
      // Corner radii come from the two halves of corner, and the paint alpha is fixed at 1.0 here.
      canvas.drawRoundRect(left, top, right, bottom, Float.intBitsToFloat((int)(corner >> 32)), Float.intBitsToFloat((int)(corner & 4294967295L)), node.configurePaint(brush, paintStyle, 1.0F, (RenderEffect)null, 3, 1));
   }

   static void drawArcSegment(ContentDrawScope scope, PathHandle path, RenderEffect effect) {
      DrawModifierNode node = scope.node;
      // Draws the path as given with the default style; only the effect varies.
      node.params.canvas.drawPath(path, node.configurePaint((VelocityListener)null, DrawDefaults.DEFAULT_STYLE, 1.0F, effect, 3, 1));
   }

   static void drawPoints(DrawScope drawScope, long offset, long size, long extra, float alpha, int pointMode, int flags) {
      int mode = 0;
      // Bit 16 forces mode 0; otherwise the caller's pointMode is used.
      if ((flags & 16) == 0) {
         mode = pointMode;
      }

      drawScope.drawPointsAt(offset, size, extra, alpha, mode);
   }

   static void drawPathWithOffset(DrawScope drawScope, PathHandle path, long offset, long size, float alpha, RenderEffect effect, int style, int flags) {
      long dstSize = size;
      // Bit 16 makes the destination size equal to offset, bit 32 forces alpha 1 and bit 512
      // forces style 1; the source offset passed on is always zero.
      if ((flags & 16) != 0) {
         dstSize = offset;
      }

      if ((flags & 32) != 0) {
         alpha = 1.0F;
      }

      if ((flags & 512) != 0) {
         style = 1;
      }

      drawScope.drawPathTranslated(path, 0L, offset, dstSize, alpha, effect, style);
   }

   static void drawImageWithStyle(DrawScope drawScope, ImageResource image, VelocityListener brush, float alpha, ColorFilter filter, int flags) {
      if ((flags & 4) != 0) {
         alpha = 1.0F;
      }

      // Bit 8 picks the default style over the filter, and bit 32 selects blend mode 3 instead of
      // 0.
      DrawStyle style = (flags & 8) != 0 ? DrawDefaults.DEFAULT_STYLE : filter;

      int blendMode = 0;
      if ((flags & 32) != 0) {
         blendMode = 3;
      }

      drawScope.drawImage(image, brush, alpha, style, blendMode);
   }

   static void drawArcWithSweep(DrawScope drawScope, long color, long offset, long size, float alpha, ColorFilter style, int flags) {
      if ((flags & 2) != 0) {
         offset = 0L;
      }

      if ((flags & 4) != 0) {
         // Example: context size (100, 50) and offset (10, 10) give size (90, 40), so the shape
         // reaches the far edge.
         size = subtractOffsets(drawScope.getCenter(), offset);
      }

      if ((flags & 8) != 0) {
         alpha = 1.0F;
      }

      // Bit 16 picks the default style and bit 64 blend mode 3; this helper ends in drawRoundRect.
      DrawStyle drawStyle = (flags & 16) != 0 ? DrawDefaults.DEFAULT_STYLE : style;

      int blendMode = 0;
      if ((flags & 64) != 0) {
         blendMode = 3;
      }

      drawScope.drawRoundRect(color, offset, size, alpha, drawStyle, blendMode);
   }

   static void drawOval(ContentDrawScope scope, VelocityListener brush, long offset, long size, float alpha, DrawStyle style, int flags) {
      if ((flags & 2) != 0) {
         offset = 0L;
      }

      if ((flags & 4) != 0) {
         size = subtractOffsets(scope.node.getCenter(), offset);
      }

      float paintAlpha = alpha;
      if ((flags & 8) != 0) {
         paintAlpha = 1.0F;
      }

      DrawStyle paintStyle = style;
      if ((flags & 16) != 0) {
         paintStyle = DrawDefaults.DEFAULT_STYLE;
      }

      DrawModifierNode node = scope.node;
      CanvasState canvas = node.params.canvas;
      float left = Float.intBitsToFloat((int)(offset >> 32));
      float top = Float.intBitsToFloat((int)(offset & 4294967295L));
      float right = Float.intBitsToFloat((int)(size >> 32)) + left;
      float bottom = Float.intBitsToFloat((int)(size & 4294967295L)) + top;
      // Draws a rectangle on the node's canvas, with bit 8's alpha and bit 16's style applied to
      // the paint.
      canvas.drawRect(left, top, right, bottom, node.configurePaint(brush, paintStyle, paintAlpha, (RenderEffect)null, 3, 1));
   }

   static void drawArc(DrawScope drawScope, long offset, float startAngle, float sweepAngle, long size, long extra, float alpha, DrawStyle style, int flags) {
      // Only bit 64 is read, forcing alpha 1; every other argument passes through in order.
      drawScope.drawArcSegment(offset, startAngle, sweepAngle, size, extra, (flags & 64) != 0 ? 1.0F : alpha, style);
   }

   static void drawRectWithPadding(DrawScope drawScope, long color, long offset, long size, long padding, DrawStyle style, int flags) {
      if ((flags & 2) != 0) {
         // Only bit 2 is read; it moves the shape to the origin.
         offset = 0L;
      }

      drawScope.drawRectangle(color, offset, size, padding, style);
   }
}
