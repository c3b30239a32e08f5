package se.velrivik.pitch.ui

import ads.AdsInitializationListener
import se.velrivik.pitch.analytics.AnalyticsHub
import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.renderscript.RenderScript
import android.text.TextUtils
import android.util.Log
import androidx.biometric.v_2
import be.cymevel.appsupporter.R
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.internal.cast.b0_2
import com.google.android.gms.internal.cast.d0_2
import com.google.android.libraries.places.api.Places
import com.squareup.picasso.Picasso
import common.AppInitializer
import se.velrivik.pitch.utils.FunctionAdapter
import config.MinSupportedVersions
import config.PushProvider
import di.AppComponent
import di.AppComponentImpl
import di.AppSubcomponent
import flags.Flags
import g10.d
import g10.f0_2
import g10.v1_2
import io.intercom.android.sdk.Intercom
import java.io.File
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import l10.m_2
import modules.DatabaseModule
import modules.NetworkModule
import modules.RepositoryModule
import modules.ServiceModule
import modules.StorageModule
import o7.f_2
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
import v5.e_2
import v5.p_2
import v5.t_2
import vu.h_2

class ForzaApplication : Application(), f0_2 {

  @Suppress("LateinitUsage")
  lateinit var component: AppComponentImpl

  private var appSubcomponent: AppSubcomponent? = null

  /**
   * Builds the subcomponent on first use and reuses it after that. It needs component, which is
   * set in onCreate; before that the lateinit throws.
   */
  fun getAppComponent(): AppSubcomponent =
    checkNotNull(appSubcomponent ?: component.AppSubcomponentImpl().also { appSubcomponent = it })

  private val localeHelper = b0_2()

  private val mainDispatcher: v1_2 = m_2.a

  override fun h(): gy.f_2 = mainDispatcher

  /**
   * When an app locale is set, it is written to "pref_language" (mode 0 is private) before the
   * base context is wrapped.
   */
  override fun attachBaseContext(base: Context) {
    val locale = AppConfig.currentLocale()
    if (locale != null) {
      base.getSharedPreferences("pref_language", 0).edit()
        .putString("key_default_language", locale.toString()).apply()
      super.attachBaseContext(f_2.b(base))
    } else {
      super.attachBaseContext(base)
    }

    // MultiDex installation
    Log.i("MultiDex", "Installing application")
    // On a VM with built-in multidex support, no patching is needed.
    if (o4.a_2.b) {
      Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.")
    } else {
      try {
        val info: ApplicationInfo? = try {
          getApplicationInfo()
        } catch (e: RuntimeException) {
          Log.w(
            "MultiDex",
            "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
            e,
          )
          null
        }
        if (info == null) {
          Log.i(
            "MultiDex",
            "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.",
          )
          // Leaves attachBaseContext early. The locale step above has already run.
          return
        }
        o4.a_2.b(this, File(info.sourceDir), File(info.dataDir))
      } catch (e: Exception) {
        Log.e("MultiDex", "MultiDex installation failure", e)
        // Rethrowing aborts startup, because classes in secondary dex files would be missing.
        throw RuntimeException("MultiDex installation failed (" + e.message + ").")
      }
      Log.i("MultiDex", "install done")
    }
  }

  fun component(): AppComponent = component

  /**
   * Configuration contexts get the app locale applied only when one is set.
   */
  override fun createConfigurationContext(overrideConfiguration: Configuration): Context {
    var context = super.createConfigurationContext(overrideConfiguration)
    if (AppConfig.currentLocale() != null) {
      context = f_2.a(context)
    }
    return context
  }

  /**
   * Callers of applicationContext get a locale-wrapped context whenever an app locale is set.
   */
  override fun getApplicationContext(): Context {
    val appContext = super.getApplicationContext()
    if (AppConfig.currentLocale() != null) {
      return f_2.a(appContext)
    }
    return appContext
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    if (AppConfig.currentLocale() != null) {
      f_2.b(this)
    }
  }

