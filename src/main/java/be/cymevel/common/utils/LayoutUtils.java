/*
 * Small static helpers for views and pixel sizes.
 */
package be.cymevel.common.utils;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * View and size helpers.
 */
public class LayoutUtils {

    public static int generateViewId() {
        return View.generateViewId();
    }

    /** Density-independent pixels to pixels, rounded. */
    public static int dpToPx(int dp) {
        // Uses the system display density. For example, 16 dp at density 2.75 gives 44.0, which
        // rounds to 44 px.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
