/*
 * Sets up the process when it starts. onCreate builds the dependency component first and then
 * starts, in a fixed order, the user wiring, Koin, the SDKs, the daily database sync, analytics,
 * Firebase, auth and push. The locale overrides route contexts and configuration changes through
 * the locale helper only while AppConfig.currentLocale() is non-null. The companion object
 * installs a global RxJava error handler and turns any Context back into this application.
 */
package se.velrivik.pitch.ui

import ads.AdsInitializationListener
import se.velrivik.pitch.analytics.AnalyticsHub
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.res.Configuration
import androidx.multidex.MultiDex
import androidx.work.Configuration as WorkConfiguration
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import be.cymevel.appsupporter.R
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.google.android.libraries.places.api.Places
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.Picasso
import common.AppInitializer
import se.velrivik.pitch.utils.FunctionAdapter
import config.MinSupportedVersions
import config.PushProvider
import di.AppComponent
import di.AppComponentImpl
import di.AppSubcomponent
import com.onesignal.OneSignal
import com.zeugmasolutions.localehelper.LocaleHelper
import com.zeugmasolutions.localehelper.LocaleHelperApplicationDelegate
import flags.Flags
import io.branch.referral.Branch
import io.intercom.android.sdk.Intercom
import io.reactivex.plugins.RxJavaPlugins
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch
import main.viewModelsModule
import modules.DatabaseModule
import modules.NetworkModule
import modules.RepositoryModule
import modules.ServiceModule
import modules.StorageModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import preferences.Preferences
import se.velrivik.pitch.analytics.AwsAnalyticsProvider
import se.velrivik.pitch.analytics.CrashlyticsProvider
import se.velrivik.pitch.model.CurrentUser
import se.velrivik.pitch.service.DbSyncWorker
import se.velrivik.pitch.utils.ActivityTracker
import se.velrivik.pitch.utils.AppConfig
import se.velrivik.pitch.utils.Environment
import se.velrivik.pitch.utils.FlagValues
import se.velrivik.pitch.utils.LocaleUtils
import se.velrivik.pitch.utils.UnhandledTypeLogger
import se.velrivik.pitch.analytics.AnalyticsContext
import se.velrivik.pitch.analytics.AnalyticsProvider
import usertoken.UserTokenAuth
import usertoken.UserTokenEnvironment
import usertoken.UserTokenSession

/**
 * Coroutines launched here run on the main dispatcher; as the WorkManager configuration provider,
 * the class supplies the configuration below.
 */
class ForzaApplication : Application(), CoroutineScope, WorkConfiguration.Provider {

  @Suppress("LateinitUsage")
  lateinit var component: AppComponentImpl

  private var appSubcomponent: AppSubcomponent? = null

  /**
   * The first call builds a subcomponent from component and stores it, and later calls return that
   * same instance, so workers share it; this only works after onCreate.
   */
  fun getAppComponent(): AppSubcomponent =
    checkNotNull(appSubcomponent ?: component.AppSubcomponentImpl().also { appSubcomponent = it })

  /** The activity in front, kept by ActivityTracker. */
  var activity: Activity? = null

  private val localeHelper = LocaleHelperApplicationDelegate()

  private val mainDispatcher: MainCoroutineDispatcher = Dispatchers.Main

  override val coroutineContext = mainDispatcher

  /**
   * When an app locale is set, the locale helper keeps it before the base context is wrapped.
   */
  override fun attachBaseContext(base: Context) {
    val locale = AppConfig.currentLocale()
    if (locale != null) {
      LocaleHelper.setLocale(base, locale)
      super.attachBaseContext(localeHelper.attachBaseContext(base))
    } else {
      super.attachBaseContext(base)
    }

    // Runs after super.attachBaseContext, so the application already has its base context when
    // MultiDex loads.
    MultiDex.install(this)
  }

  /**
   * Returns the same component typed as the AppComponent interface; callers needing
   * AppComponentImpl members cast it back.
   */
  fun component(): AppComponent = component