  override fun onCreate() {
    super.onCreate()

    // This must come first. Everything below, and getAppComponent, reads component.
    component = AppComponentImpl(
      d0_2(),
      a.a_2(),
      af.n_2(null),
      v_2(0),
      NetworkModule(),
      DatabaseModule(),
      RepositoryModule(),
      StorageModule(),
      d0_2(),
      ServiceModule(),
      this,
    )

    val purchase = component.purchaseRepository()
    val prefs = Preferences.getInstance(this)
    val prefs2 = component.securePreferences()

    // Both fields are set under the CurrentUser class lock, so code that locks the same monitor
    // sees them together.
    synchronized(CurrentUser::class.java) {
      CurrentUser.api = purchase
      CurrentUser.preferences = prefs
    }

    AppInitializer.init(this)
    Places.initialize(this, getString(R.string.google_api_key))
    Intercom.initialize(this, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")

    if (Environment.isDebug()) {
      Stetho.initializeWithDefaults(this)
    }

    // Branch setup: resolve the branch key from manifest meta-data or string resources
    val isProduction = !vu.n_2.a(this)
    // Branch is set up only once per process.
    if (vu.c_2.u == null) {
      vu.c_2.u = vu.c_2(applicationContext)
      val testMode = vu.n_2.a(this)
      // A production build always turns test mode off.
      vu.n_2.a = if (isProduction) false else testMode
      var branchKey: String?
      if (TextUtils.isEmpty(null)) {
        // Test mode looks up the test key name.
        val keyName = if (vu.n_2.a) "io.branch.sdk.BranchKey.test" else "io.branch.sdk.BranchKey"
        branchKey = try {
          // 128 is PackageManager.GET_META_DATA. Without it, metaData would be null.
          val info = packageManager.getApplicationInfo(packageName, 128)
          info.metaData?.let { metaData ->
            var key = metaData.getString(keyName)
            try {
              // Falls back to the live key when the test key is not in the manifest.
              if (key == null && vu.n_2.a) {
                key = info.metaData.getString("io.branch.sdk.BranchKey")
              }
            } catch (e: Exception) {
            }
            key
          }
        } catch (e: Exception) {
          null
        }
        // Falls back to a string resource with the same name as the key.
        if (TextUtils.isEmpty(branchKey)) {
          try {
            val resources = resources
            branchKey = resources.getString(resources.getIdentifier(keyName, "string", packageName))
          } catch (e: Exception) {
          }
        }
      } else {
        branchKey = null
      }
      val branch = vu.c_2.u
      if (if (TextUtils.isEmpty(branchKey)) branch.b.n("bnc_no_value") else branch.b.n(branchKey)) {
        branch.i.clear()
        branch.f.a()
      }
      branch.d = applicationContext
      try {
        branch.r = vu.d_2()
        // Unregistering first keeps the callbacks from being registered twice.
        unregisterActivityLifecycleCallbacks(branch.r)
        registerActivityLifecycleCallbacks(branch.r)
      } catch (e: NoSuchMethodError) {
      } catch (e: NoClassDefFoundError) {
      }
    }
    val branch = vu.c_2.u
    if (branch != null) {
      var preinstallPath: String? = null
      try {
        // SystemProperties is a hidden API, so it is reached through reflection. Any failure
        // leaves the path null and skips the thread.
        preinstallPath = Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
          .invoke(null, "io.branch.preinstall.apps.path") as String?
      } catch (e: Exception) {
      }
      if (!TextUtils.isEmpty(preinstallPath)) {
        Thread(h_2(preinstallPath, branch, this)).start()
      }
    }

    val workManager = w5.b0_2.e(applicationContext)

    // A connected network is required. Content URI triggers are passed only on API 24 and above.
    val contentUriTriggers = LinkedHashSet<Nothing>()
    val constraints = v5.c_2(
      p_2.CONNECTED,
      false,
      false,
      false,
      false,
      -1L,
      -1L,
      if (Build.VERSION.SDK_INT >= 24) contentUriTriggers.toSet() else emptySet(),
    )

    // Once a day
    val dbSyncRequestBuilder = (t_2.a_2(
      DbSyncWorker::class.java,
      1L,
      TimeUnit.DAYS,
    )
      .e(1L, TimeUnit.DAYS) as t_2.a_2)
      .d(constraints) as t_2.a_2
    dbSyncRequestBuilder.d.add("DbSyncWorker-Periodic")
    val dbSyncRequest = dbSyncRequestBuilder.a() as t_2

    // A unique work name keeps one periodic sync across app starts. REPLACE swaps in the new
    // request each launch.
    workManager.c("DbSyncWorker-Periodic", e_2.REPLACE, dbSyncRequest)

    registerActivityLifecycleCallbacks(ActivityTracker)
    UnhandledTypeLogger("FFCAnalytics", false, false)

    // The cast throws if the flag value is not a Boolean.
    val crashlyticsDisabled = FlagValues.getValue(Flags.crashlyticsDisabled) as Boolean
    val crashlytics = if (!crashlyticsDisabled) CrashlyticsProvider(this) else null

    val ffcAnalytics = AppConfig.getAnalyticsSettings()
    // AWS analytics needs the feature enabled and both ids set to something other than
    // "UNDEFINED".
    val awsAnalytics =
      if (ffcAnalytics.enabled && ffcAnalytics.applicationId != "UNDEFINED" && ffcAnalytics.poolId != "UNDEFINED") {
        AwsAnalyticsProvider()
      } else {
        null
      }

    // Null entries are dropped, so the tracker may get no providers at all.
    val providers = arrayOf<AnalyticsProvider?>(null, crashlytics, awsAnalytics).filterNotNull().toTypedArray()
    AnalyticsHub.context = AnalyticsContext(this, *providers)

    // The single-thread executor makes Picasso load images one at a time.
    val picasso = Picasso.Builder(this)
      .executor(Executors.newSingleThreadExecutor())
      .build()

    Picasso.setSingletonInstance(picasso)

    // The RenderScript context is created only once per process.
    if (tu.a_2.a == null) {
      tu.a_2.a = tu.a_2()
      tu.a_2.b = RenderScript.create(applicationContext)
    }

    ji.e_2.h(this)
    val firebaseInstance: qi.c_2 = ji.e_2.d().b(qi.c_2::class.java)
    MobileAds.a(this, AdsInitializationListener())
    (ji.e_2.d().b(bk.f_2::class.java) as bk.e_2).id.b(dc.x_2(this, 6))

    // firebaseInstance.b() runs only when the app version resolves to Latest.
    if (MinSupportedVersions.getLatestVersions(Environment.getAppVersion()) is MinSupportedVersions.Latest) {
      firebaseInstance.b()
    }

    if (AppConfig.getAuthSettings().enabled) {
      (bu.a_2.a_3.b.value as bu.a_2).c(
        this,
        null,
        null,
        if (Environment.isStaging()) cu.a_2.STAGING else cu.a_2.PRODUCTION,
      )
      val authSdk = yt.a_2.a_3.b.value as yt.a_2
      val authKey = if (Environment.isStaging()) {
        AppConfig.getAuthSettings().stagingKey
      } else {
        AppConfig.getAuthSettings().productionKey
      }
      // When auth is enabled without a key for this environment, onCreate throws.
      if (authKey == null) {
        throw ay.j_2("Auth not set up")
      }
      authSdk.c(authKey, "lang=" + Locale.getDefault().language)
    }

    // OneSignal starts only if a ONE_SIGNAL provider is listed and it has an app id for the
    // current environment.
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
        gp.b_2.a().initWithContext(this, id)
        d {
          gp.b_2.a().notifications.requestPermission(true)
        }
      }
  }

  companion object {
    /**
     * Runs once when the class loads, so errors passed to ww.a_2.a are reported as non-fatal.
     */
    init {
      ww.a_2.a = FunctionAdapter(5) { throwable: Throwable ->
        LocaleUtils.logger(ForzaApplication).reporter.reportNonFatalError(throwable.toString(), throwable)
      }
    }

    /**
     * Walks up Activity, Service or application contexts until it reaches the ForzaApplication
     * instance.
     */
    fun fromContext(context: Context): ForzaApplication =
      when (context) {
        is ForzaApplication -> context
        is Activity -> fromContext(context.application)
        is Service -> fromContext(context.application)
        else -> fromContext(context.applicationContext)
      }
  }
}
