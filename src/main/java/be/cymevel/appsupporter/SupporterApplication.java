/*
 * Application class that wires the app's start-up. onCreate runs in a fixed order: ThreeTen init,
 * the before hook, Dagger injection of four fields, the base onCreate, OneSignal push setup, the
 * after hook, then the connectivity manager and image display options. initPreferences and
 * initAppLanguage hand the base class objects that arrive through injection. Getters and setters
 * keep shared state for the rest of the app, such as the current activity and the player list.
 */
package be.cymevel.appsupporter;

import android.app.Activity;
import android.content.Context;

import androidx.multidex.MultiDex;

import be.cymevel.appsupporter.api.SupporterStandardService;
import be.cymevel.appsupporter.dagger.components.DaggerSupporterApplicationComponent;
import be.cymevel.appsupporter.features.abstracts.BaseSupporterActivity;
import be.cymevel.appsupporter.preferences.ApplicationInfosPreferences;
import be.cymevel.appsupporter.preferences.SupporterStandardPreferences;
import be.cymevel.common.BaseApplication;
import be.cymevel.common.api.models.listplayer.ListPlayer;
import be.cymevel.common.connectivity.InternetConnectivityManager;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;
import be.cymevel.common.utils.BaseActivitiesLifeCyclerCallback;

import com.jakewharton.threetenabp.AndroidThreeTen;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.onesignal.OneSignal;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class SupporterApplication extends BaseApplication<SupporterStandardPreferences, BaseActivitiesLifeCyclerCallback> implements HasActivityInjector {

    private static final String TAG = "SupporterApplication";

    /**
     * Filled by SupporterApplication_MembersInjector during the Dagger inject call in onCreate;
     * null until then. It is not private so that injector can assign it.
     */
    @Inject
    public DispatchingAndroidInjector<Activity> activityInjector;

    //Should be injected
    @Inject
    AbstractLanguage mStandardLanguage;
    /**
     * Declared as StandardPreferences, but initPreferences casts it to
     * SupporterStandardPreferences, so any other bound type fails with ClassCastException.
     */
    @Inject
    StandardPreferences supporterStandardPreferences;
    @Inject
    SupporterStandardService mStandardService;

    private ListPlayer mListPlayer;

    private DisplayImageOptions mPlayerProjectTeamDisplayOptions;
    private DisplayImageOptions mPlayerNotProjectTeamDisplayOptions;
    /**
     * Holds whatever activity was last passed to setCurrentActivity; nothing in this class resets
     * it.
     */
    private BaseSupporterActivity mCurrentActivity;
    private ISupporterApplicationBehavior supporterApplicationBehavior;

    @Override
    public void onCreate() {
        // AndroidThreeTen must be initialised before any ThreeTen date or time zone is used.
        //Init third party
        AndroidThreeTen.init(this);
        // Created with new rather than injected because beforeOnCreate must run before injection
        // takes place.
        supporterApplicationBehavior = new SupporterApplicationBehavior();
        supporterApplicationBehavior.beforeOnCreate(this);

        // Comes before super.onCreate; initPreferences and initAppLanguage return injected fields,
        // which stay null until this call.
        DaggerSupporterApplicationComponent.builder().create(this).inject(this);

        super.onCreate();

        // Shows push messages that arrive while the app is in front as system notifications, and
        // unsubscribes the device when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // Runs after injection, the base onCreate and push setup, but before the connectivity
        // manager and image options below exist, so the hook cannot rely on them.
        supporterApplicationBehavior.afterOnCreate(this);

        //Init after the others
        mInternetConnectivityManager = new InternetConnectivityManager(getBaseContext());

        // Images are cached in memory and on disk and scaled exactly, with a 300 ms fade. The same
        // default player drawable is used while loading, for an empty URI and on failure.
        mPlayerProjectTeamDisplayOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .showImageOnLoading(R.drawable.player_default_image)
                .showImageForEmptyUri(R.drawable.player_default_image)
                .showImageOnFail(R.drawable.player_default_image)
                .build();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed after super.attachBaseContext, since MultiDex needs the attached base context,
        // and before onCreate runs.
        MultiDex.install(this);
    }


    @Override
    public SupporterStandardService getStandardService() {
        return mStandardService;
    }

    public void setCurrentActivity(BaseSupporterActivity activity) {
        mCurrentActivity = activity;
    }

    public BaseSupporterActivity getCurrentActivity() {
        return mCurrentActivity;
    }

    @Override
    protected SupporterStandardPreferences initPreferences(Context context) {
        // Returns the injected object cast to the subtype the generic base class expects.
        return (SupporterStandardPreferences) supporterStandardPreferences;
    }

    @Override
    protected AbstractLanguage initAppLanguage(Context context, StandardPreferences standardPreferences) throws Exception {
        return mStandardLanguage;
    }

    public static SupporterApplication getInstance() {
        // Casts the base class's shared instance.
        return (SupporterApplication) sInstance;
    }

    @Override
    protected BaseActivitiesLifeCyclerCallback getLifeCyclerCallback() {
        // Returns a new callback instance on each call.
        return new BaseActivitiesLifeCyclerCallback();
    }

    public ListPlayer getListPlayer() {
        return mListPlayer;
    }

    public void setListPlayer(ListPlayer listPlayer) {
        mListPlayer = listPlayer;
    }


    public DisplayImageOptions getPlayerProjectTeamDisplayOptions() {
        return mPlayerProjectTeamDisplayOptions;
    }

    public ApplicationInfosPreferences getApplicationInfosPreferences() {
        return ApplicationInfosPreferences.getInstance();
    }

    @Override
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    public int getAcceptVersion() {
        return 1;
    }

    @Override
    public int getAppVersionCode() {
        return 40;
    }

}
