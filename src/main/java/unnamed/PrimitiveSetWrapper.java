/*
 * Singleton adapter that reports PrimitiveType as both its key class and its primitive class, and
 * wraps a given PrimitiveCollection in a WrappedPrimitive.
 */
package unnamed;

import java.util.logging.Logger;

public final class PrimitiveSetWrapper implements PrimitiveWrapping {
   public static final Logger logger = Logger.getLogger(PrimitiveSetWrapper.class.getName());
   /**
    * The class has no instance fields, so one shared object serves every caller.
    */
   public static final PrimitiveSetWrapper INSTANCE = new PrimitiveSetWrapper();

   @Override
   public final Class getKeyClass() {
      return PrimitiveType.class;
   }

   @Override
   public final Object createPrimitive(PrimitiveCollection primitives) {
      return new WrappedPrimitive(primitives);
   }

   @Override
   public final Class getPrimitiveClass() {
      return PrimitiveType.class;
   }
}
