/*
 * Activity for the selfie terms. When the mPixTosAccepted preference is already true, onCreate
 * goes straight to PixShareActivity through openShare. Otherwise the base class shows the fragment
 * returned by getFragment, and the toolbar carries a single Accept item. Its handler stores true
 * in that preference and opens the share screen the same way.
 */
package be.cymevel.appsupporter.features.pix;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity;
import be.cymevel.appsupporter.features.pix.fragments.PixTosFragment;
import be.cymevel.appsupporter.preferences.SupporterStandardPreferences;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Entry of the selfie flow from the drawer: shows the terms of use until the user accepts them
 * once, then opens the share screen.
 */
public class PixTosActivity extends BaseSupporterActivity implements HasSupportFragmentInjector {

    /**
     * Item id of the Accept action; onOptionsItemSelected matches on it.
     */
    private static final int MENU_ITEM_ACCEPT = 1;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    SupporterStandardPreferences supporterStandardPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // supporterStandardPreferences is read right after this call, so it must already be
        // injected when super.onCreate returns.
        super.onCreate(savedInstanceState);
        // Terms accepted before: straight to the share screen.
        if (supporterStandardPreferences.mPixTosAccepted.getValue()) {
            openShare();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_ITEM_ACCEPT, Menu.NONE, R.string.pix_tos_accept)
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_ACCEPT) {
            // Saved before leaving, so the next onCreate of this activity goes straight to the
            // share screen.
            supporterStandardPreferences.mPixTosAccepted.setValue(true);
            openShare();
            return true;
        }
        // Any other item is left to the base class.
        return super.onOptionsItemSelected(item);
    }

    private void openShare() {
        ApplicationController.startActivityWithNoHistory(this, PixShareActivity.class);
    }

    @Override
    protected Fragment getFragment() {
        return PixTosFragment.newInstance();
    }

    @Override
    protected String getSelfNavDrawerItem() {
        // Names the drawer entry for this screen, using the MENU_ITEM_PIX constant the drawer base
        // defines.
        return BaseSupporterDrawerActivity.MENU_ITEM_PIX;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
