/*
 * Builds, once during class initialisation, a list holding a single DefaultProvider; any failure
 * while constructing it is rethrown as ServiceConfigurationError, which escapes the static
 * initialiser.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

public abstract class ServiceLoaderHolder {
   public static final List providers;

   static {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new ServiceProvider[]{new DefaultProvider()}).iterator();
      } catch (Throwable e) {
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      providers = SequenceUtils.toList(SequenceUtils.asSequence(iterator));
   }
}
