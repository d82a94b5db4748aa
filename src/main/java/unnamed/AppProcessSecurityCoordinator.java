package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The process lock. It follows the app's activities (registered once for activity callbacks by
 * the application): when the last started activity stops, the app is in the background and the
 * generation moves on, so every earlier authorization stops counting. Once the app has been in the
 * background past the lock timeout (NodeConfig.getLockTimeoutMillis), it is secured: unless the
 * lock mode is "none" it must be unlocked again, and the wallet cache is wiped (AppCoroutine); the
 * cache opens again when the app comes back. Operations that need the unlocked app (the file
 * picker, the lock-screen prompt) take an {@link Authorization} first and check it when they
 * finish.
 */
public final class AppProcessSecurityCoordinator implements Application.ActivityLifecycleCallbacks {
    /** Set by the application when it registers this coordinator, so it is registered once. */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    /** The monitor that guards the record: the coordinator itself, whose {@link #state} it shows. */
    public final AppProcessSecurityCoordinator lock;
    /** The current record; written only while holding {@link #lock}. */
    public final MutableStateFlow records;
    /** Read-only view of {@link #records}. */
    public final StateFlow state;
    /** Scope of the coordinator's background work. */
    public final CoroutineScope scope;

    public final WalletRepository walletRepository;
    public final NodeConfig nodeConfig;
    public final DatabaseKeyStore keyStore;
    public final WalletCacheLeases cacheLeases;

    /** Runs the securing once the lock timeout has passed in the background. */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable secureAfterTimeout = this::secureInBackground;

    private int startedActivities;
    private long lastElapsed;
    private long lastUptime;

    public AppProcessSecurityCoordinator(WalletRepository walletRepository, NodeConfig nodeConfig, DatabaseKeyStore keyStore, WalletCacheLeases cacheLeases) {
        this.walletRepository = walletRepository;
        this.nodeConfig = nodeConfig;
        this.keyStore = keyStore;
        this.cacheLeases = cacheLeases;
        this.lock = this;
        // A fresh process: nothing started yet, READY, not locked (the activity reads the lock
        // mode itself at creation).
        this.records = StateFlowKt.MutableStateFlow(new SecureRecord(false, 0L, 0L, SecureStatus.READY, false));
        this.state = FlowKt.asStateFlow(records);
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    private SecureRecord current() {
        return (SecureRecord) records.getValue();
    }

    /**
     * An authorization for an operation that starts now, or null when the lock doesn't allow it:
     * not READY, no activity in the foreground, or locked (unless unlocking, for the lock-screen
     * prompt itself).
     */
    public final Authorization acquire(boolean unlocking) {
        synchronized (lock) {
            SecureRecord record = current();
            if (record.status != SecureStatus.READY || !record.active || (record.locked && !unlocking)) {
                return null;
            }
            // Each stamp is strictly later than the previous one, so "taken after" holds even
            // when the clocks have not moved.
            lastElapsed = Math.max(SystemClock.elapsedRealtime(), lastElapsed + 1);
            lastUptime = Math.max(SystemClock.uptimeMillis(), lastUptime + 1);
            return new Authorization(record.generation, lastElapsed, lastUptime, unlocking);
        }
    }

    /**
     * Whether the authorization still counts: taken in the current generation (the app has not
     * been in the background since), READY, in the foreground, and either taken to unlock (when
     * unlocking) or the app is not locked.
     */
    public final boolean verify(Authorization authorization, boolean unlocking) {
        synchronized (lock) {
            SecureRecord record = current();
            if (authorization == null || authorization.generation != record.generation
                    || record.status != SecureStatus.READY || !record.active) {
                return false;
            }
            return unlocking ? authorization.unlocking : !record.locked;
        }
    }

    /**
     * The lock-screen prompt succeeded with this authorization: when it still counts, the app is
     * unlocked and true returned; otherwise it stays as it is and false is returned.
     */
    public final boolean isAllowed(Authorization authorization) {
        synchronized (lock) {
            if (!verify(authorization, true)) {
                return false;
            }
            SecureRecord record = current();
            if (record.locked) {
                records.setValue(SecureRecord.copy(record, false, 0L, 0L, null, false, 15));
            }
            return true;
        }
    }

    /**
     * The app is secured in the background: unless the lock mode is "none" it is locked, and when
     * the record is READY the wallet cache starts draining and AppCoroutine wipes it (status
     * SECURING until it ends). Nothing happens once the app is back in the foreground.
     */
    public final void secureInBackground() {
        synchronized (lock) {
            SecureRecord record = current();
            if (record.active) {
                return;
            }
            boolean locked = record.locked || !"none".equals(nodeConfig.getLockMode());
            if (record.status != SecureStatus.READY) {
                records.setValue(SecureRecord.copy(record, false, 0L, 0L, null, locked, 15));
                return;
            }
            Long lease = cacheLeases.acquire();
            SecureStatus status = SecureStatus.FAILED;
            if (lease != null) {
                try {
                    walletRepository.secure();
                    status = SecureStatus.SECURING;
                } catch (RuntimeException busy) {
                    cacheLeases.release(lease);
                }
            }
            records.setValue(SecureRecord.copy(record, false, 0L, 0L, status, locked, 7));
            if (status == SecureStatus.SECURING) {
                CoroutineLauncher.launch(scope, null, null, new AppCoroutine(this, lease, record.generation, null), 3);
            }
        }
    }

    /**
     * AppCoroutine's securing of cache generation lease ended with outcome. When the app is back in
     * the foreground already, a secured cache opens again at once.
     */
    public final void finishSecuring(long lease, long generation, SecureStatus outcome) {
        synchronized (lock) {
            SecureRecord record = current();
            if (record.status != SecureStatus.SECURING) {
                return;
            }
            SecureStatus status = outcome == SecureStatus.SECURED_IN_BACKGROUND && record.active ? reopen(lease) : outcome;
            records.setValue(SecureRecord.copy(record, false, 0L, 0L, status, false, 23));
        }
    }

    /** Opens the secured wallet cache again: READY, or FAILED_RESTART_REQUIRED when it can't. */
    private SecureStatus reopen(long lease) {
        try {
            cacheLeases.reopen(new EvictionTicket(lease, null));
            return SecureStatus.READY;
        } catch (IllegalStateException stillInUse) {
            return SecureStatus.FAILED_RESTART_REQUIRED;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        synchronized (lock) {
            startedActivities++;
            mainHandler.removeCallbacks(secureAfterTimeout);
            SecureRecord record = current();
            if (!record.active) {
                // The timer may not have run while the device slept.
                if (record.backgroundedAt != 0L && !record.locked && record.status == SecureStatus.READY
                        && SystemClock.elapsedRealtime() - record.backgroundedAt >= nodeConfig.getLockTimeoutMillis()) {
                    secureInBackground();
                    record = current();
                }
                SecureStatus status = record.status == SecureStatus.SECURED_IN_BACKGROUND
                        ? reopen(cacheLeases.getLeaseGeneration()) : record.status;
                records.setValue(SecureRecord.copy(record, true, 0L, 0L, status, false, 20));
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        synchronized (lock) {
            if (startedActivities > 0) {
                startedActivities--;
            }
            // A configuration change stops and restarts the activity without leaving the app.
            if (startedActivities > 0 || activity.isChangingConfigurations()) {
                return;
            }
            SecureRecord record = current();
            records.setValue(new SecureRecord(false, SystemClock.elapsedRealtime(), record.generation + 1L, record.status, record.locked));
            mainHandler.postDelayed(secureAfterTimeout, nodeConfig.getLockTimeoutMillis());
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
