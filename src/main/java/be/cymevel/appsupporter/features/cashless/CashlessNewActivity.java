/*
 * Hosts CashlessNewFragment without the navigation drawer, passing along the card that arrived in
 * the launch extras, if any. It also serves the injected fragment injector to its child fragments.
 */
package be.cymevel.appsupporter.features.cashless;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.common.models.cashless.Card;
import be.cymevel.common.ui.abstracts.IBackable;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

public class CashlessNewActivity extends BaseSupporterActivity implements IBackable, HasSupportFragmentInjector {

    private Card card;

    @Override
    protected void handleExtraData(Bundle extras) {
        super.handleExtraData(extras);
        if (extras == null) {
            return;
        }
        // The card is null when the extras are missing or carry no card, and that null is passed
        // unchanged to CashlessNewFragment.newInstance.
        card = extras.getParcelable("card");
    }

    @Override
    protected boolean allowDrawer() {
        // Turns off the drawer for this screen in the base activity.
        return false;
    }

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected Fragment getFragment() {
        // handleExtraData must already have run so card is set when the fragment is built.
        return CashlessNewFragment.newInstance(card);
    }
}
