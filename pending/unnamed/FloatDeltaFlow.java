/*
 * Feeds float deltas into a shared drag state and reports how far each one moved it. countItems
 * and queryLong run a delta through the DragState's applyDelta, store the result in its offset
 * FloatState, and return the change from the previously stored value, packed by floatToLong.
 * fetchRange and fetchSnapshot pass a value to the callback and return a ValueWrapper. Each update
 * overwrites the offset, so the next call measures from it.
 */
package unnamed;

public final class FloatDeltaFlow implements DefaultTimeSource {
    public final DragStateHolder holder;
    public final ActionFunction2 callback;

    public FloatDeltaFlow(DragStateHolder holder, ActionFunction2 callback)
    {
        this.holder = holder;
        this.callback = callback;
    }

    // packs 0.0f into the high 32 bits and the value into the low 32 bits
    public final long floatToLong(float value)
    {
        long high = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL;
        return high << 32 | Float.floatToRawIntBits(value) & 0xFFFFFFFFL;
    }

    @Override
    public final long countItems(int countsByItem, long deltaBits)
    {
        // Only the low 32 bits are read, which is the half that floatToLong fills.
        float delta = Float.intBitsToFloat((int)(deltaBits & 0xFFFFFFFFL));
        if (delta < 0.0f && countsByItem == 1) {
            DragState summary = this.holder.dragState;
            float newValue = summary.applyDelta(delta);
            FloatState previousValue = (FloatState)summary.offset;
            // A NaN offset counts as 0. If applyDelta returns 7, the packed result is 7 from a NaN
            // offset and -3 from an offset of 10.
            float previous = Float.isNaN(previousValue.getFloat()) ? 0.0f : previousValue.getFloat();
            previousValue.setFloat(newValue);
            return floatToLong(newValue - previous);
        } else {
            return 0L;
        }
    }

    @Override
    public final Object fetchRange(long startBits, long endBits, SuspendCallback continuation)
    {
        float end = ValueWrapper.yComponent(endBits);
        this.callback.invoke(Float.valueOf(end));
        return new ValueWrapper(endBits);
    }

    @Override
    public final long queryLong(int mode, long valueBits1, long valueBits2)
    {
        // Mode 1 applies the delta whatever its sign, unlike countItems; every other mode returns
        // 0.
        if (mode == 1) {
            DragState summary = this.holder.dragState;
            float newValue = summary.applyDelta(Float.intBitsToFloat((int)(valueBits2 & 0xFFFFFFFFL)));
            FloatState previousValue = (FloatState)summary.offset;
            float previous = Float.isNaN(previousValue.getFloat()) ? 0.0f : previousValue.getFloat();
            previousValue.setFloat(newValue);
            return floatToLong(newValue - previous);
        } else {
            return 0L;
        }
    }

    @Override
    public final Object fetchSnapshot(long valueBits, SuspendCallback continuation)
    {
        float value = ValueWrapper.yComponent(valueBits);
        DragStateHolder holder = this.holder;
        float oldValue = holder.dragState.currentValue();
        float newValue = holder.dragState.bounds().lowerBound();
        long result;
        // The value is passed on only when it is negative and the current value is above the lower
        // bound; otherwise the wrapper holds 0.
        if (value < 0.0f && oldValue > newValue) {
            this.callback.invoke(Float.valueOf(value));
            result = valueBits;
        } else {
            result = 0L;
        }

        return new ValueWrapper(result);
    }
}
