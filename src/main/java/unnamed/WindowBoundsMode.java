/*
 * This one class fills many roles, told apart by an int mode: shared alignment-bias constants, a
 * never-equal equivalence policy, fixed density and layout-direction defaults, and Android
 * window-bounds computation. getWindowBounds branches on the mode. Mode 5 reads the hidden
 * window-configuration bounds and widens them over the navigation bar and display cutout. Mode 4
 * uses the default display size plus the navigation bar. Any other mode reads the configuration
 * bounds and falls back to mode 5 when reflection fails. Static helpers wrap executor work:
 * submitWithTimeout submits a TimedTask and waits through awaitWithTimeout, and shutdownAndAwait
 * stops an executor and waits for it to end.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class WindowBoundsMode implements  WindowBoundsProvider, EquivalencePolicy, CoroutineContext.Key, DensityProvider, LayoutDirectionProvider, UnspecifiedSizeProvider, DisplayDensityReader, StateMarker
{
    /**
     * Alignment constants are (horizontal, vertical) pairs in which -1 is start/top, 0 is center
     * and 1 is end/bottom. The single-axis biases below use the same scale.
     */
    public static final AlignmentBias TOP_START;
    public static final AlignmentBias TOP_CENTER;
    public static final AlignmentBias TOP_END;
    public static final AlignmentBias CENTER_START;
    public static final AlignmentBias CENTER_ALIGN;
    public static final AlignmentBias CENTER_END;
    public static final AlignmentBias BOTTOM_START;
    public static final AlignmentBias BOTTOM_CENTER;
    public static final AlignmentBias BOTTOM_END;
    public static final HorizontalBias START_BIAS;
    public static final HorizontalBias CENTER_BIAS;
    public static final HorizontalBias END_BIAS;
    public static final VerticalBias TOP_BIAS;
    public static final VerticalBias VCENTER_BIAS;
    public static final VerticalBias BOTTOM_BIAS;
    public static final WindowBoundsMode MODE_DEFAULT;
    public static final WindowBoundsMode MODE_ACTIVITY_BOUNDS;
    public static final WindowBoundsMode MODE_NAVIGATION;
    public static final WindowBoundsMode MODE_FALLBACK;
    public static final WindowBoundsMode MODE_CUTOUT;
    public static final ModeFlag MODE_FLAG;
    public static final WindowBoundsMode MODE_SIZE;
    public static final OptionConstant OPTION_ONE;
    public static final OptionConstant OPTION_TWO;
    public static final WindowBoundsMode MODE_TEN;
    public static final WindowBoundsMode MODE_ELEVEN;
    public static final WindowBoundsMode MODE_TWELVE;
    public static final WindowBoundsMode MODE_THIRTEEN;
    public static final WindowBoundsMode MODE_FOURTEEN;
    public static final WindowBoundsMode MODE_FIFTEEN;
    public static final LayoutDirection DEFAULT_DIRECTION;
    public static final FixedDensity DEFAULT_SIZE;
    public static final WindowBoundsMode MODE_SIXTEEN;
    public static final WindowBoundsMode MODE_SEVENTEEN;
    public static final WindowBoundsMode MODE_EIGHTEEN;
    public static final ResourceHandle EMPTY_HANDLE;
    public static final WindowBoundsMode MODE_TWENTY;
    public static final WindowBoundsMode MODE_TWENTY_ONE;
    public static final WindowBoundsMode MODE_TWENTY_TWO;
    public static final WindowBoundsMode MODE_TWENTY_THREE;
    public static final WindowBoundsMode MODE_TWENTY_FOUR;
    public static final WindowBoundsMode MODE_TWENTY_FIVE;
    public static final WindowBoundsMode MODE_TWENTY_SIX;
    public static final WindowBoundsMode MODE_TWENTY_SEVEN;
    public static final WindowBoundsMode MODE_NEVER_EQUAL;
    public static final WindowBoundsMode MODE_TWENTY_NINE;
    /**
     * Selects the branch getWindowBounds takes (4, 5 or any other value). It also decides whether
     * toString reports the never-equal policy (28).
     */
    public final int mode;
    
    /**
     * Throws any Throwable without declaring it: T is inferred as an unchecked type, so the cast
     * is never checked. The return type only lets callers write throw rethrow(...), so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T)t;
    }
    
    /**
     * Waits up to n milliseconds for the future and returns its value. A non-positive timeout or a
     * blank operation name s is rejected first. On interrupt or timeout it runs onCancel, ignoring
     * anything that call throws, then cancels the future with interruption and rethrows. An
     * ExecutionException is unwrapped to its cause. Checked exceptions leave through rethrow, so
     * the method declares none.
     */
    public static Object awaitWithTimeout(final Future future, final long n, final String s, final Action onCancel) {
        try {
            if (n <= 0L) {
                CoroutineErrors.throwIllegalArgument("timeoutMs must be positive");
                return null;
            }
            if (StringUtils.isBlank(s)) {
                CoroutineErrors.throwIllegalArgument("operation must not be blank");
                return null;
            }
            try {
                return future.get(n, TimeUnit.MILLISECONDS);
            }
            catch (final InterruptedException interrupted) {
                try {
                    onCancel.invoke();
                }
                catch (final Throwable t) {}
                future.cancel(true);
                // Future.get cleared the interrupt flag when it threw; setting it again lets code
                // further up the stack still see the interrupt.
                Thread.currentThread().interrupt();
                throw interrupted;
            }
            catch (final TimeoutException initCause) {
                try {
                    onCancel.invoke();
                }
                catch (final Throwable t2) {}
                future.cancel(true);
                // The message names the operation and the limit: s = "load" and n = 3000 give
                // "load timed out after 3000ms". The caught TimeoutException is attached as the
                // cause.
                final StringBuilder sb = new StringBuilder(s);
                sb.append(" timed out after ");
                sb.append(n);
                sb.append("ms");
                final TimeoutException ex = new TimeoutException(sb.toString());
                ex.initCause(initCause);
                throw ex;
            }
            catch (final ExecutionException executionException) {
                final Throwable cause = executionException.getCause();
                // Callers see the task's own exception rather than the wrapper; the wrapper is
                // thrown only when it carries no cause.
                throw (cause != null) ? cause : executionException;
            }
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Calls shutdownNow, then polls awaitTermination in 250 ms steps until the executor
     * terminates, with no upper bound on the total wait. Once 5000 ms pass without termination,
     * the action runs a single time, its exceptions ignored, and waiting continues. An interrupt
     * during a poll is remembered, and the thread's flag is restored only after the loop ends.
     */
    public static void shutdownAndAwait(final ExecutorService executorService, final String s, Action action, final int defaultMask) {
        // Bit 8 of the mask selects the default action
        if ((defaultMask & 0x8) != 0x0) {
            action = new SwitchAction(8);
        }
        if (StringUtils.isBlank(s)) {
            CoroutineErrors.throwIllegalArgument("operation must not be blank");
            return;
        }
        executorService.shutdownNow();
        // The deadline is 5 s after shutdownNow, measured on the monotonic nanoTime clock.
        final long n = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(5000L);
        boolean interrupted = false;
        boolean reported = false;
        while (true) {
            boolean terminated;
            try {
                terminated = executorService.awaitTermination(250L, TimeUnit.MILLISECONDS);
            }
            catch (final InterruptedException ex) {
                // Shutdown is requested again and the interrupt recorded. The flag stays clear
                // until after the loop, so later awaitTermination calls still wait instead of
                // throwing at once.
                executorService.shutdownNow();
                terminated = false;
                interrupted = true;
            }
            if (terminated) {
                break;
            }
            // Run the action once after the deadline has passed, but keep waiting
            if (!reported && System.nanoTime() >= n) {
                try {
                    action.invoke();
                }
                catch (final Throwable t) {}
                reported = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
    
    /**
     * Submits a TimedTask and waits up to n ms for it through awaitWithTimeout, with a
     * TimeoutCleanup as the cancel hook. The task and the cleanup receive the same AtomicBoolean,
     * the same AtomicReference and both ActionFunction2 callbacks, so on timeout or interrupt the
     * cleanup works on the state the running task shares.
     */
    public static Object submitWithTimeout(final ExecutorService executorService, final long n, final String s, final Action action, final ActionFunction2 action2, final ActionFunction2 action3) {
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        final AtomicReference atomicReference = new AtomicReference(null);
        final Future submit = executorService.submit(new TimedTask(action, atomicBoolean, action2, action3, s, atomicReference));
        // Calling getClass() here acts as a null check: a null future throws NullPointerException
        // before any waiting starts.
        submit.getClass();
        final Object awaitWithTimeout = awaitWithTimeout(submit, n, s, new TimeoutCleanup(atomicBoolean, atomicReference, action2, action3, 0));
        // A null task result fails the same way here instead of being returned to the caller.
        awaitWithTimeout.getClass();
        return awaitWithTimeout;
    }
    
    public WindowBoundsMode(final int mode) {
        this.mode = mode;
    }
    
    /**
     * Reports any two values as unequal whatever the mode; toString names this policy only for
     * mode 28.
     */
    @Override
    public boolean equals(final Object o, final Object o2) {
        return false;
    }
    
    /**
     * Every instance returns the same shared FixedDensity, with both values 1.
     */
    @Override
    public Density getDefaultSize() {
        return WindowBoundsMode.DEFAULT_SIZE;
    }
    
    /**
     * Reflection failures of the expected kinds are logged and replaced by a fallback measurement.
     * Any other exception escapes unchecked through rethrow, so the method declares none.
     */
    @Override
    public Rect getWindowBounds(final Activity activity) {
        try {
            final int mode = this.mode;
            // Mode 5 starts from the configuration's app bounds, or from its full bounds in
            // multi-window mode. It then widens the rect toward the real display size.
            if (mode == 5) {
                final Rect rect = new Rect();
                final Configuration configuration = activity.getResources().getConfiguration();
                // Read the hidden window configuration bounds via reflection
                try {
                    final Field declaredField = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField.setAccessible(true);
                    final Object value = declaredField.get(configuration);
                    if (activity.isInMultiWindowMode()) {
                        final Object invoke = value.getClass().getDeclaredMethod("getBounds", (Class<?>[])new Class[0]).invoke(value, new Object[0]);
                        invoke.getClass();
                        rect.set((Rect)invoke);
                    }
                    else {
                        final Object invoke2 = value.getClass().getDeclaredMethod("getAppBounds", (Class<?>[])new Class[0]).invoke(value, new Object[0]);
                        invoke2.getClass();
                        rect.set((Rect)invoke2);
                    }
                }
                catch (final Exception ex) {
                    // Only reflection failures fall back to the default display's rect size; any
                    // other exception is rethrown.
                    if (!(ex instanceof NoSuchFieldException) && !(ex instanceof NoSuchMethodException) && !(ex instanceof IllegalAccessException) && !(ex instanceof InvocationTargetException)) {
                        throw ex;
                    }
                    Log.w(WindowBoundsLog.TAG, ex);
                    activity.getWindowManager().getDefaultDisplay().getRectSize(rect);
                }
                final Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                final Point point = new Point();
                defaultDisplay.getRealSize(point);
                if (!activity.isInMultiWindowMode()) {
                    final Resources resources = activity.getResources();
                    // The navigation bar height comes from the framework dimen resource. A missing
                    // resource (identifier 0) counts as height 0, so no edge moves.
                    final int identifier = resources.getIdentifier("navigation_bar_height", "dimen", "android");
                    int dimensionPixelSize;
                    if (identifier > 0) {
                        dimensionPixelSize = resources.getDimensionPixelSize(identifier);
                    }
                    else {
                        dimensionPixelSize = 0;
                    }
                    // Extend the bounds over the navigation bar when that reaches the real display edge
                    final int n = rect.bottom + dimensionPixelSize;
                    // Example: bottom 2280, bar height 120, real height 2400 gives 2400, so bottom
                    // moves to 2400. If not, the right edge is tried the same way, then a left
                    // edge that sits exactly at the bar height is moved to 0.
                    if (n == point.y) {
                        rect.bottom = n;
                    }
                    else {
                        final int j = rect.right + dimensionPixelSize;
                        if (j == point.x) {
                            rect.right = j;
                        }
                        else if (rect.left == dimensionPixelSize) {
                            rect.left = 0;
                        }
                    }
                }
                // Cutout handling runs only outside multi-window mode, and only while the rect is
                // still smaller than the real display in width or height.
                if ((rect.width() < point.x || rect.height() < point.y) && !activity.isInMultiWindowMode()) {
                    DisplayCutout cutout = null;
                    try {
                        // The display's cutout is read from the hidden DisplayInfo through
                        // reflection. An expected reflection failure leaves cutout null, which
                        // skips the adjustment below.
                        final Constructor<?> constructor = Class.forName("android.view.DisplayInfo").getConstructor((Class<?>[])new Class[0]);
                        constructor.setAccessible(true);
                        final Object displayInfo = constructor.newInstance(new Object[0]);
                        final Method declaredMethod = defaultDisplay.getClass().getDeclaredMethod("getDisplayInfo", displayInfo.getClass());
                        declaredMethod.setAccessible(true);
                        declaredMethod.invoke(defaultDisplay, displayInfo);
                        final Field cutoutField = displayInfo.getClass().getDeclaredField("displayCutout");
                        cutoutField.setAccessible(true);
                        final Object value = cutoutField.get(displayInfo);
                        if (value instanceof DisplayCutout) {
                            cutout = (DisplayCutout)value;
                        }
                    }
                    catch (final Exception ex) {
                        if (!(ex instanceof ClassNotFoundException) && !(ex instanceof NoSuchMethodException) && !(ex instanceof NoSuchFieldException) && !(ex instanceof IllegalAccessException) && !(ex instanceof InvocationTargetException) && !(ex instanceof InstantiationException)) {
                            throw ex;
                        }
                        Log.w(WindowBoundsLog.TAG, ex);
                    }
                    // Extend the bounds over the display cutout insets
                    if (cutout != null) {
                        // Each edge snaps to the display edge only when its gap equals that side's
                        // safe inset exactly. For example, left 80 with a left safe inset of 80
                        // becomes 0. A gap of any other size is left unchanged.
                        if (rect.left == cutout.getSafeInsetLeft()) {
                            rect.left = 0;
                        }
                        if (point.x - rect.right == cutout.getSafeInsetRight()) {
                            rect.right += cutout.getSafeInsetRight();
                        }
                        if (rect.top == cutout.getSafeInsetTop()) {
                            rect.top = 0;
                        }
                        if (point.y - rect.bottom == cutout.getSafeInsetBottom()) {
                            rect.bottom += cutout.getSafeInsetBottom();
                        }
                    }
                }
                return rect;
            }
            // Modes other than 4 and 5 copy the configuration's window bounds into a new Rect, so
            // the caller never holds the configuration's own object. On a reflection failure they
            // delegate to MODE_FALLBACK, which runs the mode 5 path.
            if (mode != 0x4) {
                final Configuration configuration2 = activity.getResources().getConfiguration();
                Rect rect;
                try {
                    final Field declaredField2 = Configuration.class.getDeclaredField("windowConfiguration");
                    declaredField2.setAccessible(true);
                    final Object value2 = declaredField2.get(configuration2);
                    final Object invoke3 = value2.getClass().getDeclaredMethod("getBounds", new Class[0]).invoke(value2, new Object[0]);
                    invoke3.getClass();
                    rect = new Rect((Rect)invoke3);
                }
                catch (final Exception ex2) {
                    if (!(ex2 instanceof NoSuchFieldException) && !(ex2 instanceof NoSuchMethodException) && !(ex2 instanceof IllegalAccessException) && !(ex2 instanceof InvocationTargetException)) {
                        throw ex2;
                    }
                    Log.w(WindowBoundsLog.TAG, ex2);
                    rect = MODE_FALLBACK.getWindowBounds(activity);
                }
                return rect;
            }
            // Mode 4 takes the default display's rect size. Outside multi-window mode, it extends
            // the bottom, or else the right edge, by the bar height when that lands exactly on the
            // real display size. Unlike mode 5, it has no left-edge or cutout handling.
            final Rect rect3 = new Rect();
            final Display defaultDisplay2 = activity.getWindowManager().getDefaultDisplay();
            defaultDisplay2.getRectSize(rect3);
            if (!activity.isInMultiWindowMode()) {
                final Point point2 = new Point();
                defaultDisplay2.getRealSize(point2);
                final Resources resources2 = activity.getResources();
                final int identifier2 = resources2.getIdentifier("navigation_bar_height", "dimen", "android");
                int dimensionPixelSize2;
                if (identifier2 > 0) {
                    dimensionPixelSize2 = resources2.getDimensionPixelSize(identifier2);
                }
                else {
                    dimensionPixelSize2 = 0;
                }
                final int n2 = rect3.bottom + dimensionPixelSize2;
                if (n2 == point2.y) {
                    rect3.bottom = n2;
                }
                else {
                    final int n3 = rect3.right + dimensionPixelSize2;
                    if (n3 == point2.x) {
                        rect3.right = n3;
                    }
                }
            }
            return rect3;
        }
        catch (final Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    @Override
    public long getUnspecifiedSize() {
        return 9205357640488583168L;
    }
    
    /**
     * Reads the live display metrics of the given context, not the fixed DEFAULT_SIZE.
     */
    @Override
    public float getDensity(final Context context) {
        return context.getResources().getDisplayMetrics().density;
    }
    
    @Override
    public LayoutDirection getLayoutDirection() {
        return WindowBoundsMode.DEFAULT_DIRECTION;
    }
    
    @Override
    public String toString() {
        // Only mode 28 (MODE_NEVER_EQUAL) reports a name; every other mode uses Object's default
        // string.
        if (this.mode != 0x1C) {
            return super.toString();
        }
        return "NeverEqualPolicy";
    }
    
    static {
        TOP_START = new AlignmentBias(-1.0f, -1.0f);
        TOP_CENTER = new AlignmentBias(0.0f, -1.0f);
        TOP_END = new AlignmentBias(1.0f, -1.0f);
        CENTER_START = new AlignmentBias(-1.0f, 0.0f);
        CENTER_ALIGN = new AlignmentBias(0.0f, 0.0f);
        CENTER_END = new AlignmentBias(1.0f, 0.0f);
        BOTTOM_START = new AlignmentBias(-1.0f, 1.0f);
        BOTTOM_CENTER = new AlignmentBias(0.0f, 1.0f);
        BOTTOM_END = new AlignmentBias(1.0f, 1.0f);
        START_BIAS = new HorizontalBias(-1.0f);
        CENTER_BIAS = new HorizontalBias(0.0f);
        END_BIAS = new HorizontalBias(1.0f);
        TOP_BIAS = new VerticalBias(-1.0f);
        VCENTER_BIAS = new VerticalBias(0.0f);
        BOTTOM_BIAS = new VerticalBias(1.0f);
        // Mode numbers matter to getWindowBounds (4 and 5) and to toString (28). MODE_FALLBACK is
        // mode 5, the path the generic branch delegates to.
        MODE_DEFAULT = new WindowBoundsMode(1);
        MODE_ACTIVITY_BOUNDS = new WindowBoundsMode(2);
        MODE_NAVIGATION = new WindowBoundsMode(4);
        MODE_FALLBACK = new WindowBoundsMode(5);
        MODE_CUTOUT = new WindowBoundsMode(6);
        MODE_FLAG = new ModeFlag(16);
        MODE_SIZE = new WindowBoundsMode(8);
        OPTION_ONE = new OptionConstant(1);
        OPTION_TWO = new OptionConstant(2);
        MODE_TEN = new WindowBoundsMode(10);
        MODE_ELEVEN = new WindowBoundsMode(11);
        MODE_TWELVE = new WindowBoundsMode(12);
        MODE_THIRTEEN = new WindowBoundsMode(13);
        MODE_FOURTEEN = new WindowBoundsMode(14);
        MODE_FIFTEEN = new WindowBoundsMode(15);
        // The layout direction default is left-to-right, and both values of the fixed density are
        // 1.
        DEFAULT_DIRECTION = LayoutDirection.Ltr;
        DEFAULT_SIZE = new FixedDensity(1.0f, 1.0f);
        MODE_SIXTEEN = new WindowBoundsMode(16);
        MODE_SEVENTEEN = new WindowBoundsMode(17);
        MODE_EIGHTEEN = new WindowBoundsMode(18);
        EMPTY_HANDLE = new ResourceHandle(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
        MODE_TWENTY = new WindowBoundsMode(20);
        MODE_TWENTY_ONE = new WindowBoundsMode(21);
        MODE_TWENTY_TWO = new WindowBoundsMode(22);
        MODE_TWENTY_THREE = new WindowBoundsMode(23);
        MODE_TWENTY_FOUR = new WindowBoundsMode(24);
        MODE_TWENTY_FIVE = new WindowBoundsMode(25);
        MODE_TWENTY_SIX = new WindowBoundsMode(26);
        MODE_TWENTY_SEVEN = new WindowBoundsMode(27);
        MODE_NEVER_EQUAL = new WindowBoundsMode(28);
        MODE_TWENTY_NINE = new WindowBoundsMode(29);
    }
}
