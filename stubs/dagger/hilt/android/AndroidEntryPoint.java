// Stands in for dagger.hilt.android.AndroidEntryPoint of Hilt's hilt-android (an AAR): the app's
// generated injection code is already in the tree, so only the marker is needed.
package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks an Android class that receives its fields from the DI components. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint {
}
