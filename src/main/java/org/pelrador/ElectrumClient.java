/*
 * Wraps a native Electrum client, reached through a long handle, and forwards each operation
 * (headers, fee estimates, transaction fetch and broadcast, scans, sync, ping) to a UniffiLib
 * function. Every guarded call follows the same steps: reserve a slot in callCounter, clone the
 * handle, lower the arguments through FfiConverter singletons, call native code with a fresh
 * UniffiRustCallStatus, check that status with ElectrumException.ErrorHandler, release the slot,
 * then lift the result into a Java value. callCounter starts at 1 for the owner's own reference.
 * destroy or close drops that reference once, and whichever decrement reaches zero runs the
 * cleanable, which frees the native object through UniffiCleanAction.
 */
package org.pelrador;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.Failures;
import unnamed.ActionFunction2;
import unnamed.Texts;
import unnamed.UByteValue;

/**
 * Implementing AutoCloseable lets try-with-resources end the client's life through close().
 * Disposable is met through destroy().
 */
public class ElectrumClient implements Disposable, AutoCloseable, ElectrumClientInterface
{

    /**
     * Shared static instance, built through the ConstructorMarker overload with a null marker.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Makes the owner's reference droppable once only, so repeated destroy or close calls cannot
     * decrement callCounter a second time.
     */
    private final AtomicBoolean wasDestroyed;

    /**
     * Live-reference count: 1 for the owner plus one per call in flight. Zero means the native
     * object has been freed. Example: the owner plus two running calls gives 3; destroy lowers it
     * to 2, and the second call to finish brings it to 0 and frees.
     */
    private final AtomicLong callCounter;

    /**
     * Native object handle. Only the NoHandle constructor sets it to 0, which makes
     * uniffiCloneHandle throw and UniffiCleanAction skip freeing.
     */
    private final long handle;

    /**
     * Registered with the library cleaner using a UniffiCleanAction for this handle. clean() is
     * called here when callCounter reaches zero.
     */
    private final UniffiCleaner.Cleanable cleanable;

