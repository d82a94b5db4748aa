/*
 * Accessibility delegate for a NestedScrollView that presents it to accessibility services as a
 * ScrollView. It fills scroll position and range into events and adds scroll actions to node info
 * only for directions in which the view can still move. performAccessibilityAction turns forward
 * and backward actions into one page of scrolling. Every method casts its view to
 * NestedScrollView.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public final class ScrollViewAccessibilityDelegate extends AccessibilityDelegateBase {
   @Override
   public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent event) {
      super.onInitializeAccessibilityEvent(view, event);
      NestedScrollView scrollView = (NestedScrollView)view;
      event.setClassName(ScrollView.class.getName());
      // The view counts as scrollable only when its scroll range is positive.
      event.setScrollable(scrollView.getScrollRange() > 0);
      event.setScrollX(scrollView.getScrollX());
      event.setScrollY(scrollView.getScrollY());
      event.setMaxScrollX(scrollView.getScrollX());
      event.setMaxScrollY(scrollView.getScrollRange());
   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View view, NodeInfoWrapper info) {
      AccessibilityNodeInfo nodeInfo = info.a;
      s.onInitializeAccessibilityNodeInfo(view, nodeInfo);
      NestedScrollView scrollView = (NestedScrollView)view;
      info.g(ScrollView.class.getName());
      // A disabled view or one with a range of 0 gets no scrollable flag and no scroll actions.
      if (scrollView.isEnabled()) {
         int scrollRange = scrollView.getScrollRange();
         if (scrollRange > 0) {
            nodeInfo.setScrollable(true);
            // The first pair is added only when scrolled away from the top, the second only when
            // not yet at the bottom of the range.
            if (scrollView.getScrollY() > 0) {
               info.a(ScrollActions.f);
               info.a(ScrollActions.g);
            }

            if (scrollView.getScrollY() < scrollRange) {
               info.a(ScrollActions.e);
               info.a(ScrollActions.i);
            }
         }
      }

   }

   @Override
   public final boolean performAccessibilityAction(View view, int action, Bundle arguments) {
      if (super.performAccessibilityAction(view, action, arguments)) {
         return true;
      }
      NestedScrollView scrollView = (NestedScrollView)view;
      if (!scrollView.isEnabled()) {
         return false;
      }
      // A page is the view height, or the visible rect height when the view is untransformed and
      // partly visible on screen.
      int height = scrollView.getHeight();
      Rect rect = new Rect();
      if (scrollView.getMatrix().isIdentity()) {
         if (scrollView.getGlobalVisibleRect(rect)) {
            height = rect.height();
         }
      }

      switch(action) {
      // 4096 is AccessibilityNodeInfo.ACTION_SCROLL_FORWARD and 8192 ACTION_SCROLL_BACKWARD; each
      // shares a branch with its matching resource-id action.
      case 4096:
      case android.R.id.accessibilityActionScrollDown:
         height -= scrollView.getPaddingBottom() + scrollView.getPaddingTop();
         // Height 1000 with padding 50 + 50 gives a 900 step; from scrollY 100 with range 500 the
         // target is min(1000, 500) = 500, a move of 400.
         int target = Math.min(scrollView.getScrollY() + height, scrollView.getScrollRange());
         if (target != scrollView.getScrollY()) {
            scrollView.v(0 - scrollView.getScrollX(), target - scrollView.getScrollY(), true);
            return true;
         }
         break;
      case 8192:
      case android.R.id.accessibilityActionScrollUp:
         height -= scrollView.getPaddingBottom() + scrollView.getPaddingTop();
         // Backward from scrollY 100 with a 900 step gives max(-800, 0) = 0.
         height = Math.max(scrollView.getScrollY() - height, 0);
         // No movement possible means the action reports false instead of true.
         if (height != scrollView.getScrollY()) {
            scrollView.v(0 - scrollView.getScrollX(), height - scrollView.getScrollY(), true);
            return true;
         }
         break;
      default:
         break;
      }

      return false;
   }
}
