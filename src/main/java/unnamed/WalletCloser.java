/*
 * Shared single-instance callbacks; invoke picks its branch by kind. Besides closing pelrador
 * objects, kind 10 turns a value into a ColorFactory, kind 11 logs surface setup failures, and any
 * higher kind halves a number.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

import org.pelrador.Descriptor;
import org.pelrador.Persister;
import org.pelrador.Wallet;

/**
 * Shared instances, one per kind. Kinds 0 to 9 close a pelrador object passed as the argument
 * and return Unit.
 */
public final class WalletCloser implements ActionFunction2 {
   public static final WalletCloser closeDescriptor = new WalletCloser(0);
   public static final WalletCloser closeDescriptorAlt = new WalletCloser(1);
   public static final WalletCloser closeWallet = new WalletCloser(2);
   public static final WalletCloser closePersister = new WalletCloser(3);
   public static final WalletCloser closeDescriptorB = new WalletCloser(4);
   public static final WalletCloser closeDescriptorC = new WalletCloser(5);
   public static final WalletCloser closeDescriptorD = new WalletCloser(6);
   public static final WalletCloser closeDescriptorE = new WalletCloser(7);
   public static final WalletCloser closeWalletAlt = new WalletCloser(8);
   public static final WalletCloser closePersisterAlt = new WalletCloser(9);
   public static final WalletCloser wrapValue = new WalletCloser(10);
   public static final WalletCloser logSurfaceError = new WalletCloser(11);
   public static final WalletCloser scaleHalf = new WalletCloser(12);
   /**
    * Picks the branch in invoke; any value above 11 falls through to the halving branch, so kind
    * 12 has no case of its own.
    */
   public final int kind;

   public WalletCloser(int kind) {
      super();
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch (kind) {
         // Each closing branch casts first, so an object of the wrong pelrador type throws
         // ClassCastException before close runs.
         case 0:
            ((Descriptor)value).close();
            return unit;
         case 1:
            ((Descriptor)value).close();
            return unit;
         case 2:
            ((Wallet)value).close();
            return unit;
         case 3:
            ((Persister)value).close();
            return unit;
         case 4:
            ((Descriptor)value).close();
            return unit;
         case 5:
            ((Descriptor)value).close();
            return unit;
         case 6:
            ((Descriptor)value).close();
            return unit;
         case 7:
            ((Descriptor)value).close();
            return unit;
         case 8:
            ((Wallet)value).close();
            return unit;
         case 9:
            ((Persister)value).close();
            return unit;
         case 10:
            ColorFactory color;
            // Boolean.FALSE selects the default color; any other value must be an Integer, which
            // is parsed into a color.
            if (TapsignerHelpers.equalsNullSafe(value, Boolean.FALSE)) {
               long defaultValue = ColorFactory.DEFAULT;
               color = new ColorFactory(defaultValue);
            } else {
               // A null that gets past the FALSE check fails here with NullPointerException, and a
               // non-Integer fails at the cast.
               value.getClass();
               color = new ColorFactory(ColorUtils.parseColorInt((Integer)value));
            }

            return color;
         case 11:
            Throwable error = (Throwable)value;
            // Null errors and cancellations are never logged, and logging also needs the CXCP tag
            // to be loggable at level 6.
            if (error != null && !(error instanceof CancellationException) && AppLogger.isLoggable(6, "CXCP")) {
               Log.e("CXCP", "Surface setup error!", error);
            }

            return unit;
         default:
            // Returns a boxed Float: 3 gives 1.5 and 5 gives 2.5, while a null argument throws
            // NullPointerException at floatValue.
            return ((Number)value).floatValue() * 0.5F;
      }

   }
}