    /**
     * Only url must be non-null. socks5, timeout and retry go through optional converters, so null
     * passes on as an absent value.
     */
    private ElectrumClient(final String url, final String socks5, final UByteValue timeout, final UByteValue retry, final boolean validateDomain)
    {
        // Both counters are set before the null check, so they exist even if construction fails.
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        if (url == null)
        {
            throw new NullPointerException("url");
        }
        // Each argument is lowered into a RustBuffer in the order the native constructor expects.
        RustBuffer.ByValue lowerarg = FfiConverterString.INSTANCE.lower(url);
        RustBuffer.ByValue lowerarg2 = FfiConverterOptionalString.INSTANCE.lower(socks5);
        RustBuffer.ByValue lowerarg3 = FfiConverterOptionalUByte.INSTANCE.lower(timeout);
        RustBuffer.ByValue lowerarg4 = FfiConverterOptionalUByte.INSTANCE.lower(retry);
        UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
        long uniffi_bdkffi_fn_constructor_electrumclient_new = UniffiLib.INSTANCE.uniffi_bdkffi_fn_constructor_electrumclient_new(lowerarg, lowerarg2, lowerarg3, lowerarg4, FfiConverterBoolean.INSTANCE.lower(validateDomain), uniffiRustCallStatus);
        // The status is checked before the handle is stored or registered with the cleaner.
        BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
        this.handle = uniffi_bdkffi_fn_constructor_electrumclient_new;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new UniffiCleanAction(this.handle));
    }

    /**
     * Each mask bit replaces one argument with its default: 2 nulls socks5, 4 nulls timeout, 8
     * nulls retry, and 16 forces validateDomain to true. Example: mask 6 passes null for socks5
     * and timeout and keeps retry and validateDomain as given. The six-argument call with a null
     * marker resolves to the ConstructorMarker overload.
     */
    public ElectrumClient(String url, String socks5, UByteValue timeout, UByteValue retry, boolean validateDomain, int defaultsMask, ConstructorMarker marker)
    {
        this(url, (defaultsMask & 2) != 0 ? null : socks5, (defaultsMask & 4) != 0 ? null : timeout, (defaultsMask & 8) != 0 ? null : retry, (defaultsMask & 16) != 0 ? true : validateDomain, null);
    }

    @Override
    public Header blockHeader_VKZWuLQ(long heightArg)
    {
        RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_block_header;
        FfiConverterTypeHeader ffiConverterTypeHeader = FfiConverterTypeHeader.INSTANCE;
        // The loop repeats only when compareAndSet loses a race with another thread changing
        // callCounter. Either outcome at zero or at the maximum ends the method.
        while (true)
        {
            long count = this.callCounter.get();
            // Zero means the owner reference is gone and the last call has finished, so the handle
            // may already be freed.
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            // Refusing at Long.MAX_VALUE keeps count + 1 from wrapping around to a negative
            // number.
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            // The increment happens only if nobody changed the counter since it was read. This
            // keeps a destroy that lands in between from being missed.
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    // The native method receives a clone obtained from
                    // uniffi_bdkffi_fn_clone_electrumclient, not the stored handle itself.
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_block_header = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_block_header(cloneHandle, FfiConverterULong.INSTANCE.lower_VKZWuLQ(heightArg), uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    // The slot is released even when the native call or the status check throws.
                    // If destroy ran during the call, this decrement reaches zero and frees the
                    // object.
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        // Lifting happens after the slot is released and no longer uses the handle.
        return ffiConverterTypeHeader.lift(uniffi_bdkffi_fn_method_electrumclient_block_header);
    }

    @Override
    public HeaderNotification blockHeadersPop()
    {
        RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_block_headers_pop;
        // Picked before the loop, so the lift after the break needs no further lookup.
        FfiConverterOptionalTypeHeaderNotification ffiConverterOptionalTypeHeaderNotification = FfiConverterOptionalTypeHeaderNotification.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_block_headers_pop = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_block_headers_pop(cloneHandle, uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterOptionalTypeHeaderNotification.lift(uniffi_bdkffi_fn_method_electrumclient_block_headers_pop);
    }

    @Override
    public HeaderNotification blockHeadersSubscribe()
    {
        RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_block_headers_subscribe;
        FfiConverterTypeHeaderNotification ffiConverterTypeHeaderNotification = FfiConverterTypeHeaderNotification.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_block_headers_subscribe = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_block_headers_subscribe(cloneHandle, uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterTypeHeaderNotification.lift(uniffi_bdkffi_fn_method_electrumclient_block_headers_subscribe);
    }

    /**
     * Generic form of the guarded call. It runs block with a freshly cloned handle while holding a
     * callCounter slot and returns whatever block returns. The slot is released in the finally
     * even if block throws.
     */
    public final <R> R callWithHandle$lib_release(ActionFunction2<Long, R> block)
    {
        if (block == null)
        {
            throw new NullPointerException("block");
        }
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    // The return inside try still runs the finally, so the count is restored
                    // before the value leaves the method.
                    return block.invoke(Long.valueOf(uniffiCloneHandle()));
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
    }

    @Override
    public synchronized void close()
    {
        destroy();
    }

    @Override
    public void destroy()
    {
        // Only the first destroy wins the flag and drops the owner reference. If calls are still
        // running, the counter stays above zero, and the last call's finally does the freeing.
        // Example: count 2 with one call in flight, destroy makes it 1, and that call's finally
        // makes it 0 and cleans.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0)
        {
            this.cleanable.clean();
        }
    }

    @Override
    public double estimateFee_VKZWuLQ(long number)
    {
        double uniffi_bdkffi_fn_method_electrumclient_estimate_fee;
        FfiConverterDouble ffiConverterDouble = FfiConverterDouble.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return 0.0;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return 0.0;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    // number is lowered as an unsigned long before the native fee estimate.
                    uniffi_bdkffi_fn_method_electrumclient_estimate_fee = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_estimate_fee(cloneHandle, FfiConverterULong.INSTANCE.lower_VKZWuLQ(number), uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterDouble.lift(uniffi_bdkffi_fn_method_electrumclient_estimate_fee);
    }

    @Override
    public Transaction fetchTx(Txid txid)
    {
        long uniffi_bdkffi_fn_method_electrumclient_fetch_tx;
        // The argument is checked before any slot is taken, so a null txid never touches
        // callCounter.
        if (txid == null)
        {
            throw new NullPointerException("txid");
        }
        FfiConverterTypeTransaction ffiConverterTypeTransaction = FfiConverterTypeTransaction.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    // The native function returns a long rather than a RustBuffer.
                    // FfiConverterTypeTransaction lifts that long into a Transaction.
                    uniffi_bdkffi_fn_method_electrumclient_fetch_tx = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_fetch_tx(cloneHandle, FfiConverterTypeTxid.INSTANCE.lower(txid), uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterTypeTransaction.lift(uniffi_bdkffi_fn_method_electrumclient_fetch_tx);
    }

    @Override
    public Update fullScan_02QAAZA(FullScanRequest request, long stopGap, long batchSize, boolean fetchPrevTxouts)
    {
        long uniffi_bdkffi_fn_method_electrumclient_full_scan;
        if (request == null)
        {
            throw new NullPointerException("request");
        }
        FfiConverterTypeUpdate ffiConverterTypeUpdate = FfiConverterTypeUpdate.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    // The four arguments are lowered in the order the native full_scan takes them.
                    // The result is a long, lifted into an Update.
                    uniffi_bdkffi_fn_method_electrumclient_full_scan = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_full_scan(cloneHandle, FfiConverterTypeFullScanRequest.INSTANCE.lower(request), FfiConverterULong.INSTANCE.lower_VKZWuLQ(stopGap), FfiConverterULong.INSTANCE.lower_VKZWuLQ(batchSize), FfiConverterBoolean.INSTANCE.lower(fetchPrevTxouts), uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterTypeUpdate.lift(uniffi_bdkffi_fn_method_electrumclient_full_scan);
    }

    /**
     * Exposes the cleaner registration, so clean() can be run from outside the counter protocol.
     */
    public final UniffiCleaner.Cleanable getCleanable()
    {
        return this.cleanable;
    }

    /**
     * Returns the stored handle without taking a callCounter slot or cloning.
     */
    public final long getHandle()
    {
        return this.handle;
    }

    @Override
    public void ping()
    {
        while (true)
        {
            long count = this.callCounter.get();
            if (count != 0)
            {
                if (count != Long.MAX_VALUE)
                {
                    if (this.callCounter.compareAndSet(count, count + 1))
                    {
                        try
                        {
                            long cloneHandle = uniffiCloneHandle();
                            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                            UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_ping(cloneHandle, uniffiRustCallStatus);
                            BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                            // Nothing to lift, so success returns right after the status check.
                            // The finally still releases the slot.
                            return;
                        }
                        finally
                        {
                            if (this.callCounter.decrementAndGet() == 0)
                            {
                                this.cleanable.clean();
                            }
                        }
                    }
                }
                else
                {
                    Failures.raise(Texts.plus(this, " call counter would overflow"));
                    return;
                }
            }
            else
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return;
            }
        }
    }

    @Override
    public double relayFee()
    {
        double uniffi_bdkffi_fn_method_electrumclient_relay_fee;
        FfiConverterDouble ffiConverterDouble = FfiConverterDouble.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return 0.0;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return 0.0;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_relay_fee = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_relay_fee(cloneHandle, uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterDouble.lift(uniffi_bdkffi_fn_method_electrumclient_relay_fee);
    }

    @Override
    public ServerFeaturesRes serverFeatures()
    {
        RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_server_features;
        FfiConverterTypeServerFeaturesRes ffiConverterTypeServerFeaturesRes = FfiConverterTypeServerFeaturesRes.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_server_features = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_server_features(cloneHandle, uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterTypeServerFeaturesRes.lift(uniffi_bdkffi_fn_method_electrumclient_server_features);
    }

    @Override
    public Update sync_z13BHRw(SyncRequest request, long batchSize, boolean fetchPrevTxouts)
    {
        long uniffi_bdkffi_fn_method_electrumclient_sync;
        if (request == null)
        {
            throw new NullPointerException("request");
        }
        FfiConverterTypeUpdate ffiConverterTypeUpdate = FfiConverterTypeUpdate.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_sync = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_sync(cloneHandle, FfiConverterTypeSyncRequest.INSTANCE.lower(request), FfiConverterULong.INSTANCE.lower_VKZWuLQ(batchSize), FfiConverterBoolean.INSTANCE.lower(fetchPrevTxouts), uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterTypeUpdate.lift(uniffi_bdkffi_fn_method_electrumclient_sync);
    }

    @Override
    public Txid transactionBroadcast(Transaction transaction)
    {
        long uniffi_bdkffi_fn_method_electrumclient_transaction_broadcast;
        if (transaction == null)
        {
            throw new NullPointerException("transaction");
        }
        FfiConverterTypeTxid ffiConverterTypeTxid = FfiConverterTypeTxid.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_transaction_broadcast = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_transaction_broadcast(cloneHandle, FfiConverterTypeTransaction.INSTANCE.lower(transaction), uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterTypeTxid.lift(uniffi_bdkffi_fn_method_electrumclient_transaction_broadcast);
    }

    @Override
    public byte[] transactionGetRaw(Txid txid)
    {
        RustBuffer.ByValue uniffi_bdkffi_fn_method_electrumclient_transaction_get_raw;
        if (txid == null)
        {
            throw new NullPointerException("txid");
        }
        FfiConverterByteArray ffiConverterByteArray = FfiConverterByteArray.INSTANCE;
        while (true)
        {
            long count = this.callCounter.get();
            if (count == 0)
            {
                Failures.raise(Texts.plus(this, " object has already been destroyed"));
                return null;
            }
            if (count == Long.MAX_VALUE)
            {
                Failures.raise(Texts.plus(this, " call counter would overflow"));
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1))
            {
                try
                {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    uniffi_bdkffi_fn_method_electrumclient_transaction_get_raw = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_electrumclient_transaction_get_raw(cloneHandle, FfiConverterTypeTxid.INSTANCE.lower(txid), uniffiRustCallStatus);
                    BdkKt.uniffiCheckCallStatus(ElectrumException.ErrorHandler, uniffiRustCallStatus);
                    break;
                }
                finally
                {
                    if (this.callCounter.decrementAndGet() == 0)
                    {
                        this.cleanable.clean();
                    }
                }
            }
        }
        return ffiConverterByteArray.lift(uniffi_bdkffi_fn_method_electrumclient_transaction_get_raw);
    }

    /**
     * Asks native code for a second handle to the same object and checks the status with the null
     * error handler instead of the Electrum one. A 0 handle (NoHandle) throws InternalException,
     * and that exception also ends the guarded call that asked for the clone.
     */
    public final long uniffiCloneHandle()
    {
        if (this.handle != 0)
        {
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            long uniffi_bdkffi_fn_clone_electrumclient = UniffiLib.INSTANCE.uniffi_bdkffi_fn_clone_electrumclient(this.handle, uniffiRustCallStatus);
            BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
            return uniffi_bdkffi_fn_clone_electrumclient;
        }
        throw new InternalException("uniffiCloneHandle() called on NoHandle object");
    }

    /**
     * Wraps a handle that already exists without calling the native constructor. It still
     * registers a UniffiCleanAction for it, so this object frees that handle when its count
     * reaches zero.
     */
    public ElectrumClient(UniffiWithHandle withHandle, long handle)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new UniffiCleanAction(this.handle));
    }

    public static final class Companion
    {
        private Companion()
        {
        }

        public Companion(ConstructorMarker marker)
        {
            this();
        }
    }

    /**
     * Holds only a copy of the handle, not the client, so the registered action does not refer
     * back to the ElectrumClient.
     */
    public static final class UniffiCleanAction implements Runnable
    {

        private final long handle;

        public UniffiCleanAction(long handle)
        {
            this.handle = handle;
        }

        @Override
        public void run()
        {
            // A 0 handle comes from the NoHandle constructor and has no native object to free.
            if (this.handle == 0)
            {
                return;
            }
            UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
            // Frees the native object. The status is checked with the null error handler.
            UniffiLib.INSTANCE.uniffi_bdkffi_fn_free_electrumclient(this.handle, uniffiRustCallStatus);
            BdkKt.uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
        }
    }

    /**
     * Builds a client with handle 0. Every guarded call then fails in uniffiCloneHandle, and
     * cleaning does nothing.
     */
    public ElectrumClient(NoHandle noHandle)
    {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = 0L;
        this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new UniffiCleanAction(this.handle));
    }

    /**
     * Passes every argument unchanged to the private constructor. The marker only tells this
     * overload apart from the private one.
     */
    public ElectrumClient(String url, String socks5, UByteValue timeout, UByteValue retry, boolean validateDomain, ConstructorMarker marker)
    {
        this(url, socks5, timeout, retry, validateDomain);
    }
}
