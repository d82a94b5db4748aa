package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Reveals a wallet's seed phrase on the seed screen, after the user authenticated. Kind
 * {@link #REVEAL} is launched in the view model's scope: it reads the stored words on the IO
 * dispatcher (kind {@link #READ}) and puts them into the screen state, or an error message when
 * the wallet has no stored seed or the secure storage fails.
 */
public final class SeedRevealTask extends SuspendLambda implements Function2 {
    /** Reads the stored words of the wallet; its result is the space-separated phrase or null. */
    public static final int READ = 0;
    /** Reads the words (on IO) and shows them in the view model's state. */
    public static final int REVEAL = 6;

    public final SignerSettingsViewModel viewModel;
    public final String walletId;
    public final int kind;
    private int label;

    public SeedRevealTask(SignerSettingsViewModel viewModel, String walletId, Continuation completion, int kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.walletId = walletId;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new SeedRevealTask(viewModel, walletId, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SeedRevealTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind == READ) {
            ResultKt.throwOnFailure(result);
            return viewModel.scope.getMnemonic(walletId);
        }
        String phrase;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                try {
                    result = Coroutines.withContext(Dispatchers.getIO(), new SeedRevealTask(viewModel, walletId, null, READ), this);
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    viewModel.setXpub(messageOf(e));
                    return Unit.INSTANCE;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        try {
            ResultKt.throwOnFailure(result);
            phrase = (String) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            viewModel.setXpub(messageOf(e));
            return Unit.INSTANCE;
        }
        if (phrase == null || phrase.isBlank()) {
            viewModel.setXpub("No seed phrase is stored for this wallet.");
            return Unit.INSTANCE;
        }
        List<String> words = new ArrayList<>();
        for (String word : phrase.trim().split("\\s+")) {
            words.add(word);
        }
        MutableStateFlow state = viewModel.state;
        Object value;
        do {
            value = state.getValue();
            // Sets error (cleared), seedRevealed and mnemonic; every other field is kept.
        } while (!state.compareAndSet(value, UiState2.copy((UiState2) value, null, false, false, false, null, null, null, null, false, null, true, words, null, null, 12799)));
        return Unit.INSTANCE;
    }

    private static String messageOf(Exception e) {
        String message = e.getMessage();
        return message != null ? message : "Could not read the seed phrase.";
    }
}
