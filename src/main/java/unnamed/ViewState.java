package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * State of the create-wallet screen: the wallet's name, the step shown, the generated seed words
 * (null until generated), whether the wallet is being created, the last error and the descriptor
 * template chosen.
 */
public final class ViewState {
    public final String walletName;
    public final int step;
    public final List<String> words;
    public final boolean isCreating;
    public final String error;
    public final DescriptorFactoryHolder descriptorTemplate;

    public ViewState(String walletName, int step, List<String> words, boolean isCreating, String error,
            DescriptorFactoryHolder descriptorTemplate) {
        this.walletName = walletName;
        this.step = step;
        this.words = words;
        this.isCreating = isCreating;
        this.error = error;
        this.descriptorTemplate = descriptorTemplate;
    }

    /** Copies state; bit i of mask set keeps field i (declaration order), clear takes the argument. */
    public static ViewState copy(ViewState state, String walletName, int step, List<String> words, boolean isCreating,
            String error, DescriptorFactoryHolder descriptorTemplate, int mask) {
        return new ViewState(
                (mask & 1) != 0 ? state.walletName : walletName,
                (mask & 2) != 0 ? state.step : step,
                (mask & 4) != 0 ? state.words : words,
                (mask & 8) != 0 ? state.isCreating : isCreating,
                (mask & 16) != 0 ? state.error : error,
                (mask & 32) != 0 ? state.descriptorTemplate : descriptorTemplate);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ViewState)) {
            return false;
        }
        ViewState o = (ViewState) other;
        return step == o.step && isCreating == o.isCreating && Objects.equals(walletName, o.walletName)
                && Objects.equals(words, o.words) && Objects.equals(error, o.error)
                && descriptorTemplate == o.descriptorTemplate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(walletName, step, words, isCreating, error, descriptorTemplate);
    }
}
