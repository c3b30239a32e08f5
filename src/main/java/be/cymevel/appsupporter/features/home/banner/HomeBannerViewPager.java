/*
 * Banner pager that adds nothing of its own and keeps all its behaviour from LazyViewPager through
 * both view constructors.
 */
package be.cymevel.appsupporter.features.home.banner;

import android.content.Context;
import android.util.AttributeSet;

import be.cymevel.appsupporter.utils.LazyViewPager;

public class HomeBannerViewPager extends LazyViewPager {


    public HomeBannerViewPager(Context context) {
        super(context);
    }

    public HomeBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
