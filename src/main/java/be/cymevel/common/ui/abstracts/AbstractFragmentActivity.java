package be.cymevel.common.ui.abstracts;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import be.cymevel.common.R;

/**
 * Activity that shows the layout of getLayoutId() and, on first creation, the fragment of
 * getFragment() in R.id.fragment_content_frame. Intent extras go to handleExtraData() before
 * either. Also runs runtime permission requests.
 */
public abstract class AbstractFragmentActivity extends AppCompatActivity {

    private boolean mActivityRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleExtraData(getIntent().getExtras());
        setContentView(getLayoutId());
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            Fragment fragment = getFragment();
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().replace(getFragmentContainerId(), fragment).commitNow();
                onFragmentChanged(fragment);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityRunning = true;
    }

    @Override
    protected void onPause() {
        mActivityRunning = false;
        super.onPause();
    }

    protected abstract int getLayoutId();

    /** The first fragment to show, or null for none. */
    protected abstract Fragment getFragment();

    /** Reads the intent extras (null when there are none). */
    protected void handleExtraData(Bundle extras) {
    }

    protected int getFragmentContainerId() {
        return R.id.fragment_content_frame;
    }

    /** Replaces the shown fragment; back returns to the previous one. */
    public void changeFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(getFragmentContainerId(), fragment)
                .addToBackStack(null)
                .commit();
        getSupportFragmentManager().executePendingTransactions();
        onFragmentChanged(fragment);
    }

    public Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getFragmentContainerId());
    }

    protected void onFragmentChanged(Fragment fragment) {
    }

    /** True between onResume and onPause. */
    public boolean isActivityRunning() {
        return mActivityRunning;
    }

    /**
     * Granted already: onPermissionGranted. Denied before: showPermissionExplanation. Otherwise
     * the system asks the user.
     */
    public void requestPermission(String permission, int requestCode) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
            showPermissionExplanation(permission, requestCode);
        } else {
            forceRequestPermission(permission, requestCode);
        }
    }

    /** Asks the system for the permission without checking first. */
    public void forceRequestPermission(String permission, int requestCode) {
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        } else {
            onPermissionDenied(requestCode);
        }
    }

    public void onPermissionGranted(int requestCode) {
    }

    public void onPermissionDenied(int requestCode) {
    }

    /** Tells the user why the permission is needed; subclasses show their own dialog. */
    public void showPermissionExplanation(String permission, int requestCode) {
    }
}
