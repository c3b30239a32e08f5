/*
 * Base activity that applies a subclass-supplied language code, installs the layout's toolbar as
 * the support action bar, hides or shows titles, locks portrait orientation unless allowed and
 * colours the status bar. It listens to the default shared preferences from onCreate until
 * onDestroy. A change to the language key sets a flag and recreates the activity, and while the
 * flag is set each onResume reapplies the language, runs the pre-recreate hook and recreates
 * again. Subclasses must say whether titles are shown and which language code to use; status bar
 * colour, landscape support and the hook are optional overrides.
 */
package be.cymevel.common.ui.abstracts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import be.cymevel.common.R;
import be.cymevel.common.utils.ActivityUtils;

public abstract class BaseToolBarActivity extends BaseRequestActivity implements SharedPreferences.OnSharedPreferenceChangeListener {

    private boolean mLanguageChanged = false;
    private Toolbar mActionBarToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set language when activity is created
        ActivityUtils.changeLanguage(getBaseContext(), getConfiguredAppLanguageCode());

        // The language is changed on the base context before super.onCreate, so it is already in
        // place when superclass setup runs.
        super.onCreate(savedInstanceState);

        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
        // Called for its side effect: if the current content view holds R.id.toolbar, it becomes
        // the support action bar; otherwise getSupportActionBar below may be null and both title
        // branches do nothing.
        getActionBarToolbar();

        if (this.showTitle() && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getTitle());
        } else {
            // With titles hidden, an empty string replaces the activity label that the action bar
            // would otherwise show.
            if (getSupportActionBar() != null) getSupportActionBar().setTitle("");
        }

        if (!allowLandscapeMode()) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        initStatusBar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only true after onSharedPreferenceChanged saw the language key.
        if (mLanguageChanged) {
            ActivityUtils.changeLanguage(getBaseContext(), getConfiguredAppLanguageCode());
            onPreLanguageChangeRecreate();
            recreate();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The match ignores case, and a null key simply fails the comparison.
        if ("KEY_LANGUAGE".equalsIgnoreCase(key)) {
            mLanguageChanged = true;
            recreate();
        }
    }

    @Override
    protected void onDestroy() {
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void recreate() {
        // API 11 and later use the platform recreate; older versions emulate it by finishing and
        // restarting with the same intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            super.recreate();
        } else {
            Intent intent = getIntent();
            finish();
            startActivity(intent);
        }
    }

    public Toolbar getActionBarToolbar() {
        // Lazily looked up and cached; if no toolbar is found the field stays null and the lookup
        // is retried on the next call.
        if (mActionBarToolbar == null) {
            mActionBarToolbar = findViewById(R.id.toolbar);
            if (mActionBarToolbar != null) {
                setSupportActionBar(mActionBarToolbar);
            }
        }
        return mActionBarToolbar;
    }

    public void setTitle(String title) {
        getActionBarToolbar();
        // The new title is dropped when showTitle is false or there is no action bar.
        if (this.showTitle() && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }
    }

    @Override
    protected void onFragmentChanged(Fragment fragment){}

    protected abstract boolean showTitle();

    /**
     * Init status bar
     */
    private void initStatusBar() {
        // Below Lollipop the status bar is left as the theme sets it.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // getStatusBarColor returns a colour resource id, not a colour value, so it is
            // resolved through ContextCompat here.
            window.setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
    }

    protected int getStatusBarColor() {
        return android.R.color.transparent;
    }

    protected void onPreLanguageChangeRecreate() {
    }

    public boolean allowLandscapeMode() {
        return false;
    }

    protected abstract String getConfiguredAppLanguageCode();
}
