/*
 * Wraps a native compact-block-filter client object, reached through a long handle, and forwards
 * each Java call to a matching native function. Every call keeps one reference-count protocol on
 * callCounter. The count starts at 1 for the object's own reference, each call raises it while it
 * uses a cloned handle, and destroy() drops the base reference. Whichever step brings the count to
 * zero runs the registered clean action, which frees the native object once. Synchronous methods
 * check a call status after the native call. Suspending methods start a native future and hand it
 * to BdkKt.uniffiRustCallAsync along with per-method poll, complete, free and lift functions.
 */
package org.pelrador;
import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ConstructorMarker;
import unnamed.Errors;
import unnamed.ActionFunction2;
import unnamed.Strings;
import unnamed.Unit;
import unnamed.UnitValue;

/**
 * Ownership of the native object is shared between this instance and any calls still in flight.
 * The object is released by close()/destroy() or by the cleaner, whichever drops the last
 * reference.
 */
public class CbfClient implements Disposable, AutoCloseable, CbfClientInterface {
   /**
    * Registered at construction. Calling clean() on it runs UniffiCleanAction, which frees the
    * native object.
    */
   private final UniffiCleaner.Cleanable cleanable;
   /**
    * Zero marks an instance built without a native object. uniffiCloneHandle() refuses to clone it
    * and the clean action skips it.
    */
   private final long handle;
   /**
    * Guards destroy() so the base reference in callCounter is dropped at most once, however many
    * times destroy() or close() is called.
    */
   private final AtomicBoolean wasDestroyed;
   /**
    * Starts at 1, the reference held by the object itself. A value of zero means the native object
    * has been released and no further calls are allowed.
    */
   private final AtomicLong callCounter;
   public static final CbfClient.Companion Companion = new CbfClient.Companion(null);

