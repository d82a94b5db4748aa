package unnamed;

import android.content.Context;

import kotlin.coroutines.Continuation;

/** Launched effect of the hw_psbt screen, keyed on context and wallet: loads the wallet's PSBT pending signing. */
public final class LoadEffect implements Function2 {
    public final Context context;
    public final PsbtSigningViewModel model;
    public final String walletId;
    public final Continuation<?> completion;
    public final int kind;

    public LoadEffect(Context context, PsbtSigningViewModel model, String walletId, Continuation<?> completion, int kind) {
        this.context = context;
        this.model = model;
        this.walletId = walletId;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        model.load(walletId);
        return Unit.INSTANCE;
    }
}
