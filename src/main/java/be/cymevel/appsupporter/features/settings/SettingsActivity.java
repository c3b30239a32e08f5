/*
 * Hosts the settings screen: onCreate puts a SettingsFragment in the content frame and sets the
 * screen title. The activity acts as that fragment's SettingsAction, so the fragment can switch
 * drawer access on or off. A reported change to the language key rebuilds the activity, and the
 * language code is read from the application's language configuration.
 */
package be.cymevel.appsupporter.features.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;

public class SettingsActivity extends BaseSupporterActivity implements SettingsFragment.SettingsAction {

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace rather than add, so after a recreate the restored fragment is swapped out
        // instead of a second one being stacked on top.
        transaction.replace(R.id.fragment_content_frame, SettingsFragment.newInstance());
        transaction.commit();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setTitle(getResources().getString(R.string.settings_title));
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The match ignores case, so "key_language" also triggers a recreate; every other key is
        // ignored.
        if (key.equalsIgnoreCase("KEY_LANGUAGE")) {
            super.recreate();
        }
    }

    @Override
    protected String getConfiguredAppLanguageCode() {
        return SupporterApplication.getInstance().getLanguageConfiguration().getConfiguredLanguageCode();
    }

    @Override
    public void allowsDrawer() {
        allowAccessToDrawer();
        setDrawerIndicator();
    }

    @Override
    public void denyDrawer() {
        denyAccessToDrawer();
        setHomeIndicator();
    }

    @Override
    protected boolean showTitle() {
        return true;
    }

    @Override
    protected Fragment getFragment() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

}
