/*
 * A span whose id combines the context id with a random UUID, so every instance gets a distinct
 * id, and whose offsets are the delegate's offsets reduced by offset.
 */
package unnamed;

import java.util.UUID;

public final class VirtualSpanId extends SpanBase {
    public int offset;
    public final String mName;

    public VirtualSpanId(SpanContext context) {
        super(context);
        this.mName = "virtual-" + context.id() + "-" + UUID.randomUUID().toString();
    }

    @Override // unnamed.SpanBase
    public final int currentOffset() {
        return scaleOffset(0);
    }

    @Override // unnamed.SpanBase
    public final String id() {
        return this.mName;
    }

    @Override // unnamed.SpanBase
    public final int scaleOffset(int i) {
        // For example, a delegate result of 10 with offset 3 gives normalize(7). currentOffset
        // uses input 0.
        return MathUtils.normalize(delegate.scaleOffset(i) - this.offset);
    }
}
