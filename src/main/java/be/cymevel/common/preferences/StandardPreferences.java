package be.cymevel.common.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Typed access to the app's default SharedPreferences. Every instance reads and writes the same
 * store, so instances can be created freely. The language is kept under "KEY_LANGUAGE", the key
 * that the toolbar activities listen to.
 */
public class StandardPreferences {

    public static final String KEY_VERSION = "KEY_VERSION";
    public static final String KEY_LANGUAGE = "KEY_LANGUAGE";

    private final SharedPreferences mSharedPreferences;

    /** Version code of the app that last ran; 0 before the first run. */
    public final IntPrefValue version;

    /** Code of the chosen language; null until one is chosen. */
    public final StringPrefValue language;

    public StandardPreferences(Context context) {
        mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        version = new IntPrefValue(KEY_VERSION);
        language = new StringPrefValue(KEY_LANGUAGE);
    }

    /** Removes every stored value. */
    public void cleanAppPreferences() {
        mSharedPreferences.edit().clear().apply();
    }

    public void putString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return mSharedPreferences.getString(key, defaultValue);
    }

    protected void putInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).apply();
    }

    protected int getInt(String key, int defaultValue) {
        return mSharedPreferences.getInt(key, defaultValue);
    }

    protected void putLong(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).apply();
    }

    protected long getLong(String key, long defaultValue) {
        return mSharedPreferences.getLong(key, defaultValue);
    }

    protected void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    protected boolean getBoolean(String key, boolean defaultValue) {
        return mSharedPreferences.getBoolean(key, defaultValue);
    }

    /** A String value under one key; null when absent. */
    public class StringPrefValue {
        private final String mKey;

        public StringPrefValue(String key) {
            mKey = key;
        }

        public String getValue() {
            return getString(mKey, null);
        }

        public void setValue(String value) {
            putString(mKey, value);
        }
    }

    /** An int value under one key; 0 when absent. */
    public class IntPrefValue {
        private final String mKey;

        public IntPrefValue(String key) {
            mKey = key;
        }

        public int getValue() {
            return getInt(mKey, 0);
        }

        public void setValue(int value) {
            putInt(mKey, value);
        }
    }

    /** A long value under one key; 0 when absent. */
    public class LongPrefValue {
        private final String mKey;

        public LongPrefValue(String key) {
            mKey = key;
        }

        public long getValue() {
            return getLong(mKey, 0L);
        }

        public void setValue(long value) {
            putLong(mKey, value);
        }
    }

    /** A boolean value under one key; false when absent. */
    public class BooleanPrefValue {
        private final String mKey;

        public BooleanPrefValue(String key) {
            mKey = key;
        }

        public boolean getValue() {
            return getBoolean(mKey, false);
        }

        public void setValue(boolean value) {
            putBoolean(mKey, value);
        }
    }
}