  /** WorkManager starts on first use, with the default configuration. */
  override fun getWorkManagerConfiguration(): WorkConfiguration = WorkConfiguration.Builder().build()

  /**
   * Contexts made for an overridden configuration get the app locale applied again; without one
   * they are returned unchanged.
   */
  override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
    var context = super.createConfigurationContext(overrideConfiguration)
    if (AppConfig.currentLocale() != null) {
      context = LocaleHelper.onAttach(context)
    }
    return context
  }

  /**
   * With an app locale set, callers get the context the locale helper returns for the platform
   * one; otherwise they get the platform context.
   */
  override fun getApplicationContext(): Context {
    val appContext = super.getApplicationContext()
    if (AppConfig.currentLocale() != null) {
      return localeHelper.getApplicationContext(appContext)
    }
    return appContext
  }

  /**
   * The locale helper is called after the platform applies a configuration change, but only while
   * an app locale is set.
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (AppConfig.currentLocale() != null) {
      localeHelper.onConfigurationChanged(this)
    }
  }

  override fun onCreate() {
    super.onCreate()

    // Built first, because the lines below read repositories and preferences from it and
    // getAppComponent depends on it.
    component = AppComponentImpl(
      NetworkModule(),
      DatabaseModule(),
      RepositoryModule(),
      StorageModule(),
      ServiceModule(),
      this,
    )

    val purchase = component.purchaseRepository()
    val prefs = Preferences.getInstance(this)
    val prefs2 = component.securePreferences()

    synchronized(CurrentUser::class.java) {
      CurrentUser.api = purchase
      CurrentUser.shopPreferences = prefs
    }

    AppInitializer.init(this)
    // Koin gives MainActivity its view models, from this application object (one that an earlier
    // application object of the process started is stopped first).
    stopKoin()
    startKoin {
      androidContext(this@ForzaApplication)
      modules(viewModelsModule)
    }
    Places.initialize(this, getString(R.string.google_api_key))
    Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")

    if (Environment.isDebug()) {
      Stetho.initializeWithDefaults(this)
    }

    // Branch setup: the key comes from the manifest meta-data or a string resource (the test key
    // in test mode); it is set up only once per process.
    Branch.getAutoInstance(this)

    val workManager = WorkManager.getInstance(applicationContext)

    // A connected network is required.
    val constraints = Constraints.Builder()
      .setRequiredNetworkType(NetworkType.CONNECTED)
      .build()

    // Once a day
    val dbSyncRequest = PeriodicWorkRequest.Builder(DbSyncWorker::class.java, 1L, TimeUnit.DAYS)
      .setInitialDelay(1L, TimeUnit.DAYS)
      .setConstraints(constraints)
      .addTag("DbSyncWorker-Periodic")
      .build()

    // A unique work name keeps one periodic sync across app starts. KEEP leaves an already
    // enqueued request in place.
    workManager.enqueueUniquePeriodicWork("DbSyncWorker-Periodic", ExistingPeriodicWorkPolicy.KEEP, dbSyncRequest)

    registerActivityLifecycleCallbacks(ActivityTracker)
    UnhandledTypeLogger("FFCAnalytics", false, false)

    // The flag value is cast to Boolean; a value of another type throws ClassCastException here
    // and ends onCreate.
    val crashlyticsDisabled = FlagValues.getValue(Flags.crashlyticsDisabled) as Boolean
    val crashlytics = if (!crashlyticsDisabled) CrashlyticsProvider(this) else null

    val ffcAnalytics = AppConfig.getAnalyticsSettings()
    // AWS analytics is added only when enabled and both ids differ from the literal "UNDEFINED";
    // for example, enabled with applicationId "UNDEFINED" gives null.
    val awsAnalytics =
      if (ffcAnalytics.enabled && ffcAnalytics.applicationId != "UNDEFINED" && ffcAnalytics.poolId != "UNDEFINED") {
        AwsAnalyticsProvider()
      } else {
        null
      }

    // filterNotNull drops the leading null and any provider left null; with Crashlytics disabled
    // and AWS off, the array is empty and AnalyticsContext gets no providers.
    val providers = arrayOf<AnalyticsProvider?>(null, crashlytics, awsAnalytics).filterNotNull().toTypedArray()
    AnalyticsHub.context = AnalyticsContext(this, *providers)

    val picasso = Picasso.Builder(this)
      .executor(Executors.newSingleThreadExecutor())
      .build()

    // Set once per process: an application object made again in the same process (as the test host
    // does for each test) keeps the first one.
    runCatching { Picasso.setSingletonInstance(picasso) }

    FirebaseApp.initializeApp(this)
    val firebaseInstance = FirebaseRemoteConfig.getInstance()
    MobileAds.initialize(this, AdsInitializationListener())
    FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
      LocaleUtils.logger(ForzaApplication).info.log("Firebase installation: ${task.result}")
    }

    // The remote config is fetched only when the app version resolves to Latest.
    if (MinSupportedVersions.getLatestVersions(Environment.getAppVersion()) is MinSupportedVersions.Latest) {
      firebaseInstance.fetchAndActivate()
    }

    // Auth starts only when its settings are enabled; Environment.isStaging() picks staging or
    // production for both the SDK environment and the key.
    if (AppConfig.getAuthSettings().enabled) {
      UserTokenAuth.instance.init(
        this,
        null,
        null,
        if (Environment.isStaging()) UserTokenEnvironment.STAGING else UserTokenEnvironment.PRODUCTION,
      )
      val authSdk = UserTokenSession.instance
      val authKey = if (Environment.isStaging()) {
        AppConfig.getAuthSettings().stagingKey
      } else {
        AppConfig.getAuthSettings().productionKey
      }
      // A missing key for the chosen environment throws NotImplementedError, which ends onCreate
      // and so stops the app from starting.
      if (authKey == null) {
        throw NotImplementedError("Auth not set up")
      }
      // The second argument carries the device's default language, for example "lang=sv" when the
      // default locale is Swedish.
      authSdk.setup(authKey, "lang=" + Locale.getDefault().language)
    }

    // Takes the first ONE_SIGNAL provider and its staging or production app id; when push settings
    // are null or have no such provider, OneSignal is not started.
    AppConfig.getPushSettings()
      ?.providers
      ?.find { it.provider == PushProvider.ONE_SIGNAL }
      ?.let {
        if (Environment.isStaging()) {
          it.stagingAppId
        } else {
          it.productionAppId
        }
      }?.let { id ->
        OneSignal.initWithContext(this, id)
        // The permission prompt runs in a coroutine on this class's main dispatcher, so onCreate
        // returns without waiting for the user's answer.
        launch {
          OneSignal.Notifications.requestPermission(true)
        }
      }
  }

  companion object {
    /**
     * Runs once when the class loads, so errors RxJava cannot deliver are reported as non-fatal.
     */
    init {
      // Each undeliverable error is reported as a non-fatal, with throwable.toString() as the
      // message and the throwable attached.
      RxJavaPlugins.setErrorHandler(FunctionAdapter(5) { throwable: Throwable ->
        LocaleUtils.logger(ForzaApplication).reporter.reportNonFatalError(throwable.toString(), throwable)
      })
    }

    /**
     * An Activity or Service resolves through its application, and any other context through its
     * applicationContext, recursing until a ForzaApplication is reached; for example, an Activity
     * yields its application, which matches the first branch.
     */
    fun fromContext(context: Context): ForzaApplication =
      when (context) {
        is ForzaApplication -> context
        is Activity -> fromContext(context.application)
        is Service -> fromContext(context.application)
        else -> fromContext(context.applicationContext)
      }

    // The other forms its callers use: ForzaApplication[context], ForzaApplication.from(context)
    operator fun get(context: Context) = fromContext(context)

    fun from(context: Context) = fromContext(context)
  }
}
