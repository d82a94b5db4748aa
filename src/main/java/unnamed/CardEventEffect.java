package unnamed;

import android.content.Context;

/**
 * The sweep screen's card effect, launched again for every new card event: the tapped card
 * becomes the view model's card in the field (the SATSCARD whose slot a sweep unseals).
 */
public final class CardEventEffect implements Function2 {
    public final CardReaderStatus cardReader;
    public final TextHolder walletId;
    /** The card reader's last event (a CardEvent or null). */
    public final MutableStateHolder cardEvent;
    public final Context context;
    public final MessageSink viewModel;
    public final MutableStateHolder first;
    public final MutableStateHolder sourceKind;
    public final MutableStateHolder second;
    public final MutableStateHolder step;
    public final Object completion;

    public CardEventEffect(CardReaderStatus cardReader, TextHolder walletId, MutableStateHolder cardEvent, Context context,
            MessageSink viewModel, MutableStateHolder first, MutableStateHolder sourceKind, MutableStateHolder second,
            MutableStateHolder step, Object completion) {
        this.cardReader = cardReader;
        this.walletId = walletId;
        this.cardEvent = cardEvent;
        this.context = context;
        this.viewModel = viewModel;
        this.first = first;
        this.sourceKind = sourceKind;
        this.second = second;
        this.step = step;
        this.completion = completion;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        CardEvent event = (CardEvent) cardEvent.getValue();
        if (event != null && event.tag != null) {
            viewModel.cardTag = event.tag;
        }
        return UnitValue.INSTANCE;
    }
}
