/*
 * Supplies the supporter app's look and texts for the tutorial overlays of the shared
 * TutorialManager. One lazily built instance, tied to the application's base context, is reached
 * through getInstance. For a tutorial key, the base class can ask for a title and a body text
 * resolved from string resources. getDefaultTutorial builds the TourGuide that dims the screen and
 * shows a bouncing tooltip. getFileKey gives the base class a fixed preferences file name.
 */
package be.cymevel.appsupporter.features.tutorial;

import android.app.Activity;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;

import be.cymevel.appsupporter.R;
import be.cymevel.appsupporter.SupporterApplication;
import be.cymevel.common.tutorial.TutorialManager;

import tourguide.tourguide.Overlay;
import tourguide.tourguide.Pointer;
import tourguide.tourguide.ToolTip;
import tourguide.tourguide.TourGuide;

public class SupporterTutorialManager  extends TutorialManager{

    private static final String TAG = SupporterTutorialManager.class.getSimpleName();

    public static final String KEY_PROGNOSTIC = "tutorial_prognostic_key";
    public static final String KEY_LIVE = "tutorial_live_key";
    public static final String KEY_RATING = "tutorial_rating_key";
    public static final String KEY_USER_RANKING = "tutorial_user_ranking_key";

    private static SupporterTutorialManager sInstance;

    public static SupporterTutorialManager getInstance() {
        // Built only on the first call. It uses the application's base context rather than an
        // activity, so the shared instance does not hold any screen.
        if (sInstance == null) {
            sInstance = new SupporterTutorialManager(SupporterApplication.getInstance().getBaseContext());
        }
        return sInstance;
    }

    public SupporterTutorialManager(Context app) {
        super(app);
    }

    @Override
    protected TourGuide getDefaultTutorial(Activity activity, int gravity, String title, String content) {

        // The tooltip starts 200 px below its final spot and moves up to it over 1000 ms. The
        // bounce interpolator makes it bounce as it lands, and fill-after keeps it at the end
        // position instead of snapping back.
        final Animation myAnim = new TranslateAnimation(0.0f, 0.0f, 200f, 0f);
        myAnim.setDuration(1000);
        myAnim.setFillAfter(true);
        myAnim.setInterpolator(new BounceInterpolator());

        // Gravity comes from the caller, so each tutorial can place its tooltip on a different
        // side.
        ToolTip toolTip = new ToolTip()
                .setTitle(title)
                .setDescription(content)
                .setTextColor(activity.getResources().getColor(android.R.color.white))
                .setBackgroundColor(activity.getResources().getColor(R.color.club_primary_color))
                .setShadow(true)
                .setGravity(gravity)
                .setEnterAnimation(myAnim);

        // disableClick(true) keeps taps on the dimmed area from reaching the views beneath while
        // the overlay shows.
        Overlay overlay = new Overlay()
                .setBackgroundColor(activity.getResources().getColor(R.color.tutorial_overlay_color))
                .disableClick(true)
                .setStyle(Overlay.Style.Rectangle);

        // Combines the overlay, the tooltip and a default Pointer under TourGuide's Click
        // technique.
        return TourGuide.init(activity).with(TourGuide.Technique.Click)
                        .setOverlay(overlay)
                        .setToolTip(toolTip)
                        .setPointer(new Pointer());
    }

    @Override
    protected String getTitleForKey(String tutorialKey) {
        // Maps the four KEY_ constants to their title strings. Any other key yields an empty
        // string rather than an error, though a null key would throw at the switch.
        switch (tutorialKey) {
            case KEY_PROGNOSTIC:
                return  getContext().getResources().getString(R.string.tuto_overlay_pronostic_title);
            case KEY_LIVE:
                return  getContext().getResources().getString(R.string.tuto_overlay_live_title);
            case KEY_RATING:
                return  getContext().getResources().getString(R.string.tuto_overlay_evaluation_title);
            case KEY_USER_RANKING:
                return  getContext().getResources().getString(R.string.tuto_overlay_ranking_supporter_title);
            default:
                return "";
        }
    }

    @Override
    protected String getContentForKey(String tutorialKey) {
        // Same four keys as getTitleForKey, mapped to detail strings, with the same empty-string
        // default.
        switch (tutorialKey) {
            case KEY_PROGNOSTIC:
                return  getContext().getResources().getString(R.string.tuto_overlay_pronostic_details);
            case KEY_LIVE:
                return  getContext().getResources().getString(R.string.tuto_overlay_live_details);
            case KEY_RATING:
                return  getContext().getResources().getString(R.string.tuto_overlay_evaluation_details);
            case KEY_USER_RANKING:
                return  getContext().getResources().getString(R.string.tuto_overlay_ranking_supporter_details);
            default:
                return "";
        }
    }

    @Override
    protected String getFileKey() {
        // Constant, so every instance hands the base class the same file key.
        return "be.cymevel.appsupporter.tutorial.preferences";
    }
}
