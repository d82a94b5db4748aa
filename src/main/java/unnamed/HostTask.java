package unnamed;

import android.app.Activity;
import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import net.tordario.wallet.ui.MainActivity;

/**
 * The sweep screen's tag-intent effect: collects the tags MainActivity receives by intent (its
 * nfcTagFlow) while the screen is shown and, while it waits for a card to read or to sweep, hands each one to
 * SatsCardSweep.sweepTag on a worker thread (the card exchange blocks). Never completes; cancelled
 * when the screen leaves composition or a key changes.
 */
public final class HostTask implements Function2 {
    public final Activity activity;
    public final MainActivity mainActivity;
    /** Boolean: the screen waits for a card to unseal and sweep. */
    public final MutableStateHolder sweepPending;
    public final AtomicBoolean scanning;
    /** char[]: the spend code entered for the card, or null. */
    public final MutableStateHolder spendCode;
    public final MutableStateHolder uiState;
    public final MessageSink viewModel;
    public final MutableStateHolder error;
    public final MutableStateHolder status;
    /** Boolean: the screen waits for a card to read. */
    public final MutableStateHolder readPending;
    public final Object completion;

    public HostTask(Activity activity, MainActivity mainActivity, MutableStateHolder sweepPending, AtomicBoolean scanning,
            MutableStateHolder spendCode, MutableStateHolder uiState, MessageSink viewModel, MutableStateHolder error,
            MutableStateHolder status, MutableStateHolder readPending, Object completion) {
        this.activity = activity;
        this.mainActivity = mainActivity;
        this.sweepPending = sweepPending;
        this.scanning = scanning;
        this.spendCode = spendCode;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.error = error;
        this.status = status;
        this.readPending = readPending;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (mainActivity == null) {
            return UnitValue.INSTANCE;
        }
        FlowCollector<Object> collector = (value, emitted) -> {
            boolean source = Boolean.TRUE.equals(sweepPending.getValue());
            if (value instanceof Tag && (source || Boolean.TRUE.equals(readPending.getValue()))) {
                Tag tag = (Tag) value;
                viewModel.cardTag = tag;
                new Thread(() -> SatsCardSweep.sweepTag(scanning, spendCode, uiState, viewModel, status, error,
                        sweepPending, readPending, tag, activity, source), "satscard-sweep").start();
            }
            return UnitValue.INSTANCE;
        };
        return mainActivity.nfcTagFlow.collect(collector, (Continuation) continuation);
    }
}
