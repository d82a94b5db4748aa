package unnamed;

import android.nfc.Tag;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import org.pelrador.Address;
import org.pelrador.Balance;
import org.pelrador.Descriptor;
import org.pelrador.FeeRate;
import org.pelrador.FullScanRequest;
import org.pelrador.Network;
import org.pelrador.NetworkKind;
import org.pelrador.Persister;
import org.pelrador.Psbt;
import org.pelrador.Script;
import org.pelrador.Transaction;
import org.pelrador.TxBuilder;
import org.pelrador.Update;
import org.pelrador.Wallet;

/**
 * The sweep screen's view model (a merged class; its other members are written by their own
 * callers' owners): its coroutines run in its view-model scope, and it checks Electrum servers
 * through its connection tester.
 */
public final class MessageSink extends CloseableViewModel {
    public final ConnectionTester connectionTester;
    /** The sweep screen's state (a UiState). */
    public final MutableStateFlow uiState;
    /** The wallet repository (a WalletRepository) sweeps are broadcast through; null when not given. */
    public final Object repository;
    /** The node settings: network and Electrum server. */
    public final NodeConfig settings;
    /** The SATSCARD in the NFC field, set by the tag flow while the screen waits for the card; null when none. */
    public volatile Tag cardTag;

    public MessageSink(ConnectionTester connectionTester) {
        this(connectionTester, null, connectionTester.nodeConfig);
    }

    public MessageSink(ConnectionTester connectionTester, Object repository, NodeConfig settings) {
        this.connectionTester = connectionTester;
        this.repository = repository;
        this.settings = settings;
        this.uiState = StateFlowKt.MutableStateFlow(new UiState("", "", "", false, 0L, 0L, null, FeePriority.STANDARD, "",
                false, false, null, null, null, null, false, false, false, false, settings.isTestnet(), settings.isBiometricEnabled(),
                SeedScriptType.NATIVE_SEGWIT, 0, WifScriptType.NATIVE_SEGWIT));
    }

    /** The confirmed and unconfirmed sats of a swept wallet. */
    public static final class SlotBalance {
        public final long confirmed;
        public final long pending;

        public SlotBalance(long confirmed, long pending) {
            this.confirmed = confirmed;
            this.pending = pending;
        }
    }

    /**
     * Syncs wallet with the Electrum server of the settings: a full scan (stop gap 20, batches of
     * 10) applied to the wallet. Blocks while the server answers.
     */
    public void syncWallet(Wallet wallet) {
        try (ClientHolder holder = connectionTester.test(settings.server());
                FullScanRequest request = wallet.startFullScan().build();
                Update update = holder.client.fullScan_02QAAZA(request, 20L, 10L, true)) {
            wallet.applyUpdate(update);
        }
    }

    /** The balance of wallet as synced last: confirmed sats and unconfirmed (pending) sats. */
    public SlotBalance balanceOf(Wallet wallet) {
        try (Balance balance = wallet.balance()) {
            long confirmed = balance.getConfirmed().toSat_s_VKNKU();
            long pending = balance.getTrustedPending().toSat_s_VKNKU() + balance.getUntrustedPending().toSat_s_VKNKU();
            return new SlotBalance(confirmed, pending);
        }
    }

