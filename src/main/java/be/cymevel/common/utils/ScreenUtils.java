/*
 * Lazily created singleton that reads the default display's size once, when constructed, and
 * serves its width and height.
 */
package be.cymevel.common.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import be.cymevel.common.BaseApplication;

public class ScreenUtils {

    private static ScreenUtils sInstance;

    private WindowManager mWindowmanager;
    private Display mDisplay;
    private Point mPoint;
    private Context mContext;

    public static ScreenUtils getInstance() {
        if (sInstance == null) {
            // Built from the application's base context on first use; later calls return the same
            // instance.
            sInstance = new ScreenUtils(BaseApplication.getInstance().getBaseContext());
        }
        return sInstance;
    }

    public ScreenUtils(Context context) {
        this.mContext = context;
        mWindowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        mDisplay = mWindowmanager.getDefaultDisplay();
        mPoint = new Point();
        // The size is captured only here, so later rotation or window changes are not reflected in
        // the getters.
        mDisplay.getSize(mPoint);
    }

    public int getScreenWidth() {
        return mPoint.x;
    }

    public int getScreenHeight() {
        return mPoint.y;
    }

}
