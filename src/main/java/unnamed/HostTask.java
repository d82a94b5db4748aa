package unnamed;

import android.app.Activity;
import android.nfc.Tag;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import net.tordario.wallet.ui.MainActivity;

/**
 * The sweep screen's tag-intent effect: collects the tags MainActivity receives by intent (its
 * nfcTagFlow) while the screen is shown and, while it waits for a card, hands each one to
 * SatsCardSweep.sweepTag on a worker thread (the card exchange blocks). Never completes; cancelled
 * when the screen leaves composition or a key changes.
 */
public final class HostTask implements Function2 {
    public final Activity activity;
    public final MainActivity mainActivity;
    /** Boolean: the card is the sweep's source (sweep it) rather than only read. */
    public final MutableStateHolder sourceMode;
    public final AtomicBoolean scanning;
    /** char[]: the spend code entered for the card, or null. */
    public final MutableStateHolder spendCode;
    public final MutableStateHolder uiState;
    public final MessageSink viewModel;
    public final MutableStateHolder status;
    public final MutableStateHolder error;
    /** Boolean: the screen waits for a card. */
    public final MutableStateHolder waiting;
    public final Object completion;

    public HostTask(Activity activity, MainActivity mainActivity, MutableStateHolder sourceMode, AtomicBoolean scanning,
            MutableStateHolder spendCode, MutableStateHolder uiState, MessageSink viewModel, MutableStateHolder status,
            MutableStateHolder error, MutableStateHolder waiting, Object completion) {
        this.activity = activity;
        this.mainActivity = mainActivity;
        this.sourceMode = sourceMode;
        this.scanning = scanning;
        this.spendCode = spendCode;
        this.uiState = uiState;
        this.viewModel = viewModel;
        this.status = status;
        this.error = error;
        this.waiting = waiting;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (mainActivity == null) {
            return UnitValue.INSTANCE;
        }
        FlowCollector<Object> collector = (value, emitted) -> {
            if (value instanceof Tag && Boolean.TRUE.equals(waiting.getValue())) {
                Tag tag = (Tag) value;
                boolean source = Boolean.TRUE.equals(sourceMode.getValue());
                viewModel.cardTag = tag;
                new Thread(() -> SatsCardSweep.sweepTag(scanning, spendCode, uiState, viewModel, status, error, waiting,
                        waiting, tag, activity, source), "satscard-sweep").start();
            }
            return UnitValue.INSTANCE;
        };
        return mainActivity.nfcTagFlow.collect(collector, (Continuation) continuation);
    }
}
