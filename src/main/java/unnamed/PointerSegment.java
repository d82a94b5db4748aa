/*
 * A segment in a linked chain whose one volatile int packs a pointer count (bits 16 and up) and a
 * cleaned-slot count (low bits), updated atomically through both a field updater and Unsafe. A
 * segment counts as reclaimable once the packed value equals maxSlots(), meaning no pointers
 * remain and every slot is cleaned, and it has a successor. markCleaned removes the segment when
 * that count is reached, and tryIncPointers then refuses new pointers if a next segment exists.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import sun.misc.Unsafe;

public abstract class PointerSegment extends SegmentBase implements Cleanable {

    public static final AtomicIntegerFieldUpdater cleanedAndPointersUpdater;
    public static final long cleanedAndPointersOffset;

    public final long index;
    // Upper 16 bits count pointers, lower bits count cleaned slots
    private volatile int cleanedAndPointers$volatile;

    static {
        cleanedAndPointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");
        try {
            cleanedAndPointersOffset = UnsafeHolder.UNSAFE.objectFieldOffset(PointerSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public PointerSegment(long segmentIndex, PointerSegment parent, int initialPointers) {
        super(parent);
        this.index = segmentIndex;
        // Each pointer is worth 65536 (1 << 16); for example, initialPointers 2 gives 131072 with
        // zero slots cleaned.
        this.cleanedAndPointers$volatile = initialPointers << 16;
    }

    @Override
    public final boolean isReclaimable() {
        return UnsafeHolder.UNSAFE.getIntVolatile(this, cleanedAndPointersOffset) == maxSlots()
                && getNext() != null;
    }

    public final boolean decPointers() {
        // Drops one pointer and reports whether it was the last with every slot cleaned, e.g.
        // maxSlots 32 and value 65568 become 32, so true if a next segment exists.
        return cleanedAndPointersUpdater.addAndGet(this, -65536) == maxSlots()
                && getNext() != null;
    }

    public final void markCleaned() {
        if (cleanedAndPointersUpdater.incrementAndGet(this) == maxSlots()) remove();
    }

    public final boolean tryIncPointers() {
        Unsafe unsafe;
        int current;
        long offset;
        do {
            unsafe = UnsafeHolder.UNSAFE;
            offset = cleanedAndPointersOffset;
            current = unsafe.getIntVolatile(this, offset);
            // A fully cleaned segment with no pointers and a successor cannot be revived; the loop
            // retries only when another thread changed the value between the read and the swap.
            if (current == maxSlots() && getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, offset, current, current + 65536));
        return true;
    }

    public abstract int maxSlots();

    public abstract void cleanSlot(int index, CoroutineContext context);

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
