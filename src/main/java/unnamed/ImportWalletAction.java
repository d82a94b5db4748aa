/*
 * Holds the values captured by a wallet import screen's handlers and by one text composable, and
 * runs them through two invoke methods. The no-argument invoke branches on label. Label 0 runs an
 * action and then checks the import state: it records an error, flags advanced setup, or starts an
 * NFC session. Every other label checks the chosen key format and, if valid, clears the secret
 * input, zeroes its characters and sends copies to a coroutine worker after updating the UI state.
 * The three-argument invoke shows receiver as padded text.
 */
package unnamed;
import kotlinx.coroutines.CoroutineStart;

import java.util.Arrays;
import java.util.List;

/**
 * A single class serves two unrelated actions, selected by label. The second constructor stores
 * different values in the same fields: $isTestnet holds isSeedPhraseValid and $input holds
 * passphraseEnabled, for example. The third makes a card's content (scope, composer, flags)
 * showing one notice of the wallet screen: label 9 its sync error, 10 its error, in receiver.
 */
public final class ImportWalletAction implements Action, TriFunction {
  /**
   * Chooses the branch in the no-argument invoke: 0 from the first constructor, 1 from the second,
   * and the given kind from the third.
   */
  public final int label;
  public final Object receiver;
  public final Object $input;
  public final boolean $isTestnet;
  public final boolean $allowEmptyInput;
  public final Object $callback;
  public final Object $scope;
  public final MutableValueState $importInProgress;
  public final MutableValueState $errorState;
  public final MutableValueState $seedPhraseError;
  public final MutableValueState $advancedSetupError;

  /**
   * Captures an action that runs first and the text stored as an error when the import label is
   * blank. It also captures an NFC controller, which is started with the callback only when every
   * check passes.
   */
  public ImportWalletAction(Action action, String input, boolean isTestnet, boolean allowEmptyInput, NfcSessionController nfcSessionController, ActionCallback actionCallback, MutableValueState importInProgress, MutableValueState errorState, MutableValueState seedPhraseError, MutableValueState advancedSetupError) {
    this.label = 0;
    this.receiver = action;
    this.$input = input;
    this.$isTestnet = isTestnet;
    this.$allowEmptyInput = allowEmptyInput;
    this.$callback = nfcSessionController;
    this.$scope = actionCallback;
    this.$importInProgress = importInProgress;
    this.$errorState = errorState;
    this.$seedPhraseError = seedPhraseError;
    this.$advancedSetupError = advancedSetupError;
  }

  public ImportWalletAction(boolean isSeedPhraseValid, boolean isWifValid, MessageSink messageSink, MutableValueState importType, MutableValueState seedPhraseError, MutableValueState wifError, MutableValueState seedWords, MutableValueState passphraseEnabled, MutableValueState passphrase, MutableValueState wif) {
    this.label = 1;
    this.$isTestnet = isSeedPhraseValid;
    this.$allowEmptyInput = isWifValid;
    this.receiver = messageSink;
    this.$importInProgress = importType;
    this.$errorState = seedPhraseError;
    this.$seedPhraseError = wifError;
    this.$advancedSetupError = seedWords;
    this.$input = passphraseEnabled;
    this.$callback = passphrase;
    this.$scope = wif;
  }

  /**
   * Sets only label and receiver; every other field stays null or false, which is all the
   * three-argument invoke reads.
   */
  public ImportWalletAction(String text, int kind) {
    this.label = kind;
    this.receiver = text;
    this.$input = null;
    this.$isTestnet = false;
    this.$allowEmptyInput = false;
    this.$callback = null;
    this.$scope = null;
    this.$importInProgress = null;
    this.$errorState = null;
    this.$seedPhraseError = null;
    this.$advancedSetupError = null;
  }

  @Override
  public final Object invoke(Object scope, Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    // The 0x11 mask equals 16 only when bit 4 is set and bit 0 is clear. In that case
    // shouldExecute gets false as its second argument; otherwise it gets true.
    int flags = (Integer) changedArg;
    // Kinds 9 and 10 show their notice alike, in the error container's text colour.
    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
      TextComposables.Text((String) this.receiver, ModifierFactory.padding(ComposeDefaults.INSTANCE, 16.0F),
          ((AppColors) composer.consume(LocalColorScheme.a)).onErrorContainer, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
    } else {
      // When the composer doesn't execute, skipping to the group end keeps the text it emitted
      // before.
      composer.skipToGroupEnd();
    }
    return UnitValue.INSTANCE;
  }

