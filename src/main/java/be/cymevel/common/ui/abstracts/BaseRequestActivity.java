package be.cymevel.common.ui.abstracts;

import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;

import be.melnenix.oauthlibrary.service.EndlessServiceFragment;
import be.melnenix.oauthlibrary.service.ServiceFragmentWithIdListener;

import com.android.volley.VolleyError;

import java.util.UUID;

/**
 * Activity that runs requests through headless EndlessServiceFragments and receives their
 * outcome by request id. The boolean handed to onRequestSuccess / onRequestError tells whether
 * the activity was in the foreground when the outcome arrived. It also keeps a cache bundle
 * (onSaveInstanceStateCache) across recreations for getCacheTimeLimit() milliseconds.
 */
public abstract class BaseRequestActivity extends NetworkActivity implements ServiceFragmentWithIdListener<Object> {

    private static final String TAG = "BaseRequestActivity";
    private static final String KEY_CACHE = "key_request_activity_cache";
    private static final String KEY_CACHE_TIME = "key_request_activity_cache_time";

    private Bundle mRestoredCache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, which hands the extras to handleExtraData.
        if (savedInstanceState != null && savedInstanceState.containsKey(KEY_CACHE)) {
            long age = SystemClock.elapsedRealtime() - savedInstanceState.getLong(KEY_CACHE_TIME);
            if (age >= 0 && age <= getCacheTimeLimit()) {
                mRestoredCache = savedInstanceState.getBundle(KEY_CACHE);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (getCacheTimeLimit() > 0) {
            outState.putBundle(KEY_CACHE, onSaveInstanceStateCache(new Bundle()));
            outState.putLong(KEY_CACHE_TIME, SystemClock.elapsedRealtime());
        }
    }

    /**
     * Adds the service fragment to this activity, which starts its request, and returns the id
     * its outcome will come back with.
     */
    public String executeRequest(EndlessServiceFragment serviceFragment) {
        String id = serviceFragment.getClass().getSimpleName() + "_" + UUID.randomUUID();
        try {
            getSupportFragmentManager().beginTransaction().add(serviceFragment, id).commitAllowingStateLoss();
        } catch (Exception e) {
            onExecuteError(e);
        }
        return id;
    }

    @Override
    public void onSuccessResponse(String id, Object response) {
        onRequestSuccess(id, response, isActivityRunning());
    }

    @Override
    public void onErrorResponse(String requestTag, VolleyError error, boolean showError, boolean canBeEndless) {
        onRequestError(requestTag, error, isActivityRunning());
    }

    protected void onRequestSuccess(String tag, Object data, boolean foreground) {
    }

    protected void onRequestError(String tag, VolleyError error, boolean foreground) {
    }

    /** A service fragment could not be added. */
    protected void onExecuteError(Exception e) {
        Log.e(TAG, "request not executed", e);
    }

    /** How long, in milliseconds, the cache bundle stays valid across a recreation; 0 keeps none. */
    protected int getCacheTimeLimit() {
        return 0;
    }

    /** Fills the cache bundle kept across a recreation. */
    protected Bundle onSaveInstanceStateCache(Bundle outState) {
        return outState;
    }

    /** The cache bundle saved before this recreation, or null when none or too old. */
    protected Bundle restoreCacheInstanceState() {
        return mRestoredCache;
    }
}
