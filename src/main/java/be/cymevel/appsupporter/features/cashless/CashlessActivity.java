/*
 * Hosts the cashless card screen: reads an optional card id from the launch extras and passes it
 * to CashlessFragment so that card can be preselected. It also adds an info menu entry that opens
 * a web page, sends the home indicator to the home activity, and serves the injected fragment
 * injector to its child fragments.
 */
package be.cymevel.appsupporter.features.cashless;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.ApplicationController;
import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CashlessActivity extends BaseSupporterActivity implements HasSupportFragmentInjector {
    private String selectedId;


    @Override
    protected void handleExtraData(Bundle extras) {
        super.handleExtraData(extras);
        if (extras == null) {
            return;
        }
        // Stays null when the extra is absent, in which case getFragment creates the fragment
        // without arguments.
        selectedId = extras.getString("id", null);
    }

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }




    @Override
    protected Fragment getFragment() {
        // Relies on handleExtraData having run first so selectedId is already set.
        return CashlessFragment.newInstance(selectedId);
    }

    @Override
    public void onClickHomeIndicator() {
        ApplicationController.startHomeActivity(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The menu can be prepared many times; inflating only when the item is missing keeps the
        // info entry from being added twice.
        if (menu.findItem(R.id.action_info) == null) {
            getMenuInflater().inflate(R.menu.menu_info, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_info) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://cashless.supporters.example")));
        }
        // The info action is not consumed here, so the base class still sees every item and
        // decides the return value.
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "cashless";
    }

}