  @Override
  public final Object invoke() {
    int i = this.label;
    Unit unit = UnitValue.INSTANCE;
    ValueState importInProgress = this.$importInProgress;
    MutableValueState errorState = this.$errorState;
    MutableValueState seedPhraseError = this.$seedPhraseError;
    MutableValueState advancedSetupError = this.$advancedSetupError;
    boolean isTestnet = this.$isTestnet;
    boolean allowEmptyInput = this.$allowEmptyInput;
    switch (i) {
      case 0:
        Action action = (Action) this.receiver;
        String input = (String) this.$input;
        NfcSessionController nfcSessionController = (NfcSessionController) this.$callback;
        ActionCallback actionCallback = (ActionCallback) this.$scope;
        // The action runs before any check, so it still runs when validation then fails.
        action.invoke();
        // If the label in the current import state is blank, the input becomes the error text, the
        // seed-phrase error flag is set, and no NFC session starts.
        if (TextChecks.isBlank(((ImportState) importInProgress.getValue()).label)) {
          errorState.setValue(input);
          seedPhraseError.setValue(Boolean.TRUE);
        } else if (isTestnet && !TextChecks.isBlank(((ImportState) importInProgress.getValue()).passphrase) && !allowEmptyInput) {
          // Reached only when isTestnet is true, the passphrase isn't blank and allowEmptyInput is
          // false; the advanced-setup error is then raised instead of starting NFC.
          advancedSetupError.setValue(Boolean.TRUE);
        } else {
          nfcSessionController.start(actionCallback);
        }
        break;
      default:
        // Here importInProgress holds the chosen KeyFormat, and the two booleans tell whether the
        // seed phrase and the WIF input passed their checks.
        MessageSink messageSink = (MessageSink) this.receiver;
        kotlinx.coroutines.flow.MutableStateFlow uiState = messageSink.uiState;
        ValueState passphraseEnabled = (MutableValueState) this.$input;
        MutableValueState passphrase = (MutableValueState) this.$callback;
        MutableValueState wif = (MutableValueState) this.$scope;
        KeyFormat importType = (KeyFormat) importInProgress.getValue();
        KeyFormat seedPhraseType = KeyFormat.SeedPhrase;
        // An invalid seed phrase sets its message and stops. The WIF check below runs only when
        // the type isn't SeedPhrase or the phrase is valid.
        if (importType == seedPhraseType && !isTestnet) {
          errorState.setValue("Enter 12 or 24 words");
        } else if ((KeyFormat) importInProgress.getValue() == KeyFormat.WifPrivateKey && !allowEmptyInput) {
          seedPhraseError.setValue("Enter or scan a WIF private key");
        } else {
          KeyFormat currentType = (KeyFormat) importInProgress.getValue();
          // UNDISPATCHED starts the worker right away in the calling thread and runs it until its
          // first suspension.
          CoroutineStart startMode = CoroutineStart.UNDISPATCHED;
          if (currentType == seedPhraseType) {
            // Joins the word list with single spaces, so a list of the words a and b gives "a b".
            char[] seedChars = CollectionJoiner.joinToString((List) advancedSetupError.getValue(), " ", null, null, null, 62).toCharArray();
            char[] passphraseChars;
            // The passphrase is sent only when it is enabled and not blank; otherwise the worker
            // gets null.
            if ((Boolean) passphraseEnabled.getValue() && !TextChecks.isBlank((String) passphrase.getValue())) {
              passphraseChars = ((String) passphrase.getValue()).toCharArray();
            } else {
              passphraseChars = null;
            }
            // Clears the words and the passphrase from the screen state before the worker starts,
            // so they are no longer kept there.
            advancedSetupError.setValue(EmptyList.INSTANCE);
            passphrase.setValue("");
            // Hand copies to the worker and overwrite the originals.
            char[] seedCopy = Arrays.copyOf(seedChars, seedChars.length);
            Arrays.fill(seedChars, 0, seedChars.length, '0');
            // The passphrase copy stays null when no passphrase was taken.
            char[] passphraseCopy = passphraseChars != null ? Arrays.copyOf(passphraseChars, passphraseChars.length) : null;
            if (passphraseChars != null) {
              Arrays.fill(passphraseChars, 0, passphraseChars.length, '0');
            }
            Object current;
            // Repeats the read and compareAndSet until no other writer has changed uiState in
            // between, so the update always applies to the latest value.
            do {
              current = uiState.getValue();
            } while (!uiState.compareAndSet(current, UiState.copy((UiState) current, null, null, null, false, 0L, 0L, null, null, null, true, false, null, null, null, null, false, false, false, false, false, false, null, 0, null, 16512511)));
            // The worker gets only the copies, never the arrays that were just filled with '0'.
            CoroutineLauncher.launch(ModifierFactory.scopeOf(messageSink), null, startMode, new SeedConnectWorker(messageSink, seedCopy, passphraseCopy, null, 1), 1);
          } else {
            // Follows the same steps as the seed path: read the key, clear the field, copy it,
            // zero the original, update the state, and launch the worker.
            char[] wifChars = ((String) wif.getValue()).toCharArray();
            wif.setValue("");
            char[] wifCopy = Arrays.copyOf(wifChars, wifChars.length);
            Arrays.fill(wifChars, 0, wifChars.length, '0');
            Object current;
            do {
              current = uiState.getValue();
            } while (!uiState.compareAndSet(current, UiState.copy((UiState) current, null, null, null, false, 0L, 0L, null, null, null, true, false, null, null, null, null, false, false, false, false, false, false, null, 0, null, 16512511)));
            CoroutineLauncher.launch(ModifierFactory.scopeOf(messageSink), null, startMode, new WifConnectWorker(messageSink, wifCopy, null, 2), 1);
          }
        }
        break;
    }
    return unit;
  }
}
