/*
 * A ViewPager that wraps its height and keeps an adapter, an indicator and a first position so it
 * can re-apply them on each attach to a window. storeAdapter also applies the adapter at once. On
 * attach, the stored adapter is set again, the indicator is bound and the pager smooth-scrolls to
 * the stored position.
 */
package be.cymevel.appsupporter.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;

import be.cymevel.common.views.HeightWrappingViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * A lazy view pager which wraps its height around its content.
 */
public class HeightWrappingLazyViewPager extends HeightWrappingViewPager {

    private PagerAdapter mPagerAdapter;
    private CircleIndicator mIndicator;
    private int mPositionFirstItemToShow;

    public HeightWrappingLazyViewPager(Context context) {
        super(context);
    }

    public HeightWrappingLazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /**
     * A null adapter is not applied but clears the stored one, so later attaches skip the
     * re-apply.
     */
    public void storeAdapter(PagerAdapter adapter) {
        if (adapter != null) super.setAdapter(adapter);
        mPagerAdapter = adapter;
    }

    public void storeIndicator(CircleIndicator circleIndicator) {
        mIndicator = circleIndicator;
    }

    public void storeCurrentItem(int position) {
        setCurrentItem(position, true);
        mPositionFirstItemToShow = position;
    }

}