   /**
    * Builds an instance with handle 0. The cleaner still registers, but its action returns without
    * any native call.
    */
   public CbfClient(NoHandle noHandle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      // The clean action captures only the long handle, not this, so it can run after this wrapper
      // is gone.
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new UniffiCleanAction(0L));
   }

   /**
    * Adopts an existing native handle. From here on this instance is responsible for that handle,
    * and the clean action will free it.
    */
   public CbfClient(UniffiWithHandle withHandle, long handle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$lib_release().register(this, new UniffiCleanAction(handle));
   }

   public final long getHandle() {
      return this.handle;
   }

   /**
    * Returns a fresh native handle to the same object, for a single native call to use. Any
    * Throwable raised along the way is rethrown through sneakyThrow without being wrapped.
    */
   public final long uniffiCloneHandle() {
      try {
         // A NoHandle instance has nothing to clone, so this fails before any native call is made.
         if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         }
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         long clonedHandle = UniffiLib.INSTANCE.uniffi_bdkffi_fn_clone_cbfclient(this.handle, status);
         // Raises an error if the native clone call reported one in the status, so a failed clone
         // never returns a handle.
         BdkKt.uniffiCheckCallStatus(handler, status);
         return clonedHandle;
      } catch (Throwable thrown) {
         // sneakyThrow throws the original Throwable unchanged. Its return type only lets this
         // line compile as a throw expression.
         throw sneakyThrow(thrown);
      }
   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   // Runs the block with a cloned handle while holding a reference in the call counter;
   // a counter of zero means the object was destroyed.
   public final <R> R callWithHandle$lib_release(ActionFunction2 block) {
      // Retry loop for the compare-and-set below. A lost race with another thread rereads the
      // counter and tries again.
      while (true) {
         long current = this.callCounter.get();
         if (current == 0L) {
            break;
         }
         // Stops before the increment would wrap Long.MAX_VALUE to Long.MIN_VALUE, which would
         // break the zero test.
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(this, " call counter would overflow"));
            return null;
         }
         // Takes a reference only if no other thread changed the counter in between. For example,
         // a counter of 1 becomes 2 for the call and returns to 1 in the finally block.
         if (this.callCounter.compareAndSet(current, current + 1L)) {
            try {
               // The block receives a newly cloned handle, not this.handle itself.
               return (R) block.invoke(this.uniffiCloneHandle());
            } finally {
               // If destroy() ran during the call, the counter goes 2 to 1 there and 1 to 0 here,
               // so the native object is freed on this thread once the call ends.
               if (this.callCounter.decrementAndGet() == 0L) {
                  this.cleanable.clean();
               }
            }
         }
      }
      Errors.fail(Strings.concat(this, " object has already been destroyed"));
      return null;
   }

   /**
    * Takes a reference, queries the native running state, then releases the reference. A counter
    * of zero sends control to the destroyed-object failure after the loop.
    */
   @Override
   public boolean isRunning() {
      FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
      while (true) {
         long current = this.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(this, " call counter would overflow"));
            return false;
         }
         if (this.callCounter.compareAndSet(current, current + 1L)) {
            // Declared outside the try so the value can be lifted after the finally block has
            // already released the reference.
            byte running;
            try {
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               // Uses the null error handler, so any error the status reports is not mapped to a
               // CbfException.
               running = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_is_running(clonedHandle, status);
               BdkKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  this.cleanable.clean();
               }
            }
            // Converts the native byte to a Java boolean after the counter has been decremented.
            return converter.lift(running);
         }
      }
      Errors.fail(Strings.concat(this, " object has already been destroyed"));
      return false;
   }

   /**
    * Sends the peer to the native client. Errors in the status go through
    * CbfException.ErrorHandler.
    */
   @Override
   public void connect(Peer peer) {
      while (true) {
         long current = this.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(this, " call counter would overflow"));
            return;
         }
         if (this.callCounter.compareAndSet(current, current + 1L)) {
            try {
               long clonedHandle = this.uniffiCloneHandle();
               // Unlike isRunning and lookupHost, failures here are mapped through the
               // CbfException handler.
               CbfException.ErrorHandler handler = CbfException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               // The peer is lowered to its native form inside the try, so the reference is still
               // released if lowering throws.
               UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_connect(clonedHandle,
                     FfiConverterTypePeer.INSTANCE.lower(peer), status);
               BdkKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  this.cleanable.clean();
               }
            }
            return;
         }
      }
      Errors.fail(Strings.concat(this, " object has already been destroyed"));
   }

   /**
    * Resolves a host name through the native client and returns the addresses as a list. The
    * reference is held only while the native call runs.
    */
   @Override
   public List<IpAddress> lookupHost(String hostname) {
      FfiConverterSequenceTypeIpAddress converter = FfiConverterSequenceTypeIpAddress.INSTANCE;
      while (true) {
         long current = this.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(this, " call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(current, current + 1L)) {
            // The native result buffer is kept outside the try and decoded only after the
            // reference has been released.
            RustBuffer.ByValue value;
            try {
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               value = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_lookup_host(clonedHandle,
                     FfiConverterString.INSTANCE.lower(hostname), status);
               BdkKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  this.cleanable.clean();
               }
            }
            // Decoding happens outside the counted section, so the native object may already have
            // been freed while the buffer is read.
            return (List) converter.lift(value);
         }
      }
      Errors.fail(Strings.concat(this, " object has already been destroyed"));
      return null;
   }

   /**
    * Asks the native client to shut down. It uses the same reference protocol as connect,
    * including the CbfException error mapping.
    */
   @Override
   public void shutdown() {
      while (true) {
         long current = this.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(this, " call counter would overflow"));
            return;
         }
         if (this.callCounter.compareAndSet(current, current + 1L)) {
            try {
               long clonedHandle = this.uniffiCloneHandle();
               CbfException.ErrorHandler handler = CbfException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_shutdown(clonedHandle, status);
               BdkKt.uniffiCheckCallStatus(handler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  this.cleanable.clean();
               }
            }
            return;
         }
      }
      Errors.fail(Strings.concat(this, " object has already been destroyed"));
   }

   /**
    * Each suspending method below delegates to a static suspendImpl that takes the instance
    * explicitly, along with the coroutine continuation.
    */
   @Override
   public Object minBroadcastFeerate(Continuation continuation) {
      return minBroadcastFeerate$suspendImpl(this, continuation);
   }

   @Override
   public Object broadcast(Transaction tx, Continuation continuation) {
      return broadcast$suspendImpl(this, tx, continuation);
   }

   @Override
   public Object averageFeeRate(BlockHash heightBlockhash, Continuation continuation) {
      return averageFeeRate$suspendImpl(this, heightBlockhash, continuation);
   }

   @Override
   public Object update(Continuation continuation) {
      return update$suspendImpl(this, continuation);
   }

   @Override
   public Object nextInfo(Continuation continuation) {
      return nextInfo$suspendImpl(this, continuation);
   }

   @Override
   public Object nextWarning(Continuation continuation) {
      return nextWarning$suspendImpl(this, continuation);
   }

   @Override
   public Object peerInfo(Continuation continuation) {
      return peerInfo$suspendImpl(this, continuation);
   }

   /**
    * Drops the base reference that the constructor set at 1. For example, with no calls in flight
    * the counter goes 1 to 0 and clean() runs here. With one call in flight it goes 2 to 1, and
    * that call's finally block frees the object.
    */
   @Override
   public void destroy() {
      // The compare-and-set makes a second destroy() a no-op, so the base reference can never be
      // subtracted twice.
      if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         this.cleanable.clean();
      }
   }

   /**
    * Synchronized so concurrent close() calls serialize. destroy() is already idempotent through
    * wasDestroyed.
    */
   @Override
   public synchronized void close() {
      this.destroy();
   }

   /**
    * Starts the native average-fee-rate future for the given block hash, then awaits it with the
    * u64 callbacks below. The reference is held only while the future is created, not while it is
    * awaited.
    */
   public static Object averageFeeRate$suspendImpl(CbfClient client, BlockHash heightBlockhash, Continuation continuation) {
      while (true) {
         long current = client.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(client, " call counter would overflow"));
            return null;
         }
         if (client.callCounter.compareAndSet(current, current + 1L)) {
            long future;
            try {
               long clonedHandle = client.uniffiCloneHandle();
               // The start call takes no status argument. Errors surface when the future is
               // completed and are mapped by CbfException.ErrorHandler.
               future = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_average_fee_rate(clonedHandle,
                     FfiConverterTypeBlockHash.INSTANCE.lower(heightBlockhash));
            } finally {
               if (client.callCounter.decrementAndGet() == 0L) {
                  client.cleanable.clean();
               }
            }
            // Hands the future id to the async driver. The driver polls it, completes it to a u64,
            // frees it, and lifts the result into a FeeRate.
            return BdkKt.uniffiRustCallAsync(future, CbfClient::averageFeeRatePoll, CbfClient::averageFeeRateComplete,
                  CbfClient::averageFeeRateFree, CbfClient::averageFeeRateLift, CbfException.ErrorHandler, continuation);
         }
      }
      Errors.fail(Strings.concat(client, " object has already been destroyed"));
      return null;
   }

   /**
    * Starts a native broadcast of the lowered transaction. The u64 result of the future is lifted
    * into a Wtxid.
    */
   public static Object broadcast$suspendImpl(CbfClient client, Transaction tx, Continuation continuation) {
      while (true) {
         long current = client.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(client, " call counter would overflow"));
            return null;
         }
         if (client.callCounter.compareAndSet(current, current + 1L)) {
            long future;
            try {
               long clonedHandle = client.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_broadcast(clonedHandle,
                     FfiConverterTypeTransaction.INSTANCE.lower(tx));
            } finally {
               if (client.callCounter.decrementAndGet() == 0L) {
                  client.cleanable.clean();
               }
            }
            return BdkKt.uniffiRustCallAsync(future, CbfClient::broadcastPoll, CbfClient::broadcastComplete,
                  CbfClient::broadcastFree, CbfClient::broadcastLift, CbfException.ErrorHandler, continuation);
         }
      }
      Errors.fail(Strings.concat(client, " object has already been destroyed"));
      return null;
   }

   /**
    * Starts the native minimum broadcast fee-rate future, which takes no arguments beyond the
    * handle. The u64 result is lifted into a FeeRate.
    */
   public static Object minBroadcastFeerate$suspendImpl(CbfClient client, Continuation continuation) {
      while (true) {
         long current = client.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(client, " call counter would overflow"));
            return null;
         }
         if (client.callCounter.compareAndSet(current, current + 1L)) {
            long future;
            try {
               long clonedHandle = client.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_min_broadcast_feerate(clonedHandle);
            } finally {
               if (client.callCounter.decrementAndGet() == 0L) {
                  client.cleanable.clean();
               }
            }
            return BdkKt.uniffiRustCallAsync(future, CbfClient::minBroadcastFeeratePoll, CbfClient::minBroadcastFeerateComplete,
                  CbfClient::minBroadcastFeerateFree, CbfClient::minBroadcastFeerateLift, CbfException.ErrorHandler, continuation);
         }
      }
      Errors.fail(Strings.concat(client, " object has already been destroyed"));
      return null;
   }

   /**
    * Starts the native next-info future. The result arrives as a buffer, so the rust_buffer poll,
    * complete and free functions are used.
    */
   public static Object nextInfo$suspendImpl(CbfClient client, Continuation continuation) {
      while (true) {
         long current = client.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(client, " call counter would overflow"));
            return null;
         }
         if (client.callCounter.compareAndSet(current, current + 1L)) {
            long future;
            try {
               long clonedHandle = client.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_next_info(clonedHandle);
            } finally {
               if (client.callCounter.decrementAndGet() == 0L) {
                  client.cleanable.clean();
               }
            }
            return BdkKt.uniffiRustCallAsync(future, CbfClient::nextInfoPoll, CbfClient::nextInfoComplete,
                  CbfClient::nextInfoFree, CbfClient::nextInfoLift, CbfException.ErrorHandler, continuation);
         }
      }
      Errors.fail(Strings.concat(client, " object has already been destroyed"));
      return null;
   }

   /**
    * Same flow as nextInfo, but the buffer result is lifted into a Warning.
    */
   public static Object nextWarning$suspendImpl(CbfClient client, Continuation continuation) {
      while (true) {
         long current = client.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(client, " call counter would overflow"));
            return null;
         }
         if (client.callCounter.compareAndSet(current, current + 1L)) {
            long future;
            try {
               long clonedHandle = client.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_next_warning(clonedHandle);
            } finally {
               if (client.callCounter.decrementAndGet() == 0L) {
                  client.cleanable.clean();
               }
            }
            return BdkKt.uniffiRustCallAsync(future, CbfClient::nextWarningPoll, CbfClient::nextWarningComplete,
                  CbfClient::nextWarningFree, CbfClient::nextWarningLift, CbfException.ErrorHandler, continuation);
         }
      }
      Errors.fail(Strings.concat(client, " object has already been destroyed"));
      return null;
   }

   /**
    * Starts the native peer-info future. Its buffer result is lifted into a list of IpAddress
    * values.
    */
   public static Object peerInfo$suspendImpl(CbfClient client, Continuation continuation) {
      while (true) {
         long current = client.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(client, " call counter would overflow"));
            return null;
         }
         if (client.callCounter.compareAndSet(current, current + 1L)) {
            long future;
            try {
               long clonedHandle = client.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_peer_info(clonedHandle);
            } finally {
               if (client.callCounter.decrementAndGet() == 0L) {
                  client.cleanable.clean();
               }
            }
            return BdkKt.uniffiRustCallAsync(future, CbfClient::peerInfoPoll, CbfClient::peerInfoComplete,
                  CbfClient::peerInfoFree, CbfClient::peerInfoLift, CbfException.ErrorHandler, continuation);
         }
      }
      Errors.fail(Strings.concat(client, " object has already been destroyed"));
      return null;
   }

   /**
    * Starts the native update future. Its u64 result is lifted into an Update.
    */
   public static Object update$suspendImpl(CbfClient client, Continuation continuation) {
      while (true) {
         long current = client.callCounter.get();
         if (current == 0L) {
            break;
         }
         if (current == Long.MAX_VALUE) {
            Errors.fail(Strings.concat(client, " call counter would overflow"));
            return null;
         }
         if (client.callCounter.compareAndSet(current, current + 1L)) {
            long future;
            try {
               long clonedHandle = client.uniffiCloneHandle();
               future = UniffiLib.INSTANCE.uniffi_bdkffi_fn_method_cbfclient_update(clonedHandle);
            } finally {
               if (client.callCounter.decrementAndGet() == 0L) {
                  client.cleanable.clean();
               }
            }
            return BdkKt.uniffiRustCallAsync(future, CbfClient::updatePoll, CbfClient::updateComplete,
                  CbfClient::updateFree, CbfClient::updateLift, CbfException.ErrorHandler, continuation);
         }
      }
      Errors.fail(Strings.concat(client, " object has already been destroyed"));
      return null;
   }

   /**
    * Poll step for a u64 future. It registers the callback and its data with the native future and
    * returns Unit so it fits the async driver's function shape.
    */
   private static final Unit averageFeeRate$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_poll_u64(future, callback, callbackData);
      return UnitValue.INSTANCE;
   }

   /**
    * Completion step. It reads the u64 result and records any error in the status for the driver
    * to check.
    */
   private static final long averageFeeRate$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_bdkffi_rust_future_complete_u64(future, status);
   }

   /**
    * Releases the native future. The async driver calls this after completion, so the future id
    * must not be used afterwards.
    */
   private static final Unit averageFeeRate$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_free_u64(future);
      return UnitValue.INSTANCE;
   }

   /**
    * Turns the raw u64 from completion into a FeeRate.
    */
   private static final FeeRate averageFeeRate$lambda$4(long value) {
      return FfiConverterTypeFeeRate.INSTANCE.lift(value);
   }

   /**
    * The broadcast callbacks use the same u64 future functions as averageFeeRate and differ only
    * in the lift step.
    */
   private static final Unit broadcast$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_poll_u64(future, callback, callbackData);
      return UnitValue.INSTANCE;
   }

   private static final long broadcast$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_bdkffi_rust_future_complete_u64(future, status);
   }

   private static final Unit broadcast$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_free_u64(future);
      return UnitValue.INSTANCE;
   }

   /**
    * The lift step for broadcast turns the u64 result into a Wtxid.
    */
   private static final Wtxid broadcast$lambda$4(long value) {
      return FfiConverterTypeWtxid.INSTANCE.lift(value);
   }

   /**
    * Callbacks for the minimum broadcast fee rate. They have the same u64 shape and also lift to
    * FeeRate.
    */
   private static final Unit minBroadcastFeerate$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_poll_u64(future, callback, callbackData);
      return UnitValue.INSTANCE;
   }

   private static final long minBroadcastFeerate$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_bdkffi_rust_future_complete_u64(future, status);
   }

   private static final Unit minBroadcastFeerate$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_free_u64(future);
      return UnitValue.INSTANCE;
   }

   private static final FeeRate minBroadcastFeerate$lambda$4(long value) {
      return FfiConverterTypeFeeRate.INSTANCE.lift(value);
   }

   /**
    * The nextInfo callbacks use the rust_buffer future functions, because the result is a
    * serialized buffer rather than a u64.
    */
   private static final Unit nextInfo$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_poll_rust_buffer(future, callback, callbackData);
      return UnitValue.INSTANCE;
   }

   /**
    * Returns the buffer by value. The lift step below is responsible for decoding it.
    */
   private static final RustBuffer.ByValue nextInfo$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_bdkffi_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit nextInfo$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_free_rust_buffer(future);
      return UnitValue.INSTANCE;
   }

   /**
    * Decodes the buffer into an Info through its converter.
    */
   private static final Info nextInfo$lambda$4(RustBuffer.ByValue value) {
      return (Info) FfiConverterTypeInfo.INSTANCE.lift(value);
   }

   /**
    * Buffer-based callbacks for nextWarning, matching the nextInfo set.
    */
   private static final Unit nextWarning$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_poll_rust_buffer(future, callback, callbackData);
      return UnitValue.INSTANCE;
   }

   private static final RustBuffer.ByValue nextWarning$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_bdkffi_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit nextWarning$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_free_rust_buffer(future);
      return UnitValue.INSTANCE;
   }

   private static final Warning nextWarning$lambda$4(RustBuffer.ByValue value) {
      return (Warning) FfiConverterTypeWarning.INSTANCE.lift(value);
   }

   /**
    * Buffer-based callbacks for peerInfo.
    */
   private static final Unit peerInfo$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_poll_rust_buffer(future, callback, callbackData);
      return UnitValue.INSTANCE;
   }

   private static final RustBuffer.ByValue peerInfo$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_bdkffi_rust_future_complete_rust_buffer(future, status);
   }

   private static final Unit peerInfo$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_free_rust_buffer(future);
      return UnitValue.INSTANCE;
   }

   /**
    * Decodes the buffer with the IpAddress sequence converter, giving a raw List.
    */
   private static final List peerInfo$lambda$4(RustBuffer.ByValue value) {
      return (List) FfiConverterSequenceTypeIpAddress.INSTANCE.lift(value);
   }

   /**
    * The update callbacks are u64-based, like averageFeeRate and broadcast.
    */
   private static final Unit update$lambda$1(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_poll_u64(future, callback, callbackData);
      return UnitValue.INSTANCE;
   }

   private static final long update$lambda$2(long future, UniffiRustCallStatus status) {
      return UniffiLib.INSTANCE.ffi_bdkffi_rust_future_complete_u64(future, status);
   }

   private static final Unit update$lambda$3(long future) {
      UniffiLib.INSTANCE.ffi_bdkffi_rust_future_free_u64(future);
      return UnitValue.INSTANCE;
   }

   /**
    * Lifts the u64 result into an Update.
    */
   private static final Update update$lambda$4(long value) {
      return FfiConverterTypeUpdate.INSTANCE.lift(value);
   }

   // Accessors used by the shared lambda classes to reach the private future callbacks.

   public static Unit averageFeeRatePoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      return averageFeeRate$lambda$1(future, callback, callbackData);
   }

   public static long averageFeeRateComplete(long future, UniffiRustCallStatus status) {
      return averageFeeRate$lambda$2(future, status);
   }

   public static Unit averageFeeRateFree(long future) {
      return averageFeeRate$lambda$3(future);
   }

   public static FeeRate averageFeeRateLift(long value) {
      return averageFeeRate$lambda$4(value);
   }

   public static Unit broadcastPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      return broadcast$lambda$1(future, callback, callbackData);
   }

   public static long broadcastComplete(long future, UniffiRustCallStatus status) {
      return broadcast$lambda$2(future, status);
   }

   public static Unit broadcastFree(long future) {
      return broadcast$lambda$3(future);
   }

   public static Wtxid broadcastLift(long value) {
      return broadcast$lambda$4(value);
   }

   public static Unit minBroadcastFeeratePoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      return minBroadcastFeerate$lambda$1(future, callback, callbackData);
   }

   public static long minBroadcastFeerateComplete(long future, UniffiRustCallStatus status) {
      return minBroadcastFeerate$lambda$2(future, status);
   }

   public static Unit minBroadcastFeerateFree(long future) {
      return minBroadcastFeerate$lambda$3(future);
   }

   public static FeeRate minBroadcastFeerateLift(long value) {
      return minBroadcastFeerate$lambda$4(value);
   }

   /**
    * The nextInfo, nextWarning and peerInfo accessors expose RustBuffer.ByValue in place of long,
    * matching their buffer-based futures.
    */
   public static Unit nextInfoPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      return nextInfo$lambda$1(future, callback, callbackData);
   }

   public static RustBuffer.ByValue nextInfoComplete(long future, UniffiRustCallStatus status) {
      return nextInfo$lambda$2(future, status);
   }

   public static Unit nextInfoFree(long future) {
      return nextInfo$lambda$3(future);
   }

   public static Info nextInfoLift(RustBuffer.ByValue value) {
      return nextInfo$lambda$4(value);
   }

   public static Unit nextWarningPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      return nextWarning$lambda$1(future, callback, callbackData);
   }

   public static RustBuffer.ByValue nextWarningComplete(long future, UniffiRustCallStatus status) {
      return nextWarning$lambda$2(future, status);
   }

   public static Unit nextWarningFree(long future) {
      return nextWarning$lambda$3(future);
   }

   public static Warning nextWarningLift(RustBuffer.ByValue value) {
      return nextWarning$lambda$4(value);
   }

   public static Unit peerInfoPoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      return peerInfo$lambda$1(future, callback, callbackData);
   }

   public static RustBuffer.ByValue peerInfoComplete(long future, UniffiRustCallStatus status) {
      return peerInfo$lambda$2(future, status);
   }

   public static Unit peerInfoFree(long future) {
      return peerInfo$lambda$3(future);
   }

   public static List peerInfoLift(RustBuffer.ByValue value) {
      return peerInfo$lambda$4(value);
   }

   /**
    * Accessors for the update future, completing the set passed in update$suspendImpl.
    */
   public static Unit updatePoll(long future, UniffiRustFutureContinuationCallback callback, long callbackData) {
      return update$lambda$1(future, callback, callbackData);
   }

   public static long updateComplete(long future, UniffiRustCallStatus status) {
      return update$lambda$2(future, status);
   }

   public static Unit updateFree(long future) {
      return update$lambda$3(future);
   }

   public static Update updateLift(long value) {
      return update$lambda$4(value);
   }

   /**
    * T is inferred as an unchecked exception at the call site, so any Throwable, including a
    * checked one, escapes without a throws clause. The method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Holder type whose only instance is the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(ConstructorMarker marker) {
         this();
      }
   }

   /**
    * Frees the native object for one handle. The cleaner runs it when callCounter reaches zero or
    * when the owning instance is collected.
    */
   public static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      @Override
      public void run() {
         // Handle 0 comes from the NoHandle constructor and has no native object to free.
         if (this.handle == 0L) {
            return;
         }
         UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
         UniffiRustCallStatus status = new UniffiRustCallStatus();
         // Frees the native object. The status check then raises any error the free call reported.
         UniffiLib.INSTANCE.uniffi_bdkffi_fn_free_cbfclient(this.handle, status);
         BdkKt.uniffiCheckCallStatus(handler, status);
      }
   }
}
