/*
 * Builds the settings list from the preferences XML and attaches click handlers. Two entries open
 * web pages in a Custom Tab, one starts logout, one swaps in the notification settings screen, and
 * the version entry gets a fixed summary. The host activity is expected to implement
 * SettingsAction: onAttach keeps it, onResume asks it to allow the drawer, and opening
 * notifications asks it to deny the drawer. Returning from notifications resumes this fragment, so
 * the drawer is allowed again.
 */
package be.cymevel.appsupporter.features.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.preferences.NotificationsSettingsFragment;
import be.cymevel.appsupporter.service.SupporterStandardRegistrationIntentService;
import be.cymevel.common.exception.ActionNotImplementedException;

public class SettingsFragment extends PreferenceFragmentCompat implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Host activity cast in onAttach; stays null when the host does not implement SettingsAction,
     * which is why every drawer call checks for null.
     */
    private SettingsAction mSettingsAction;

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SettingsAction) {
            mSettingsAction = (SettingsAction) context;
        } else {
            // The exception is thrown and caught at once, so the only effect is a printed stack
            // trace; the fragment then runs without drawer callbacks.
            try {
                throw new ActionNotImplementedException(SettingsAction.class, getActivity(), this);
            } catch (ActionNotImplementedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.preferences);
        // findPreference returns null when the key is absent from R.xml.preferences, and the
        // listener call would then throw, so every key used here must exist in that file.
        Preference policiesClick = findPreference("app_legal");
        policiesClick.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                CustomTabsIntent.Builder builderPar = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builderPar.build();
                // FLAG_ACTIVITY_NO_HISTORY keeps the opened tab out of the history stack once the
                // user leaves it.
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                customTabsIntent.launchUrl(getContext(), Uri.parse(getString(R.string.settings_cgu)));
                // Returning true marks the click as handled, so no default preference action
                // follows.
                return true;
            }
        });

        Preference contestClick = findPreference("app_contest");
        contestClick.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                CustomTabsIntent.Builder builderPar = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builderPar.build();
                customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                customTabsIntent.launchUrl(getContext(), Uri.parse(getString(R.string.contest_cgu)));
                return true;
            }
        });

        Preference logoutClick = findPreference("logout");
        logoutClick.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                //Delete registration
                SupporterStandardRegistrationIntentService.startActionDeleteRegistration(getContext(), SupporterStandardRegistrationIntentService.class);
                //Logout
                ApplicationController.startLogoutAvity(getActivity());
                return true;
            }
        });
        Preference versionApp = findPreference("app_version");
        // The summary is a fixed string; it is not read from the installed package.
        versionApp.setSummary("1.9.2");

        Preference notificationsClick = findPreference("notifications");
        notificationsClick.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // replace together with addToBackStack lets Back pop the notifications screen and
                // bring this fragment back into the same frame, which runs onResume again and
                // re-allows the drawer.
                FragmentTransaction transaction = getFragmentManager().beginTransaction();
                transaction.replace(R.id.fragment_content_frame, NotificationsSettingsFragment.newInstance());
                transaction.addToBackStack("notifications");
                transaction.commit();
                // Null when the host does not implement SettingsAction; the screen still opens,
                // but without changing the drawer.
                if (mSettingsAction != null) {
                    mSettingsAction.denyDrawer();
                }
                return true;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mSettingsAction != null) {
            mSettingsAction.allowsDrawer();
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

    }

    /**
     * Contract for the host activity; SettingsActivity turns allowsDrawer and denyDrawer into
     * enabling or disabling drawer access and switching the toolbar indicator.
     */
    public interface SettingsAction {
        void allowsDrawer();

        void denyDrawer();
    }
}
