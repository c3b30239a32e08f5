package be.cymevel.common.tutorial;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import tourguide.tourguide.TourGuide;

/**
 * Shows each tutorial overlay once: the keys already shown are kept in the preferences file of
 * getFileKey(). Subclasses build the overlay and give the texts of each key.
 */
public abstract class TutorialManager {

    private final Context mContext;
    private boolean mHasPossibilityToShowUpTutorial;
    private TourGuide mActualTutorial;

    public TutorialManager(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    protected abstract TourGuide getDefaultTutorial(Activity activity, int gravity, String title, String content);

    protected abstract String getTitleForKey(String tutorialKey);

    protected abstract String getContentForKey(String tutorialKey);

    /** Name of the preferences file that keeps the keys already shown. */
    protected abstract String getFileKey();

    public boolean isTutorialAlreadyShow(String tutorialKey) {
        return getPreferences().getBoolean(tutorialKey, false);
    }

    public void setHasPossibilityToShowUpTutorial(boolean hasPossibility) {
        mHasPossibilityToShowUpTutorial = hasPossibility;
    }

    /**
     * Shows the tutorial of the key on the view, unless it was shown before or showing is not
     * allowed now; marks it shown.
     */
    public void showTutorial(Activity activity, View view, String tutorialKey, int gravity) {
        if (!mHasPossibilityToShowUpTutorial || isTutorialAlreadyShow(tutorialKey)) {
            return;
        }
        clearActualTutorial();
        mActualTutorial = getDefaultTutorial(activity, gravity, getTitleForKey(tutorialKey), getContentForKey(tutorialKey)).playOn(view);
        getPreferences().edit().putBoolean(tutorialKey, true).apply();
    }

    /** Removes the overlay on screen, if any. */
    public void clearActualTutorial() {
        if (mActualTutorial != null) {
            mActualTutorial.cleanUp();
            mActualTutorial = null;
        }
    }

    private SharedPreferences getPreferences() {
        return mContext.getSharedPreferences(getFileKey(), Context.MODE_PRIVATE);
    }
}
