/*
 * Deprecated activity base that adds a collapsing app bar on top of the drawer setup. After the
 * parent onCreate, it finds the coordinator, app bar and content container and places the
 * subclass's fragment in that container.
 */
package be.cymevel.common.ui.abstracts;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import be.cymevel.common.R;

import com.google.android.material.appbar.AppBarLayout;

@Deprecated
public abstract class BaseParallaxToolbarActivity extends BaseDrawerActivity {
    private AppBarLayout mAppBar;
    private CoordinatorLayout mCoordinatorLayout;
    private FrameLayout mParallaxContentContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_parallax_toolbar_activity;
    }

    private void initView() {
        mCoordinatorLayout = findViewById(R.id.main_content);
        mAppBar = findViewById(R.id.appbar);
        mParallaxContentContainer = findViewById(R.id.parallax_content_container);

        Fragment fragment = getParallaxContentfragment();
        setParallaxContentFragment(fragment);
    }

    protected abstract Fragment getParallaxContentfragment();


    /**
     * Ignores null; otherwise it replaces whatever fragment the container holds, so initView must
     * already have found the container.
     */
    public void setParallaxContentFragment(Fragment fragment) {
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(mParallaxContentContainer.getId(), fragment);
            transaction.commit();
        }
    }

    /**
     * Passes the app bar behaviour a synthetic nested pre-scroll of -1000 px, a scroll toward the
     * top, with no target view; constants receives the consumed x and y. The cast requires the app
     * bar's layout params to hold an AppBarLayout.Behavior.
     */
    public void resetToolbar() {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBar.getLayoutParams();

        AppBarLayout.Behavior behaviour = (AppBarLayout.Behavior) params.getBehavior();
        int[] constants = new int[2];
        behaviour.onNestedPreScroll(mCoordinatorLayout, mAppBar, null, 0, -1000, constants);
    }
}
