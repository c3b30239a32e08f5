package be.cymevel.appsupporter.features.listplayer.playerprofile;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the player pages beside the current one, so the overlapping neighbours read
 * as cards behind it.
 */
public class PlayerProfileViewPagerTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.8f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the current page and -1 / 1 for its neighbours.
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - MIN_SCALE) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - MIN_ALPHA) * distance);
        // The nearer a page is to the centre, the higher it is drawn.
        page.setTranslationZ(1f - distance);
    }
}
