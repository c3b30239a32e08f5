/*
 * Base Application that keeps a static reference to itself and sets up shared services at start.
 * onCreate creates the connectivity manager and asks the subclass for preferences. It calls
 * onAppVersionChange when the stored version code differs, then saves the new code. It then asks
 * the subclass for the language, configures the global ImageLoader and registers the subclass's
 * lifecycle callback, which currentActivity queries.
 */
package be.cymevel.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import be.melnenix.oauthlibrary.service.OAuthService;
import be.cymevel.common.connectivity.InternetConnectivityManager;
import be.cymevel.common.language.AbstractLanguage;
import be.cymevel.common.preferences.StandardPreferences;
import be.cymevel.common.utils.BaseActivitiesLifeCyclerCallback;

import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public abstract class BaseApplication<TPreferences extends StandardPreferences, TLifeCycler extends BaseActivitiesLifeCyclerCallback> extends Application {
    /**
     * Set in the constructor, so getInstance works before onCreate runs, although the fields below
     * stay null until onCreate.
     */
    protected static BaseApplication sInstance;
    protected Context mAppContext;
    protected AbstractLanguage mLanguage;
    protected InternetConnectivityManager mInternetConnectivityManager;
    protected TPreferences mPreferences;
    private TLifeCycler mLifeCyclerCallback;

    public BaseApplication() {
        super();
        sInstance = this;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        mAppContext = getApplicationContext();

        mInternetConnectivityManager = new InternetConnectivityManager(mAppContext);
        // A failure in preferences, version handling or language setup is printed and swallowed,
        // so mPreferences or mLanguage may stay null while the rest of startup still runs.
        try
        {
            mPreferences = initPreferences(mAppContext);

            // Example: stored 12 and current 13 call onAppVersionChange(12, 13) before 13 is
            // saved, so the hook runs once per upgrade.
            if (mPreferences.version.getValue() != getAppVersionCode())
            {
                onAppVersionChange(mPreferences.version.getValue(), getAppVersionCode());

                mPreferences.version.setValue(getAppVersionCode());
            }
            mLanguage = initAppLanguage(mAppContext, mPreferences);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .imageScaleType(ImageScaleType.EXACTLY).showImageOnLoading(android.R.color.transparent)
                .displayer(new FadeInBitmapDisplayer(300)).build();
        // Weak memory cache with one size per image, plus disk caching from the default options.
        // This init must happen before any view, such as SmallTeamView, calls displayImage.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).memoryCache(new WeakMemoryCache())
                .denyCacheImageMultipleSizesInMemory().defaultDisplayImageOptions(defaultOptions).build();
        ImageLoader.getInstance().init(config);

        mLifeCyclerCallback = getLifeCyclerCallback();
        registerActivityLifecycleCallbacks(mLifeCyclerCallback);
    }

    protected abstract TLifeCycler getLifeCyclerCallback();

    public AbstractLanguage getLanguageConfiguration()
    {
        return mLanguage;
    }

    public TPreferences getPreferences()
    {
        return mPreferences;
    }

    public static BaseApplication getInstance()
    {
        return sInstance;
    }


    protected abstract TPreferences initPreferences(Context appContext);

    protected abstract AbstractLanguage initAppLanguage(Context appContext, StandardPreferences preferences) throws Exception;

    public InternetConnectivityManager getInternetConnectivityManager()
    {
        return mInternetConnectivityManager;
    }

    protected void onAppVersionChange(int oldVersion, int newVersion){}

    public abstract int getAppVersionCode();
    public abstract int getAcceptVersion();
    public abstract OAuthService getStandardService();

    public void setLifeCyclerCallback(TLifeCycler _lifeCyclerCallback)
    {
        // Registers the new callback without unregistering the previous one, so both keep
        // receiving events; only the last one answers currentActivity.
        registerActivityLifecycleCallbacks(_lifeCyclerCallback);
        this.mLifeCyclerCallback = _lifeCyclerCallback;
    }

    public void restoreDefaultLifeCyclerCallback()
    {
       // Calls the factory again, so a fresh default callback instance is registered.
       setLifeCyclerCallback(this.getLifeCyclerCallback());
    }

    public Activity currentActivity()
    {
        return mLifeCyclerCallback != null ? mLifeCyclerCallback.getCurrentActivity() : null;
    }
}
