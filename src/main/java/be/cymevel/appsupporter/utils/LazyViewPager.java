/*
 * A ViewPager that defers its adapter until it is attached to a window. Plain setAdapter calls are
 * dropped, so storeAdapter is how an adapter gets in. Each attach sets the stored adapter, binds
 * the stored indicator and smooth-scrolls to the stored position. Once an adapter is stored,
 * storeIndicator has to come before the next attach.
 */
package be.cymevel.appsupporter.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

public class LazyViewPager extends ViewPager {

    private PagerAdapter mPagerAdapter;
    private CircleIndicator mIndicator;
    private int mPositionFirstItemToShow;

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        // ignored: the adapter is given through storeAdapter and applied when attached to the window
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mPagerAdapter != null) {
            // re-apply the stored adapter, indicator and position once attached
            super.setAdapter(mPagerAdapter);

            mIndicator.setViewPager(this);
            setCurrentItem(mPositionFirstItemToShow, true);
        }
    }

    public void storeAdapter(PagerAdapter adapter) {
        mPagerAdapter = adapter;
    }

    public void storeIndicator(CircleIndicator circleIndicator) {
        mIndicator = circleIndicator;
    }

    /**
     * The position is also kept so each later attach scrolls back to it.
     */
    public void storeCurrentItem(int position) {
        setCurrentItem(position, true);
        mPositionFirstItemToShow = position;
    }
}
