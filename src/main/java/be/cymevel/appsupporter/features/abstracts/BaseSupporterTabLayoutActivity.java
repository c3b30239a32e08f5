/*
 * Tab-and-pager screen: the pages come from a ViewPager adapter that subclasses supply, and a
 * TabLayout mirrors them. onCreate finds the app bar, tabs and pager. It then passes the intent
 * extras to handleExtraData and only afterwards calls setAdapter, so getPagerAdapter can rely on
 * fields that handleExtraData set. Subclasses can swap the pager or tab views, insert a layout
 * into the app bar, and react to page changes by overriding the empty listener methods.
 */
package be.cymevel.appsupporter.features.abstracts;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import be.cymevel.appsupporter.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class BaseSupporterTabLayoutActivity extends BaseSupporterActivity implements ViewPager.OnPageChangeListener {
    private AppBarLayout mAppBar;
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    abstract public PagerAdapter getPagerAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.base_supporter_tab_layout_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAppBar = findViewById(R.id.appbar);

        mTabLayout = getTabLayout();
        // Both tab states start white; setTabTextColors can change them later.
        mTabLayout.setTabTextColors(getResources().getColor(android.R.color.white), getResources().getColor(android.R.color.white));

        mViewPager = getViewPager();
        // The activity listens to its own pager, so subclasses get page events by overriding the
        // listener methods below.
        mViewPager.addOnPageChangeListener(this);

        // getExtras may be null when the intent carries no extras; the default handler ignores its
        // argument.
        handleExtraData(getIntent().getExtras());

        // After having retrieved the specific fields, fill them with the mandatory data accordingly
        setAdapter();
    }

    @Override
    protected Fragment getFragment() {
        // No single fragment is supplied; content comes from the pager adapter.
        return null;
    }

    @Override
    protected void handleExtraData(Bundle data) {
    }

    protected ViewPager getViewPager() {
        return (ViewPager) findViewById(R.id.viewpager);
    }

    protected TabLayout getTabLayout() {
        return (TabLayout) findViewById(R.id.tabs);
    }

    public void setTabTextColors(int unselectedColor, int selectedColor) {
        mTabLayout.setTabTextColors(unselectedColor, selectedColor);
    }

    public void setOffscreenLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public void addStickyLayoutBeforeTabs(int layout_id) {
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with the app bar as parent for layout params but not attached,
        // then added at child index 1, after the app bar's first child.
        View view = inflater.inflate(layout_id, mAppBar, false);
        mAppBar.addView(view, 1);
    }

    public AppBarLayout getAppBar() {
        return mAppBar;
    }

    public void setOffScreenLimit(int limit) {
        mViewPager.setOffscreenPageLimit(limit);
    }

    public void setAdapter() {
        // getPagerAdapter is called on every setAdapter call, and setupWithViewPager rebuilds the
        // tabs from the new adapter's pages.
        mViewPager.setAdapter(getPagerAdapter());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @Override
    public void setTitle(String title) {
        getActionBarToolbar();
        // The title is applied only when showTitle allows it and an action bar exists; otherwise
        // the call has no effect.
        if (showTitle() && getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
