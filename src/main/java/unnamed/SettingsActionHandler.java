/*
 * Runs one settings action on a BackupViewModel, chosen by the actionId fixed at construction.
 * Most actions replace viewModel.uiState, a MutableStateFlow, through read, copy and compareAndSet
 * retry loops. Some first write values to the SharedPreferences held by nodeConfig, or launch a
 * coroutine in the view model's scope after the state update. Others delegate to view model
 * methods. Each path returns Unit.INSTANCE, so a caller gets no result beyond the side effects.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.SharedPreferences;

public final class SettingsActionHandler implements Action {
   /**
    * Picks the branch in invoke. Values 0 to 9 have their own cases, and any other value,
    * including negatives, runs the default branch.
    */
   public final int actionId;
   public final BackupViewModel viewModel;

   public SettingsActionHandler(BackupViewModel viewModel, int actionId) {
      this.actionId = actionId;
      this.viewModel = viewModel;
   }

   /**
    * Switches on actionId and performs that action synchronously. Any coroutine it starts runs
    * later, after invoke has already returned Unit.INSTANCE.
    */
   @Override
   public Object invoke() {
      switch (this.actionId) {
         case 0:
            {
               Object current;
               MutableStateFlow state;
               // Reads the current state and proposes a copy. If another writer replaced the value
               // in between, compareAndSet fails and the loop rereads, so no concurrent update is
               // lost. The same pattern repeats in the branches below.
               do {
                  state = this.viewModel.uiState;
                  current = state.getValue();
               } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false,
                  null, null, null, false, null, false, null, false, null, false, null, false, false,
                  false, false, false, false, null, null, false, false, null, null, null, false,
                  null, false, false, null, false, null, false, null, null, null, Integer.MAX_VALUE, 15)));

               return Unit.INSTANCE;
            }
         case 1:
            {
               Object current;
               MutableStateFlow state;
               // Same retry loop as case 0; the copy call differs only in its next-to-last
               // argument.
               do {
                  state = this.viewModel.uiState;
                  current = state.getValue();
               } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false, null, null,
                  null, false, null, false, null, false, null, false, null, false, false, false, false,
                  false, false, null, null, false, false, null, null, null, false, null, false, false,
                  null, false, null, false, null, null, null, -67108865, 15)));

               return Unit.INSTANCE;
            }
         case 2:
            this.viewModel.setUseCustomServer(false);
            return Unit.INSTANCE;
         case 3:
            this.viewModel.refresh();
            return Unit.INSTANCE;
         case 4:
            {
               BackupViewModel viewModel = this.viewModel;
               MutableStateFlow state = viewModel.uiState;
               UiState7 stateValue = (UiState7)state.getValue();
               String host = StringUtils.trim(
                     kotlin.text.StringsKt.removePrefix(
                        kotlin.text.StringsKt.removePrefix(stateValue.customServerUrl, "ssl://"), "tcp://"
                     )
                  )
                  .toString();
               // With an empty host, only an error message goes into the state, and no config is
               // built or test launched.
               if (StringUtils.isEmpty(host)) {
                  Object current;
                  do {
                     current = state.getValue();
                  } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false, null,
                     null, null, false, null, false, null, false, "✗ Enter a server address first",
                     false, null, false, false, false, false, false, false, null, null, false, false,
                     null, null, null, false, null, false, false, null, false, null, false, null, null,
                     null, -513, 15)));
               } else {
                  Integer parsedPort = StringUtils2.toIntOrNull(stateValue.customServerPort);
                  // A port that toIntOrNull cannot parse, such as "" or "abc", falls back to
                  // 50002. "50001" is used as 50001.
                  int portNumber = parsedPort != null ? parsedPort : 50002;
                  ElectrumConfig electrumConfig = new ElectrumConfig(
                     host,
                     portNumber,
                     stateValue.useSSL,
                     true,
                     stateValue.pinnedCert,
                     stateValue.useServerTor
                  );
                  // The SuspendWork is created here and passed to the test coroutine with the same
                  // config, host and port.
                  SuspendWork serverCon = new SuspendWork(null, viewModel, electrumConfig, 17);

                  Object current;
                  // The state is replaced before the test coroutine is launched, so the update is
                  // in place when that coroutine starts running.
                  do {
                     current = state.getValue();
                  } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false, null,
                     null, null, false, null, false, null, true, null, false, null, false, false, false,
                     false, false, false, null, null, false, false, null, null, null, false, null, false,
                     false, null, false, null, false, null, null, null, -769, 15)));

                  // Runs the server test in the view model's scope. Its outcome is not awaited
                  // here.
                  CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModel), null, null,
                     new ServerTestCoroutine(host, portNumber, serverCon, viewModel, electrumConfig,
                        null), 3);
               }

               return Unit.INSTANCE;
            }
         case 5:
            {
               MutableStateFlow state = this.viewModel.uiState;
               UiState7 stateValue = (UiState7)state.getValue();
               NodeConfig cred = this.viewModel.nodeConfig;
               String torProxyHost = stateValue.torProxyHost;
               // All three Tor settings are read from one snapshot of the state, taken before any
               // preference is written.
               SharedPreferences prefs = cred.preferences;
               SharedPreferences.Editor hostEditor = prefs.edit();
               hostEditor.putString("tor_proxy_host", torProxyHost);
               hostEditor.apply();
               Integer parsedPort = StringUtils2.toIntOrNull(stateValue.torProxyPort);
               // An unparsable or empty proxy port is stored as 9050; a valid number is stored as
               // given.
               int torProxyPort = parsedPort != null ? parsedPort : 9050;
               // Each setting uses its own editor and apply call, so the three writes are queued
               // separately rather than committed as one batch.
               SharedPreferences.Editor portEditor = prefs.edit();
               portEditor.putInt("tor_proxy_port", torProxyPort);
               portEditor.apply();
               boolean torEnabled = stateValue.torEnabled;
               SharedPreferences.Editor enabledEditor = prefs.edit();
               enabledEditor.putBoolean("tor_enabled", torEnabled);
               enabledEditor.apply();

               Object current;
               do {
                  current = state.getValue();
               } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false, null,
                  null, null, false, null, true, null, false, null, false, null, false, false, false,
                  false, false, false, null, null, false, false, null, null, null, false, null, false,
                  false, null, false, null, false, null, null, null, -65, 15)));

               // Starts the refresher with 5 as its last argument, where the mempool case below
               // passes 3.
               CoroutineLauncher.launch(ModifierFactory.scopeOf(this.viewModel), null, null,
                  new HardwareWalletNameRefresher(this.viewModel, null, 5), 3);
               return Unit.INSTANCE;
            }
         case 6:
            this.viewModel.setUseCustomServer(true);
            return Unit.INSTANCE;
         case 7:
            {
               BackupViewModel viewModel = this.viewModel;
               MutableStateFlow state = viewModel.uiState;
               UiState7 stateValue = (UiState7)state.getValue();
               // In offline mode, no config is built and no coroutine starts; the state only gets
               // a message explaining why diagnostics were skipped.
               if (stateValue.offlineMode) {
                  Object current;
                  do {
                     current = state.getValue();
                  } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false, null,
                     null, null, false, null, false, null, false, null, false, null, false, false, false,
                     false, false, false, null, null, false, false, null, null, null, false, null, false,
                     false, null, false,
                     "Offline mode is enabled. Active server diagnostics would make a network connection.",
                     false, null, null, null, Integer.MAX_VALUE, 15)));
               } else {
                  Object configResult;
                  // Any Throwable thrown while building the config becomes a Failure, so a
                  // bad entry shows a message in the state instead of escaping execute.
                  try {
                     configResult = BackupViewModel.buildElectrumConfig(stateValue);
                  } catch (Throwable e) {
                     configResult = new Failure(e);
                  }
                  // A null exception means buildElectrumConfig returned normally, so configResult
                  // holds the ElectrumConfig itself and the cast below is valid.
                  Throwable configError = ResultUtils.exceptionOrNull(configResult);
                  if (configError == null) {
                     ElectrumConfig electrumConfig = (ElectrumConfig)configResult;
                     // The mode is resolved from the registry before the state changes, and is
                     // handed to the save coroutine together with the config.
                     ModeSelection serverCon = viewModel.registry.modeFor(electrumConfig);
                     // The timestamp is taken once, before the state update, and passed to the
                     // coroutine, so it reflects when the action ran rather than when the
                     // coroutine starts.
                     long savedAt = System.currentTimeMillis();

                     Object current;
                     do {
                        current = state.getValue();
                     } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false,
                        null, null, null, false, null, false, null, false, null, false, null, false, false,
                        false, false, false, false, null, null, false, false, null, null, null, false,
                        null, false, false, null, true, null, false, null, null, null, 1073741823, 15)));

                     CoroutineLauncher.launch(ModifierFactory.scopeOf(viewModel), null, null,
                        new SaveElectrumCoroutine(savedAt, null, electrumConfig, serverCon,
                           viewModel), 3);
                  } else {
                     Object current;
                     do {
                        // The failure path builds its message from the caught exception's message,
                        // prefixed with a fixed label.
                        current = state.getValue();
                     } while (!state.compareAndSet(current, UiState7.copy((UiState7)current, false,
                        null, null, null, false, null, false, null, false, null, false, null, false, false,
                        false, false, false, false, null, null, false, false, null, null, null, false,
                        null, false, false, null, false,
                        StringConcat.concat("Could not build Electrum config: ", configError.getMessage()),
                        false, null, null, null, Integer.MAX_VALUE, 15)));
                  }
               }

               return Unit.INSTANCE;
            }
         case 8:
            {
               NodeConfig cred = this.viewModel.nodeConfig;
               MutableStateFlow state = this.viewModel.uiState;
               String url = ((UiState7)state.getValue()).mempoolUrl;
               // The URL comes from the current state and is written with one chained editor
               // before the state update and the coroutine launch.
               cred.preferences.edit().putString("mempool_url", url).apply();

               Object stateValue;
               do {
                  stateValue = state.getValue();
               } while (!state
                  .compareAndSet(
                     stateValue,
                     UiState7.copy(
                        (UiState7)stateValue,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        true,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        -65,
                        15
                     )
                  ));

               // The refresher starts after the preference write has been queued with apply.
               CoroutineLauncher.launch(ModifierFactory.scopeOf(this.viewModel), null, null,
                  new HardwareWalletNameRefresher(this.viewModel, null, 3), 3);
               return Unit.INSTANCE;
            }
         case 9:
            // Protection is set before save, so the saved data includes the "none" value.
            this.viewModel.setProtection("none");
            this.viewModel.save();
            return Unit.INSTANCE;
         default:
            {
               // Every actionId outside 0 to 9 lands here and only replaces the state through the
               // same retry loop, with different final arguments to copy.
               MutableStateFlow state = this.viewModel.uiState;
               Object stateValue;
               do {
                  stateValue = state.getValue();
               } while (!state
                  .compareAndSet(
                     stateValue,
                     UiState7.copy(
                        (UiState7)stateValue,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        false,
                        null,
                        null,
                        null,
                        false,
                        null,
                        false,
                        false,
                        null,
                        false,
                        null,
                        false,
                        null,
                        null,
                        null,
                        -1,
                        13
                     )
                  ));

               return Unit.INSTANCE;
            }
      }
   }
}
