/*
 * Activity whose content is a new StadiumMapFragment and whose self nav-drawer item key is "plan",
 * both returned through BaseSupporterActivity overrides.
 */
package be.cymevel.appsupporter.features.stadium;

import androidx.fragment.app.Fragment;

import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;

public class StadiumMapActivity extends BaseSupporterActivity {

    @Override
    protected Fragment getFragment() {
        return StadiumMapFragment.newInstance();
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return "plan";
    }
}