    /**
     * Sweeps every coin of wallet to the state's destination address at its fee rate (sat/vB):
     * builds the transaction, signs it with the wallet's key, broadcasts it through the wallet
     * repository (WalletRepository.broadcast, which registers the server and checks its pin) and
     * records the txid in uiState. Blocks while the server answers; returns Unit (continuation is
     * not needed).
     */
    public Object sweep(Wallet wallet, UiState state, Continuation<?> continuation) {
        long satPerVb = (long) Math.ceil(Double.parseDouble(state.feeRate.trim()));
        if (satPerVb < 1) {
            throw new IllegalArgumentException("The fee rate must be at least 1 sat/vB");
        }
        try (Address address = new Address(state.destinationAddress.trim(), settings.currentNetwork());
                Script script = address.scriptPubkey();
                FeeRate rate = FeeRate.fromSatPerKwu(satPerVb * 250L);
                TxBuilder builder = new TxBuilder();
                TxBuilder draining = builder.drainWallet();
                TxBuilder target = draining.drainTo(script);
                TxBuilder priced = target.feeRate(rate);
                Psbt psbt = priced.finish(wallet)) {
            if (!wallet.sign(psbt)) {
                throw new IllegalStateException("The swept key could not sign every input");
            }
            String txid;
            try (Transaction transaction = psbt.extractTx()) {
                txid = ((WalletRepository) repository).broadcast(settings.server(), transaction);
            }
            while (true) {
                Object current = uiState.getValue();
                UiState next = UiState.copy((UiState) current, null, null, null, false, 0L, 0L, null, null, null, false,
                        false, null, txid, null, null, false, false, false, false, false, false, null, 0, null, 16519167);
                if (uiState.compareAndSet(current, next)) {
                    break;
                }
            }
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the private key of the SATSCARD's current slot in the field (cardTag) with the spend
     * code secret, unsealing the slot if it is still sealed; makes an in-memory wallet of that key
     * with script kind and runs sweepBlock (a suspend function of that wallet) with it. Returns
     * the block's result, or COROUTINE_SUSPENDED when it resumes continuation later.
     */
    public Object unsealSlot(char[] secret, WifScriptType kind, Object sweepBlock, Continuation<?> continuation) {
        Tag tag = cardTag;
        if (tag == null) {
            throw new IllegalStateException("Hold the SATSCARD to the phone first");
        }
        SweepRequest request = Helpers.sweepCard(tag, secret, false);
        Wallet wallet;
        try {
            wallet = keyWallet(request.keyBytes, kind, settings.isTestnet());
        } finally {
            java.util.Arrays.fill(request.keyBytes, (byte) 0);
        }
        return ((Function2) sweepBlock).invoke(wallet, continuation);
    }

    /**
     * An in-memory wallet of the one private key (32 bytes, a compressed-key WIF of testnet or
     * mainnet) with the script kind, on the settings' network. The caller wipes the key.
     */
    public Wallet keyWallet(byte[] key, WifScriptType kind, boolean testnet) {
        byte[] payload = new byte[34];
        payload[0] = (byte) (testnet ? 0xEF : 0x80);
        System.arraycopy(key, 0, payload, 1, 32);
        payload[33] = 0x01;
        String wif = TapProtocol.base58Check(payload);
        java.util.Arrays.fill(payload, (byte) 0);
        String text;
        switch (kind) {
            case LEGACY:
                text = "pkh(" + wif + ")";
                break;
            case NESTED_SEGWIT:
                text = "sh(wpkh(" + wif + "))";
                break;
            default:
                text = "wpkh(" + wif + ")";
                break;
        }
        // The engine wants a change descriptor other than the receive one: the key under another
        // script. A sweep drains every coin to its destination, so it never pays change.
        String changeText = kind == WifScriptType.LEGACY ? "wpkh(" + wif + ")" : "pkh(" + wif + ")";
        Network network = settings.currentNetwork();
        NetworkKind networkKind = NetworkMapper.toNetworkKind(network);
        try (Descriptor descriptor = new Descriptor(text, networkKind);
                Descriptor change = new Descriptor(changeText, networkKind)) {
            return new Wallet(descriptor, change, network, Persister.newInMemory());
        }
    }

    /**
     * The balance of the SATSCARD slot whose public key (hex, compressed) a read gave: a watch-only
     * wallet of the key's native segwit address (the slot's), synced. Blocks while the server
     * answers.
     */
    public SlotBalance slotBalance(String pubkey) {
        NetworkKind networkKind = NetworkMapper.toNetworkKind(settings.currentNetwork());
        try (Descriptor descriptor = new Descriptor("wpkh(" + pubkey + ")", networkKind);
                Descriptor change = new Descriptor("pkh(" + pubkey + ")", networkKind);
                Wallet wallet = new Wallet(descriptor, change, settings.currentNetwork(), Persister.newInMemory())) {
            syncWallet(wallet);
            return balanceOf(wallet);
        }
    }

    /** Clears the txid of the sweep broadcast last, once the screen has gone back for it. */
    public void broadcastShown() {
        while (true) {
            Object current = uiState.getValue();
            UiState next = UiState.copy((UiState) current, null, null, null, false, 0L, 0L, null, null, null, false,
                    false, null, null, null, null, false, false, false, false, false, false, null, 0, null, 0xFFFFFF & ~0x1000);
            if (uiState.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /** Shows message as the sweep's error (a refused spend code, an authentication that failed...). */
    public void showError(String message) {
        while (true) {
            Object current = uiState.getValue();
            UiState next = UiState.copy((UiState) current, null, null, null, false, 0L, 0L, null, null, null, false,
                    false, message, null, null, null, false, false, false, false, false, false, null, 0, null, 0xFFFFFF & ~0x800);
            if (uiState.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * Drops what was worked out for the seed with the previous script type or account: the source
     * balances, the prepared transaction and its review, the high-fee confirmation and the error.
     * Called after the seed's script type changed, so the next sweep scans with the new one.
     */
    /**
     * Chooses the sweep's fee priority; the fee rate follows its estimate (at least 1 sat/vB) when
     * the estimates are known and it isn't the custom one, which keeps the rate typed.
     */
    public void selectFeeTier(FeePriority priority) {
        Object current;
        UiState next;
        do {
            current = uiState.getValue();
            UiState state = (UiState) current;
            FeeEstimates rates = state.feeEstimates;
            String rate = state.feeRate;
            if (rates != null && priority != FeePriority.CUSTOM) {
                float estimate = priority == FeePriority.ECONOMY ? rates.economyRate
                        : priority == FeePriority.STANDARD ? rates.standardRate : rates.priorityRate;
                rate = String.valueOf(Math.max(1, (int) estimate));
            }
            next = UiState.copy(state, null, null, null, false, 0L, 0L, null, priority, rate, false, false, null, null, null,
                    null, false, false, false, false, false, false, null, 0, null, ~(0x80 | 0x100));
        } while (!uiState.compareAndSet(current, next));
    }

    public void refresh() {
        int keep = 0xFFFFFF & ~(0x10 | 0x20 | 0x800 | 0x2000 | 0x4000 | 0x8000 | 0x10000);
        while (true) {
            Object current = uiState.getValue();
            UiState next = UiState.copy((UiState) current, null, null, null, false, 0L, 0L, null, null, null, false,
                    false, null, null, null, null, false, false, false, false, false, false, null, 0, null, keep);
            if (uiState.compareAndSet(current, next)) {
                return;
            }
        }
    }

    /**
     * How many times the source was submitted without the screen's button (a key scanned or read
     * from a file while the Source step is shown); the sweep screen collects it and runs its
     * import of the entered source each time it grows.
     */
    public final MutableStateFlow submitRequests = StateFlowKt.MutableStateFlow(0);

    /** Submits the entered source (as the screen's import button does): submitRequests grows by one. */
    public void send() {
        while (true) {
            Object current = submitRequests.getValue();
            if (submitRequests.compareAndSet(current, (Integer) current + 1)) {
                return;
            }
        }
    }
}
