package be.cymevel.appsupporter.features.pix;

import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterDrawerActivity;
import be.cymevel.appsupporter.features.pix.fragments.PixShareFragment;
import be.cymevel.appsupporter.features.pix.fragments.ShowPreviewFragment;
import be.cymevel.appsupporter.service.IUriPictureService;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * Hosts the selfie share screen (PixShareFragment, which opens the camera) and the full-screen
 * preview of the picture. While the preview is shown, a menu item takes the picture again.
 */
public class PixShareActivity extends BaseSupporterActivity implements HasSupportFragmentInjector {

    private static final int MENU_ITEM_RETAKE_PICTURE = 1;

    @Inject
    public IUriPictureService uriService;

    @Inject
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * Whether the menu offers to take the picture again; set by showPreview, cleared when the
     * preview closes or a new picture is taken.
     */
    public boolean shouldShowRetakePictureItemMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldShowRetakePictureItemMenu = getSupportFragmentManager().getBackStackEntryCount() > 0;
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                    // Back from the preview: the share screen shows its picture again.
                    shouldShowRetakePictureItemMenu = false;
                    invalidateOptionsMenu();
                    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content_frame);
                    if (fragment instanceof PixShareFragment) {
                        ((PixShareFragment) fragment).refreshPreview();
                    }
                }
            }
        });
    }

    /**
     * Shows the picture full screen over the share screen, which keeps its view and its grant; back
     * returns to it.
     */
    public void showPreview(Uri uri) {
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_content_frame, ShowPreviewFragment.newInstance(uri))
                .addToBackStack(null)
                .commit();
        shouldShowRetakePictureItemMenu = true;
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (shouldShowRetakePictureItemMenu) {
            menu.add(Menu.NONE, MENU_ITEM_RETAKE_PICTURE, Menu.NONE, R.string.pix_retake_picture)
                    .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == MENU_ITEM_RETAKE_PICTURE) {
            // Drops the picture and starts a new share screen, which opens the camera again.
            uriService.deleteTemporaryFile();
            getSupportFragmentManager().popBackStackImmediate();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_content_frame, PixShareFragment.newInstance())
                    .commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Fragment getFragment() {
        return PixShareFragment.newInstance();
    }

    @Override
    protected String getSelfNavDrawerItem() {
        return BaseSupporterDrawerActivity.MENU_ITEM_PIX;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
