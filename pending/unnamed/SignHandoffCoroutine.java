/*
 * Settles a file selection held in shared state against the signing session it belongs to. Content
 * of the wrong type is dismissed by request id, and cancelled content is consumed with its token.
 * A cancelled or mismatched selection also has its hand-off id released and the session failed.
 * create rebuilds an instance with the same fields and the scope as receiver, and invoke runs that
 * instance's invokeSuspend at once. A missing selection, or a non-cancelled one with a matching
 * route and non-null target, changes nothing.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

/**
 * Checks the pending file selection once, for a PsbtSigningViewModel under opcode 0 and a
 * PhoneSignerSession under any other opcode. A cancelled or mismatched selection releases its
 * hand-off and fails the session.
 */
public final class SignHandoffCoroutine extends SuspendLambda implements Function2 {
    public Object receiver;
    public final int opcode;
    public final BackupRepository selector;
    public final CloseableViewModel session;
    public final boolean routeMatches;
    public final HandoffTarget target;
    public final MutableState2 selectionState;

    /**
     * The int picks the branch, 0 for the PsbtSigningViewModel path and anything else for the
     * PhoneSignerSession path; session must be the matching type or the casts in create and
     * invokeSuspend throw.
     */
    public SignHandoffCoroutine(BackupRepository selector, CloseableViewModel session, boolean routeMatches, HandoffTarget target, MutableState2 selectionState, Continuation continuation, int i) {
        super(2, continuation);
        this.opcode = i;
        this.selector = selector;
        this.session = session;
        this.routeMatches = routeMatches;
        this.target = target;
        this.selectionState = selectionState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.opcode;
        CloseableViewModel closeableViewModel = this.session;
        // Every non-zero opcode is rebuilt as 1, which still lands in the default branch.
        switch (i) {
            case 0: {
                PsbtSigningViewModel fileSession = (PsbtSigningViewModel) closeableViewModel;
                MutableState2 mutableState2 = this.selectionState;
                SignHandoffCoroutine coroutine = new SignHandoffCoroutine(this.selector, fileSession, this.routeMatches, this.target, mutableState2, continuation, 0);
                coroutine.receiver = obj;
                return coroutine;
            }
            default: {
                PhoneSignerSession phoneSession = (PhoneSignerSession) closeableViewModel;
                MutableState2 mutableState2 = this.selectionState;
                SignHandoffCoroutine coroutine = new SignHandoffCoroutine(this.selector, phoneSession, this.routeMatches, this.target, mutableState2, continuation, 1);
                coroutine.receiver = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.opcode;
        Unit value = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing; invokeSuspend's return value is discarded and invoke
        // always yields Unit, with the whole check finishing inside this call.
        switch (i) {
            case 0:
                ((SignHandoffCoroutine) create(coroutineScope, continuation)).invokeSuspend(value);
                break;
            default:
                ((SignHandoffCoroutine) create(coroutineScope, continuation)).invokeSuspend(value);
                break;
        }
        return value;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.opcode;
        FileUriContent fileUriContent = null;
        PhoneFileContent phoneFileContent = null;
        switch (i) {
            case 0: {
                PsbtSigningViewModel fileSession = (PsbtSigningViewModel) this.session;
                BackupRepository backupRepository = this.selector;
                Unit value = Unit.INSTANCE;
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                // Rethrows an exception carried in the resume result before any state is read.
                ResultKt.throwOnFailure(result);
                FileSelectionResult selection = (FileSelectionResult) this.selectionState.getValue();
                // No selection means nothing to settle, and the method returns without side
                // effects.
                if (selection != null) {
                    long requestId = selection.requestId;
                    ComposeUiSupport source = selection.content;
                    if (source instanceof FileUriContent) {
                        fileUriContent = (FileUriContent) source;
                    }
                    // Covers both null content and content of another type: the request is
                    // dismissed and the session and its hand-off store are left alone.
                    if (fileUriContent == null) {
                        backupRepository.dismiss(requestId);
                    } else {
                        String handoffId = fileUriContent.handoffId;
                        // Cancelled selections are consumed with their token before the hand-off
                        // is released, and dismiss is not called on this path.
                        if (selection.cancelled) {
                            backupRepository.consume(selection.token, fileUriContent);
                            // Release and failure run in one synchronized block on the session
                            // lock, so other code holding that lock sees both or neither.
                            synchronized (fileSession.lock) {
                                fileSession.handoffStore.release(handoffId);
                                fileSession.fail("File selection was cancelled");
                            }
                        } else if (!this.routeMatches || this.target == null) {
                            synchronized (fileSession.lock) {
                                fileSession.handoffStore.release(handoffId);
                                fileSession.fail("The file hand-off did not match this signing route");
                            }
                            // Dismissed after the lock is released, once the session has already
                            // been failed.
                            backupRepository.dismiss(requestId);
                        }
                    }
                }
                return value;
            }
            // Mirrors case 0 for a PhoneSignerSession, releasing the hand-off through its
            // fileStore with no locking around release and failure.
            default: {
                PhoneSignerSession phoneSession = (PhoneSignerSession) this.session;
                SigningState fileStore = phoneSession.fileStore;
                BackupRepository backupRepository = this.selector;
                Unit value = Unit.INSTANCE;
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                FileSelectionResult selection = (FileSelectionResult) this.selectionState.getValue();
                if (selection != null) {
                    long requestId = selection.requestId;
                    ComposeUiSupport source = selection.content;
                    if (source instanceof PhoneFileContent) {
                        phoneFileContent = (PhoneFileContent) source;
                    }
                    if (phoneFileContent == null) {
                        backupRepository.dismiss(requestId);
                    } else {
                        String handoffId = phoneFileContent.handoffId;
                        if (selection.cancelled) {
                            backupRepository.consume(selection.token, phoneFileContent);
                            fileStore.release(handoffId);
                            phoneSession.fail("File selection was cancelled");
                        } else if (!this.routeMatches || this.target == null) {
                            fileStore.release(handoffId);
                            phoneSession.fail("The file hand-off did not match this signing route");
                            backupRepository.dismiss(requestId);
                        }
                    }
                }
                return value;
            }
        }
    }
}
