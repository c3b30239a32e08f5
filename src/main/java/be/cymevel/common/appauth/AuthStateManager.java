/*
 * Caches one AuthState in memory and mirrors it as a JSON string under a single preferences key.
 * getCurrent loads it lazily, and replace writes to storage before it swaps the cached object. The
 * two update methods apply an AppAuth response to the shared state in place, then persist it
 * through replace. Preference reads and writes go through one lock, and the cache is an atomic
 * reference.
 */
package be.cymevel.common.appauth;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import net.openid.appauth.AuthState;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.TokenResponse;

import org.json.JSONException;

/**
 * Holds the one AuthState of the app and keeps it in SharedPreferences as JSON, so the sign-in
 * survives restarts. One instance per application context.
 */
public class AuthStateManager {

    private static final String STORE_NAME = "AuthState";
    private static final String KEY_STATE = "state";

    /**
     * Holds the last manager handed out; getInstance swaps it when a different application context
     * arrives.
     */
    private static final AtomicReference<AuthStateManager> INSTANCE = new AtomicReference<>();

    private final Context mContext;
    private final SharedPreferences mPrefs;
    private final ReentrantLock mPrefsLock = new ReentrantLock();
    private final AtomicReference<AuthState> mCurrentAuthState = new AtomicReference<>();

    /** The shared instance; a new one only when the application context changed. */
    public static synchronized AuthStateManager getInstance(Context context) {
        AuthStateManager manager = INSTANCE.get();
        // Compared by identity, so a new manager (and an empty cache) appears only when the
        // application context object itself changes.
        if (manager == null || manager.mContext != context.getApplicationContext()) {
            manager = new AuthStateManager(context.getApplicationContext());
            INSTANCE.set(manager);
        }
        return manager;
    }

    private AuthStateManager(Context context) {
        mContext = context;
        mPrefs = context.getSharedPreferences(STORE_NAME, Context.MODE_PRIVATE);
    }

    /** The current state, read from the preferences on first use; never null. */
    public AuthState getCurrent() {
        AuthState current = mCurrentAuthState.get();
        if (current != null) {
            return current;
        }
        AuthState state = readState();
        // If two threads load at once, the first to set the cache wins and the other returns the
        // winner's object, so all callers share one state.
        return mCurrentAuthState.compareAndSet(null, state) ? state : mCurrentAuthState.get();
    }

    /** Stores the state and makes it the current one. */
    public AuthState replace(AuthState state) {
        // Written first: if the commit fails the exception leaves the cached state unchanged.
        // replace(null) removes the key and clears the cache, so the next getCurrent returns a
        // fresh AuthState.
        writeState(state);
        mCurrentAuthState.set(state);
        return state;
    }

    public AuthState updateAfterAuthorization(AuthorizationResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        // The response mutates the cached object itself, so other holders of it see the change
        // even before it is stored.
        current.update(response, ex);
        return replace(current);
    }

    public AuthState updateAfterTokenResponse(TokenResponse response, AuthorizationException ex) {
        AuthState current = getCurrent();
        current.update(response, ex);
        return replace(current);
    }

    private AuthState readState() {
        mPrefsLock.lock();
        try {
            String json = mPrefs.getString(KEY_STATE, null);
            if (json == null) {
                // No stored key (first run, or after replace(null)) yields an empty, signed-out
                // state.
                return new AuthState();
            }
            try {
                return AuthState.jsonDeserialize(json);
            } catch (JSONException ex) {
                // Unparsable stored JSON is dropped in favour of an empty state instead of failing
                // the caller.
                return new AuthState();
            }
        } finally {
            mPrefsLock.unlock();
        }
    }

    private void writeState(AuthState state) {
        mPrefsLock.lock();
        try {
            SharedPreferences.Editor editor = mPrefs.edit();
            if (state == null) {
                editor.remove(KEY_STATE);
            } else {
                editor.putString(KEY_STATE, state.jsonSerializeString());
            }
            // commit is synchronous and reports failure, which becomes an unchecked exception
            // here.
            if (!editor.commit()) {
                throw new IllegalStateException("Failed to write the auth state");
            }
        } finally {
            mPrefsLock.unlock();
        }
    }
}
