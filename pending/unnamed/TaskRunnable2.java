/*
 * Bundles many small no-argument actions behind one function-reference type, with the kind field
 * choosing which action invoke runs on the receiver. The constructors pass the owning class,
 * method name and signature to the base reference, and invoke casts the receiver to the type that
 * its kind expects. Most kinds update a MutableStateFlow through a compare-and-set loop, or launch
 * a coroutine on a view model or coordinator scope. Kinds 1 and 14 change coordinator state under
 * its lock and launch their follow-up work only after the lock is released. Any Throwable thrown
 * by an action is rethrown unchanged.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

public final class TaskRunnable2 extends FunctionReference implements Action {
   public final int kind;

   /**
    * Kinds 22 and 23 describe MessageSink methods; every other kind is described as the
    * WalletCacheLeases failure method. The description only affects what the base reference
    * reports, while invoke still dispatches on kind.
    */
   public TaskRunnable2(Object receiver, int kind) {
      super(0, 0,
            kind == 22 || kind == 23 ? MessageSink.class : WalletCacheLeases.class,
            receiver,
            kind == 22 ? "acknowledgeHighFee" : kind == 23 ? "broadcastPreparedSweep" : "markFailedRestartRequiredFromOperation",
            kind == 22 ? "acknowledgeHighFee()V" : kind == 23 ? "broadcastPreparedSweep()V" : "markFailedRestartRequiredFromOperation$app()V");
      this.kind = kind;
   }

   public TaskRunnable2(PromptController controller, int kind) {
      // Kind 20 reports discardBuiltTransaction and any other kind reports acknowledgeHighFee,
      // matching the PromptController actions at kinds 20 and 19.
      super(0, 0, PromptController.class, controller, kind == 20 ? "discardBuiltTransaction" : "acknowledgeHighFee", kind == 20 ? "discardBuiltTransaction()V" : "acknowledgeHighFee()V");
      this.kind = kind;
   }

   public TaskRunnable2(WalletCacheLeases leases, int kind) {
      // The reported method is the same whatever kind is given.
      super(0, 0, WalletCacheLeases.class, leases, "markFailedRestartRequiredFromOperation", "markFailedRestartRequiredFromOperation$app()V");
      this.kind = kind;
   }

   public TaskRunnable2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      try {
         return switch (this.kind) {
         case 0 -> {
            View view = (View)this.receiver;
            int sdk = Build.VERSION.SDK_INT;
            // Content capture is prepared only on API 30 and above, and a session is looked up
            // only on API 29 and above; older devices yield null.
            if (sdk >= 30) {
               ViewHelpers.prepareContentCapture(view);
            }

            if (sdk >= 29) {
               ContentCaptureSession session = ContentCaptureHelpers.getSession(view);
               yield session != null ? new DatabaseFactory(23, session, view, false) : null;
            }

            yield null;
         }
         case 1 -> {
            Number generation;
            Number lease;
            AppProcessSecurityCoordinator coordinator = (AppProcessSecurityCoordinator)this.receiver;
            // The record flow and the lease are changed under the coordinator lock, so a
            // concurrent retry (kind 14) cannot interleave with them.
            synchronized(coordinator.lock) {
               DatabaseFactory holder = coordinator.recordHolder;
               SecureRecord record = (SecureRecord)holder.current;
               MutableStateFlow records = coordinator.records;
               // The refreshed record is published whatever the status, but the lease and secure
               // steps run only when the record was READY.
               SecureRecord refreshed = holder.withVersion(record.generation, true);
               records.setValue(refreshed);
               if (record.status == SecureStatus.READY) {
                  lease = coordinator.leases.acquire();
                  if (lease != null) {
                     Object outcome;
                     try {
                        coordinator.guard.secure();
                        outcome = Unit.INSTANCE;
                     } catch (Throwable failure) {
                        outcome = new Failure(failure);
                     }

                     // A generation is kept only when secure succeeded; after a failure the lease
                     // is released and generation stays null, so no coroutine is launched.
                     if (!(outcome instanceof Failure)) {
                        generation = record.generation;
                     } else {
                        generation = null;
                     }

                     if (ResultUtil.exceptionOrNull(outcome) != null) {
                        coordinator.leases.release(lease.longValue());
                     }
                  } else {
                     generation = null;
                  }
               } else {
                  generation = null;
                  lease = null;
               }
            }

            // The coroutine launch runs outside the synchronized block, so the lock is not held
            // while it starts; it receives the lease and the generation captured under the lock.
            if (generation != null) {
               long generationValue = generation.longValue();
               if (lease == null) {
                  CoroutineErrors.throwIllegalArgument("Required value was null.");
                  yield null;
               }
               long leaseValue = lease.longValue();
               CoroutineLauncher.launch(coordinator.scope, null, null, new AppCoroutine(coordinator, leaseValue, generationValue, null), 3);
            }

            yield Unit.INSTANCE;
         }
         // Kinds 2 through 5 and the default all call the same WalletCacheLeases method and yield
         // Unit.
         case 2 -> {
            ((WalletCacheLeases)this.receiver).markFailedRestartRequiredFromOperation();
            yield Unit.INSTANCE;
         }
         case 3 -> {
            ((WalletCacheLeases)this.receiver).markFailedRestartRequiredFromOperation();
            yield Unit.INSTANCE;
         }
         case 4 -> {
            ((WalletCacheLeases)this.receiver).markFailedRestartRequiredFromOperation();
            yield Unit.INSTANCE;
         }
         case 5 -> {
            ((WalletCacheLeases)this.receiver).markFailedRestartRequiredFromOperation();
            yield Unit.INSTANCE;
         }
         // The produced value is returned as is, not Unit.
         case 6 -> ((ValueSource)this.receiver).produce();
         case 7 -> {
            // Resolves traversal state for the session. Listeners on the active node's ancestor
            // path get the new state, and every other pending listener gets Inactive. Afterward
            // the session's pending sets are cleared.
            TraverseState inactive = TraverseState.Inactive;
            TraverseSession session = (TraverseSession)this.receiver;
            NodeSet targetNodes = session.targetNodes;
            NodeSet listenerNodes = session.listenerNodes;
            NodeChain chain = session.chain;
            WalletState active = chain.activeNode();
            // With no active node, every pending listener is told Inactive.
            if (active == null) {
               Object[] elements = listenerNodes.elements;
               long[] metadata = listenerNodes.metadata;
               // Groups run from 0 to metadata.length - 2, and each one is read as eight one-byte
               // slot entries.
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // Visits every occupied slot of the set, eight slots per metadata word
                  while(true) {
                     long word = metadata[group];
                     // Words that fail this test are skipped without inspecting their bytes.
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // Earlier groups scan 8 slots and the last group scans 7; with lastGroup
                        // 1, group 0 gives ~(-1) >>> 31 = 0, so 8 slots, and group 1 gives ~0 >>>
                        // 31 = 1, so 7 slots.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for(int slot = 0; slot < slots; ++slot) {
                           // A low byte below 128 marks the slot as holding an element, which is
                           // found at index group * 8 + slot; shifting by 8 moves to the next
                           // slot's byte.
                           if ((word & 0xffL) < 128L) {
                              ((TraverseListener)elements[(group << 3) + slot]).onStateChanged(inactive);
                           }

                           word >>= 8;
                        }

                        // A partial scan happens only on the last group, so the loop ends there.
                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            } else if (active.attached) {
               // Only nodes recorded as targets are invalidated before the new state is read from
               // the active node.
               if (targetNodes.contains(active)) {
                  active.invalidate();
               }

               TraverseState newState = active.currentState();
               if (!active.node.isAttached) {
                  NodeErrors.fail("visitAncestors called on an unattached node");
               }

               ModifierNode node = active.node;
               ComparableNode layoutNode = DirectionResolver.requireNode(active);
               int targetCount = 0;

               // Walks from the active node up through its parents, then continues from the tail
               // of each ancestor layout node. A layout node whose aggregate child kinds share no
               // bits with 0x1400 is skipped as a whole.
               while(layoutNode != null) {
                  if ((((ModifierNode)layoutNode.nodes.head).aggregateChildKindSet & 0x1400) != 0) {
                     for(; node != null; node = node.parent) {
                        int kinds = node.kindSet;
                        if ((kinds & 0x1400) != 0) {
                           // Each node with the 0x400 kind bit on the path increments targetCount,
                           // so listeners above a second such node are told ActiveParent instead
                           // of the new state.
                           if ((kinds & 0x400) != 0) {
                              ++targetCount;
                           }

                           if (node instanceof TraverseListener && listenerNodes.contains(node)) {
                              if (targetCount <= 1) {
                                 ((TraverseListener)node).onStateChanged(newState);
                              } else {
                                 ((TraverseListener)node).onStateChanged(TraverseState.ActiveParent);
                              }

                              // Listeners notified on the path are removed, so the sweep below
                              // tells only the remaining listeners Inactive.
                              listenerNodes.remove(node);
                           }
                        }
                     }
                  }

                  layoutNode = layoutNode.parentNode();
                  if (layoutNode != null) {
                     ComposerImpl2 nodes = layoutNode.nodes;
                     if (nodes != null) {
                        node = (TailNode)nodes.tail;
                        continue;
                     }
                  }

                  node = null;
               }

               Object[] elements = listenerNodes.elements;
               long[] metadata = listenerNodes.metadata;
               int lastGroup = metadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  while(true) {
                     long word = metadata[group];
                     if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        int slots = 8 - (~(group - lastGroup) >>> 31);

                        for(int slot = 0; slot < slots; ++slot) {
                           if ((word & 0xffL) < 128L) {
                              ((TraverseListener)elements[(group << 3) + slot]).onStateChanged(inactive);
                           }

                           word >>= 8;
                        }

                        if (slots != 8) {
                           break;
                        }
                     }

                     if (group == lastGroup) {
                        break;
                     }

                     ++group;
                  }
               }
            }

            // The chain is reset when nothing is active or its root has become Inactive; the sets
            // are then cleared and scheduled is lowered, so the session can be scheduled again.
            if (chain.activeNode() == null || chain.rootNode.currentState() == inactive) {
               chain.reset();
            }

            targetNodes.clear();
            listenerNodes.clear();
            session.scheduled = false;
            yield Unit.INSTANCE;
         }
         case 8 -> WalletState.resolve(((WalletHolder)this.receiver).target);
         case 9 -> {
            ((SendFlow)this.receiver).dismiss();
            yield Unit.INSTANCE;
         }
         case 10 -> {
            ((SendFlow)this.receiver).dismiss();
            yield Unit.INSTANCE;
         }
         case 11 -> {
            MutableStateFlow uiState = ((SendFlow)this.receiver).uiState;

            Object current;
            SigningState updated;
            // Compare-and-set loop: the copy is rebuilt from a fresh read whenever another writer
            // changed the flow in between. A transaction is built, and it either needs no review
            // or has been reviewed, are the conditions for the copy; otherwise the same state is
            // written back.
            do {
               current = uiState.getValue();
               updated = (SigningState)current;
               if (updated.builtTransaction != null && (!updated.needsReview || updated.reviewed)) {
                  updated = SigningState.copy(updated, null, null, false, false, null, false, false, 0, false, null, null, null, null, null, false, true, false, false, 458747);
               }
            } while(!uiState.compareAndSet(current, updated));

            yield Unit.INSTANCE;
         }
         case 12 -> {
            WalletViewModel viewModel = (WalletViewModel)this.receiver;
            String walletId = viewModel.walletId;
            // Without a wallet id nothing is launched; the account index is read from the UI state
            // at the moment of the call.
            if (walletId != null) {
               int accountIndex = ((UiState6)viewModel.uiState.getValue()).accountIndex;
               CoroutineLauncher.launch(DataHelpers.viewModelScope(viewModel), null, null, new WalletRecoveryCoroutine(viewModel, walletId, accountIndex, null), 3);
            }

            yield Unit.INSTANCE;
         }
         case 13 -> {
            WalletViewModel viewModel = (WalletViewModel)this.receiver;
            MutableStateFlow uiState = viewModel.uiState;
            String walletId = viewModel.walletId;
            if (walletId != null) {
               String label = ((UiState6)uiState.getValue()).pendingLabel;
               // The task is launched only when a pending label exists and is confirmed; the state
               // is read twice, so a concurrent update between the reads can change which values
               // are seen.
               if (label != null && ((UiState6)uiState.getValue()).labelConfirmed) {
                  CoroutineLauncher.launch(DataHelpers.viewModelScope(viewModel), null, null, new ContinuationTask(viewModel, walletId, label, null, 29), 3);
               }
            }

            yield Unit.INSTANCE;
         }
         case 14 -> {
            Long lease = null;
            long generation = 0L;
            AppProcessSecurityCoordinator coordinator = (AppProcessSecurityCoordinator)this.receiver;
            synchronized(coordinator.lock) {
               DatabaseFactory holder = coordinator.recordHolder;
               SecureRecord record = (SecureRecord)holder.current;
               SecureStatus status = record.status;
               // Only a FAILED record is retried; any other status leaves the coordinator
               // untouched and launches nothing.
               if (status == SecureStatus.FAILED) {
                  if (status != SecureStatus.FAILED) {
                     throw new IllegalStateException("Cleanup retry is only valid from the failed state");
                  }

                  // The retry record bumps the generation by one and marks it SECURING; for
                  // example, generation 4 becomes 5, and 5 is what the launched coroutine
                  // receives.
                  SecureRecord retry = SecureRecord.copy(record, false, 0L, record.generation + 1L, SecureStatus.SECURING, false, 19);
                  holder.current = retry;
                  MutableStateFlow records = coordinator.records;
                  records.setValue(retry);
                  lease = coordinator.leases.acquire();
                  if (lease != null) {
                     long leaseValue = lease;

                     try {
                        coordinator.guard.secure();
                        generation = retry.generation;
                     } catch (Throwable failure) {
                        MutableStateFlow failedRecords = coordinator.records;
                        SecureRecord reverted = coordinator.recordHolder.withVersion(retry.generation, true);
                        failedRecords.setValue(reverted);
                        coordinator.leases.release(leaseValue);
                        lease = null;
                     }
                  }
               }
            }

            // Launching outside the lock mirrors kind 1; a null lease, whether from failed
            // acquisition or a secure failure, means no coroutine.
            if (lease != null) {
               long leaseValue = lease.longValue();
               CoroutineLauncher.launch(coordinator.scope, null, null, new AppCoroutine(coordinator, leaseValue, generation, null), 3);
            }

            yield Unit.INSTANCE;
         }
         case 15 -> {
            MutableStateFlow uiState = ((PhoneSignerSession)this.receiver).uiState;

            Object current;
            SigningUiState updated;
            do {
               current = uiState.getValue();
               updated = (SigningUiState)current;
               // The state is changed only while a confirmation is required and a request is
               // pending; otherwise it is written back unchanged.
               if (updated.confirmationRequired && updated.pendingRequest != null) {
                  updated = SigningUiState.copy(updated, null, null, false, false, false, null, null, 1983);
               }
            } while(!uiState.compareAndSet(current, updated));

            yield Unit.INSTANCE;
         }
         case 16 -> {
            MutableStateFlow uiState = ((RecoveryImporter)this.receiver).uiState;

            boolean enabled;
            Object current;
            do {
               current = uiState.getValue();
               enabled = ((UiState4)current).enabled;
            } while(!uiState.compareAndSet(current, new UiState4(null, null, enabled)));

            yield Unit.INSTANCE;
         }
         case 17 -> {
            MutableStateFlow uiState = ((RecoveryImporter)this.receiver).uiState;

            boolean enabled;
            Object current;
            do {
               current = uiState.getValue();
               enabled = ((UiState4)current).enabled;
            } while(!uiState.compareAndSet(current, new UiState4(null, null, enabled)));

            yield Unit.INSTANCE;
         }
         case 18 -> {
            CameraStatus camera = (CameraStatus)this.receiver;
            CoroutineScope scope = camera.coroutineScope;
            // Each lateinit field that was never set throws before any teardown step that follows
            // it runs.
            if (scope == null) {
               RuntimeChecks.throwUninitialized("coroutineScope");
               throw null;
            }

            // Teardown order: cancel the scope, stop the camera, close the primary connection,
            // then close the secondary one if it exists; an IOException from close reaches the
            // caller through sneakyThrow.
            UtilHelpers.cancelScope(scope, null);
            camera.stop();
            ConnectionManager manager = camera.connectionManager;
            if (manager == null) {
               RuntimeChecks.throwUninitialized("connectionManager");
               throw null;
            }

            manager.primary.close();
            Closeable secondary = manager.secondary;
            if (secondary != null) {
               secondary.close();
            }

            yield Unit.INSTANCE;
         }
         case 19 -> {
            MutableStateFlow uiState = ((PromptController)this.receiver).uiState;

            Object current;
            SendUiState updated;
            do {
               current = uiState.getValue();
               updated = (SendUiState)current;
               // The copy is applied only when a high fee was flagged and a built transaction
               // exists.
               if (updated.highFee && updated.builtTransaction != null) {
                  updated = SendUiState.copy(updated, null, false, false, null, null, null, null, null, null, false, null, null, null, false, true, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -81921, 63);
               }
            } while(!uiState.compareAndSet(current, updated));

            yield Unit.INSTANCE;
         }
         case 20 -> {
            MutableStateFlow uiState = ((PromptController)this.receiver).uiState;

            Object current;
            // Two copies are chained inside one compare-and-set, so both changes land together or
            // the loop retries with a fresh read.
            while(!uiState.compareAndSet(current = uiState.getValue(),
                  SendUiState.copy(SendUiState.copy((SendUiState)current, null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -65537, 63),
                  null, false, false, null, null, null, null, null, null, false, null, null, null, false, false, false, null, 0L, 0, 0L, null, null, null, false, null, null, null, false, null, null, false, null, null, null, null, null, false, -31745, 63))) {
            }

            yield Unit.INSTANCE;
         }
         case 21 -> {
            MutableStateFlow uiState = ((SigningFlow)this.receiver).uiState;

            Object current;
            // The copy is applied unconditionally, whatever the current state.
            while(!uiState.compareAndSet(current = uiState.getValue(),
                  WalletUiState.copy((WalletUiState)current, null, false, false, null, null, null, null, null, null, null, null, 3071))) {
            }

            yield Unit.INSTANCE;
         }
         case 22 -> {
            MutableStateFlow uiState = ((MessageSink)this.receiver).uiState;

            Object current;
            UiState updated;
            do {
               current = uiState.getValue();
               updated = (UiState)current;
               // The copy is applied only when a high fee was flagged and a prepared sweep exists.
               if (updated.highFee && updated.preparedSweep != null) {
                  updated = UiState.copy(updated, null, null, null, false, 0L, 0L, null, null, null, false, false, null, null, null, null, false, true, false, false, false, false, null, 0, null, 16709631);
               }
            } while(!uiState.compareAndSet(current, updated));

            yield Unit.INSTANCE;
         }
         case 23 -> {
            MessageSink sink = (MessageSink)this.receiver;
            MutableStateFlow uiState = sink.uiState;
            UiState state = (UiState)uiState.getValue();
            String sweep = state.preparedSweep;
            // Broadcasting is gated in order: a missing sweep reports one error message, and a
            // high fee not yet acknowledged reports another. Only when neither applies is the
            // broadcast coroutine launched with the sweep read here.
            if (sweep == null) {
               Object current;
               while(!uiState.compareAndSet(current = uiState.getValue(), UiState.copy((UiState)current, null, null, null, false, 0L, 0L, null, null, null, false, false, "Prepare and review the sweep before broadcasting", null, null, null, false, false, false, false, false, false, null, 0, null, 16775167))) {
               }
            } else if (state.highFee && !state.highFeeAcknowledged) {
               Object current;
               while(!uiState.compareAndSet(current = uiState.getValue(), UiState.copy((UiState)current, null, null, null, false, 0L, 0L, null, null, null, false, false, "Confirm the high network fee before broadcasting", null, null, null, false, false, false, false, false, false, null, 0, null, 16775167))) {
               }
            } else {
               CoroutineLauncher.launch(DataHelpers.viewModelScope(sink), null, null, new WalletTaskContinuation(sink, sweep, null, 26), 3);
            }

            yield Unit.INSTANCE;
         }
         default -> {
            ((WalletCacheLeases)this.receiver).markFailedRestartRequiredFromOperation();
            yield Unit.INSTANCE;
         }
         };
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from close()) without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
