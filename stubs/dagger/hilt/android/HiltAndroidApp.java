// Stands in for dagger.hilt.android.HiltAndroidApp of Hilt's hilt-android (an AAR): the app's
// generated component code is already in the tree, so only the marker is needed.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the application whose generated component is the application (singleton) component. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltAndroidApp {
}
