/*
 * Wraps the platform AccessibilityManager fetched from the context's "accessibility" system
 * service.
 */
package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHolder extends Holder {
   public final AccessibilityManager accessibilityManager;

   public AccessibilityHolder(Context context) {
      Object service = context.getSystemService("accessibility");
      // A context without that service fails construction with a NullPointerException, so the
      // field is never null.
      if (service == null) {
         throw new NullPointerException();
      } else {
         this.accessibilityManager = (AccessibilityManager)service;
      }
   }
}
