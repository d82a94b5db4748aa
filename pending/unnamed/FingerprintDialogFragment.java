/*
 * Shows a fingerprint prompt dialog whose content and state live in a BiometricViewModel shared
 * through the host activity's model store. onCreate gets that view model, creates its dialogState
 * and helpMessage observables if they are missing, attaches observers to them, and then resolves
 * two theme colors. onCreateDialog builds the dialog from promptInfo and keeps the icon and error
 * views in fields for later updates. onResume resets the dialog state and pushes the touch-sensor
 * hint into helpMessage. onPause drops pending main-thread work, and cancelling the dialog sets
 * cancelRequested to true.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import net.tordario.wallet.R;
import net.tordario.wallet.ui.MainActivity;

public class FingerprintDialogFragment extends BaseDialogFragment {

    /**
     * Bound to the main looper; onPause removes every callback and message queued here, so nothing
     * fires while the fragment is paused.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public BiometricViewModel viewModel;

    public ImageView iconView;
    public TextView errorView;

    public int accentColor;
    public int secondaryTextColor;

    public final FragmentTask dismissRunnable = new FragmentTask(this, 5);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HostActivity activity = getActivity();
        if (activity != null) {
            // The host is cast to MainActivity to reach its model factory, so hosting this
            // fragment in any other activity type throws ClassCastException here.
            ModelProvider modelProvider = new ModelProvider(activity.getModelStore(), ((MainActivity) activity).getModelFactory(), activity.getModelExtras());
            ClassReference viewModelClass = ClassReferences.of(BiometricViewModel.class);
            String qualifiedName = viewModelClass.getQualifiedName();
            // Local and anonymous classes have no qualified name, so they cannot form the lookup
            // key.
            if (qualifiedName == null) {
                CoroutineErrors.throwIllegalArgument("Local and anonymous classes can not be ViewModels");
                return;
            }
            // The key uses the ViewModelProvider default-key prefix, so this returns the same
            // instance that other callers get when they look up this class in the same store with
            // the default key.
            viewModel = (BiometricViewModel) modelProvider.get(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));

            ObservableValue dialogState = viewModel.dialogState;
            if (dialogState == null) {
                dialogState = new ObservableValue();
                viewModel.dialogState = dialogState;
            }
            // The observables are created here if absent, so the observers attach to the same
            // objects that later writers such as onResume update.
            dialogState.observe(this, new DialogObserver(this, 0));

            ObservableValue helpMessage = viewModel.helpMessage;
            if (helpMessage == null) {
                helpMessage = new ObservableValue();
                viewModel.helpMessage = helpMessage;
            }
            helpMessage.observe(this, new DialogObserver(this, 1));
        }
        // Resolved once at creation; either color is 0 when the context or activity is missing at
        // that point.
        accentColor = resolveThemedColor(ThemeAttrs.getErrorColorAttr());
        secondaryTextColor = resolveThemedColor(android.R.attr.textColorSecondary);
    }

    /**
     * Resolves attr in the fragment context's theme to a resource id (colorValue.data), then reads
     * attr from that style through the activity; the result is 0 if the color is absent, and the
     * TypedArray is recycled after the read.
     */
    public final int resolveThemedColor(int attr) {
        Context themeContext = getContext();
        Context activityContext = getActivity();

        if (themeContext == null || activityContext == null) {
            Log.w("FingerprintFragment", "Unable to get themed color. Context or activity is null.");
            return 0;
        }

        TypedValue colorValue = new TypedValue();
        themeContext.getTheme().resolveAttribute(attr, colorValue, true);
        int[] attributes = {attr};

        TypedArray array = activityContext.obtainStyledAttributes(colorValue.data, attributes);
        int color = array.getColor(0, 0);
        array.recycle();

        return color;
    }

    @Override
    public final Dialog onCreateDialog() {
        EncryptionBuilder encryptionBuilder = new EncryptionBuilder(requireContext());

        // The title stays null when promptInfo has not been set.
        CharSequence title = null;
        PromptInfo info = viewModel.promptInfo;
        if (info != null) {
            title = (CharSequence) info.title;
        }
        DialogParams alertParams = (DialogParams) encryptionBuilder.params;
        alertParams.title = title;

        View layout = LayoutInflater.from(alertParams.context)
                .inflate(R.layout.fingerprint_dialog_layout, null);
        TextView subtitle = layout.findViewById(R.id.fingerprint_subtitle);
        if (subtitle != null) {
            CharSequence subtitleText = null;
            PromptInfo info3 = viewModel.promptInfo;
            if (info3 != null) {
                subtitleText = (CharSequence) info3.subtitle;
            }
            if (TextUtils.isEmpty(subtitleText)) {
                subtitle.setVisibility(View.GONE);
            } else {
                subtitle.setVisibility(View.VISIBLE);
                subtitle.setText(subtitleText);
            }
        }
        TextView description = layout.findViewById(R.id.fingerprint_description);
        if (description != null) {
            CharSequence descriptionText = null;
            // descriptionText is never assigned, so this branch always hides the description view.
            if (TextUtils.isEmpty(descriptionText)) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
                description.setText(descriptionText);
            }
        }

        iconView = layout.findViewById(R.id.fingerprint_icon);
        errorView = layout.findViewById(R.id.fingerprint_error);

        CharSequence negativeButtonText = null;
        // With device credential allowed, the button shows the password fallback label. Otherwise
        // the view model's own text is used, then promptInfo's, then an empty string when
        // promptInfo has none. If promptInfo is null the text stays null.
        if (ModifierFactory.isDeviceCredentialAllowed(viewModel.getAllowedAuthenticators())) {
            negativeButtonText = getString(R.string.confirm_device_credential_password);
        } else {
            negativeButtonText = viewModel.negativeButtonText;
            if (negativeButtonText == null) {
                PromptInfo info2 = viewModel.promptInfo;
                if (info2 != null) {
                    negativeButtonText = (CharSequence) info2.negativeButtonText;
                    if (negativeButtonText == null) {
                        negativeButtonText = "";
                    }
                }
            }
        }
        NegativeButtonListener butclickListen = new NegativeButtonListener(this);

        alertParams.negativeButtonText = negativeButtonText;
        alertParams.negativeButtonListener = butclickListen;
        alertParams.view = layout;

        Dialog dialog = encryptionBuilder.create();
        // Touches outside the dialog do not cancel it, so onCancel runs only through other cancel
        // paths.
        dialog.setCanceledOnTouchOutside(false);

        return dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        ObservableValue liveData = viewModel.cancelRequested;
        if (liveData == null) {
            liveData = new ObservableValue();
            viewModel.cancelRequested = liveData;
        }
        // cancelRequested is created if absent, then set to true so observers of the view model
        // learn that the user cancelled.
        BiometricViewModel.updateValue(liveData, Boolean.TRUE);
    }

    @Override
    public final void onPause() {
        called = true;

        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final void onResume() {
        called = true;

        BiometricViewModel viewModel = this.viewModel;
        // previousDialogState is cleared before setDialogState(1), so each resume starts the state
        // change from 0.
        viewModel.previousDialogState = 0;
        viewModel.setDialogState(1);

        BiometricViewModel viewModel2 = this.viewModel;
        // The hint goes into the same helpMessage observable that the observer registered in
        // onCreate watches.
        String onTouchEvent = getString(R.string.fingerprint_dialog_touch_sensor);
        ObservableValue helpMessage = viewModel2.helpMessage;
        if (helpMessage == null) {
            helpMessage = new ObservableValue();
            viewModel2.helpMessage = helpMessage;
        }
        BiometricViewModel.updateValue(helpMessage, onTouchEvent);
    }

}
