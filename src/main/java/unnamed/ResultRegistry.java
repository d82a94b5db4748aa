package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Random;

/**
 * Activity results by key. Each key gets a request code; a launch starts the activity for that
 * code, and the result that comes back is handed to the key's callback while its lifecycle is
 * STARTED, or kept until it is.
 */
public final class ResultRegistry {
    private static final String KEY_RCS = "KEY_COMPONENT_ACTIVITY_REGISTERED_RCS";
    private static final String KEY_KEYS = "KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS";
    private static final String KEY_LAUNCHED = "KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS";
    private static final String KEY_PENDING = "KEY_COMPONENT_ACTIVITY_PENDING_RESULT";
    /** Request codes start here so they never clash with codes the app picks itself. */
    private static final int INITIAL_REQUEST_CODE = 65536;

    public final Activity activity;
    public final LinkedHashMap<Integer, String> rcToKey = new LinkedHashMap<>();
    public final LinkedHashMap<String, Integer> keyToRc = new LinkedHashMap<>();
    public final LinkedHashMap keyToLifecycleBindings = new LinkedHashMap();
    /** The live callback of each key whose lifecycle is STARTED. */
    public final LinkedHashMap<String, Target> keyToCallback = new LinkedHashMap<>();
    /** Keys launched and waiting for their result. */
    public final ArrayList<String> launchedKeys = new ArrayList<>();
    /** Results parsed while no callback was live, by key. */
    public final LinkedHashMap<String, Object> parsedPendingResults = new LinkedHashMap<>();
    /** Raw results (result code and data) that came back while no callback was live, by key. */
    public final Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    /** A key's callback with the contract that parses its result. */
    public static final class Target {
        public final ResultCallback callback;
        public final ResultContract contract;

        public Target(ResultCallback callback, ResultContract contract) {
            this.callback = callback;
            this.contract = contract;
        }
    }

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    /** Gives the key a request code unless it has one. */
    public final void registerKey(String key) {
        if (keyToRc.get(key) != null) {
            return;
        }
        int rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE + 1) + INITIAL_REQUEST_CODE;
        while (rcToKey.containsKey(rc)) {
            rc = random.nextInt(Integer.MAX_VALUE - INITIAL_REQUEST_CODE + 1) + INITIAL_REQUEST_CODE;
        }
        bindRcKey(rc, key);
    }

    private void bindRcKey(int rc, String key) {
        rcToKey.put(rc, key);
        keyToRc.put(key, rc);
    }

    /**
     * Starts the activity the contract makes from the input, for the given request code. A result
     * known at once is handed on from the main looper; a permission request asks the system.
     */
    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        Object immediate = contract.synchronousResult(activity, input);
        if (immediate != null) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> dispatchParsedResult(requestCode, immediate));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Hands a result that came back for the request code to its key. Returns false when the code
     * is not one of this registry's.
     */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launchedKeys.remove(key);
        Target target = keyToCallback.get(key);
        if (target != null && target.callback != null) {
            target.callback.onActivityResult(target.contract.parseResult(resultCode, data));
        } else {
            // No live callback: keep the raw result until the key's lifecycle starts again
            parsedPendingResults.remove(key);
            Bundle raw = new Bundle();
            raw.putInt("resultCode", resultCode);
            raw.putParcelable("data", data);
            pendingResults.putBundle(key, raw);
        }
        return true;
    }

    /** Hands an already parsed result to the key's callback, or keeps it until there is one. */
    public final boolean dispatchParsedResult(int requestCode, Object result) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        Target target = keyToCallback.get(key);
        if (target != null && target.callback != null && launchedKeys.remove(key)) {
            target.callback.onActivityResult(result);
        } else {
            pendingResults.remove(key);
            parsedPendingResults.put(key, result);
        }
        return true;
    }

    /** Makes the callback live for the key and delivers whatever result waited for it. */
    public final void attach(String key, ResultCallback callback, ResultContract contract) {
        keyToCallback.put(key, new Target(callback, contract));
        if (parsedPendingResults.containsKey(key)) {
            Object parsed = parsedPendingResults.remove(key);
            callback.onActivityResult(parsed);
        }
        Bundle raw = pendingResults.getBundle(key);
        if (raw != null) {
            pendingResults.remove(key);
            callback.onActivityResult(contract.parseResult(raw.getInt("resultCode"), (Intent) raw.getParcelable("data")));
        }
    }

    /** Forgets the key: its request code, callback, pending results and lifecycle observers. */
    public final void unregister(String key) {
        if (!launchedKeys.contains(key)) {
            Integer rc = keyToRc.remove(key);
            if (rc != null) {
                rcToKey.remove(rc);
            }
        }
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
        LifecycleBinding binding = (LifecycleBinding) keyToLifecycleBindings.get(key);
        if (binding != null) {
            binding.clearObservers();
            keyToLifecycleBindings.remove(key);
        }
    }

    /** Saves the keys, their request codes, the launched keys and the raw pending results. */
    public final void onSaveInstanceState(Bundle outState) {
        outState.putIntegerArrayList(KEY_RCS, new ArrayList<>(keyToRc.values()));
        outState.putStringArrayList(KEY_KEYS, new ArrayList<>(keyToRc.keySet()));
        outState.putStringArrayList(KEY_LAUNCHED, new ArrayList<>(launchedKeys));
        outState.putBundle(KEY_PENDING, new Bundle(pendingResults));
    }

    /** Restores what onSaveInstanceState saved, so results of a recreated activity still arrive. */
    public final void onRestoreInstanceState(Bundle savedState) {
        if (savedState == null) {
            return;
        }
        ArrayList<Integer> rcs = savedState.getIntegerArrayList(KEY_RCS);
        ArrayList<String> keys = savedState.getStringArrayList(KEY_KEYS);
        if (keys == null || rcs == null) {
            return;
        }
        ArrayList<String> launched = savedState.getStringArrayList(KEY_LAUNCHED);
        if (launched != null) {
            launchedKeys.addAll(launched);
        }
        Bundle pending = savedState.getBundle(KEY_PENDING);
        if (pending != null) {
            pendingResults.putAll(pending);
        }
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            // A key registered again before the restore keeps its new code
            if (keyToRc.containsKey(key)) {
                Integer newRc = keyToRc.remove(key);
                if (!pendingResults.containsKey(key)) {
                    rcToKey.remove(newRc);
                }
            }
            bindRcKey(rcs.get(i), key);
        }
    }
}
