package se.velrivik.pitch

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import org.koin.core.context.stopKoin
import preferences.Preferences
import review.RequestReviewViewModel
import org.robolectric.shadows.ShadowLooper
import se.velrivik.pitch.model.entities.response.AuthToken
import se.velrivik.pitch.ui.ForzaApplication
import se.velrivik.pitch.utils.GlobalEvents
import stubs.server.ReplacementServer
import keystore.AndroidKeyStore
import java.io.File
import java.security.Security
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Runs the Kotlin app as a user would under Robolectric: the replacement server on the port the build
 * reserved (surefire points pitch.apiUrl at its /pitch/ API), the main looper driven while the app's
 * requests run on their own threads, a seed user signed in through the app's own token store.
 */
object PitchHarness {
    init {
        // The device's Android keystore, which Robolectric lacks (stubs/libs/keystore)
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(AndroidKeyStore())
    }

    /** A fresh server with the seed data, on the port of -Dsupporter.port. */
    fun startServer(): ReplacementServer = ReplacementServer.start(Integer.getInteger("supporter.port", 0))

    fun app(): ForzaApplication = ApplicationProvider.getApplicationContext()

    /** Runs the main looper, 100 ms of its clock at a time, until [done] holds (at most 40 s of the wall clock, for a loaded machine). */
    fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 40_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what")
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Lets the app run for about [millis], the main looper included. */
    fun runFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
    }

    /** Logs the seed user in at the server (POST /pitch/auth/login) and keeps the tokens as the app's login does. */
    fun signIn(email: String, password: String) {
        val login = URL(System.getProperty("pitch.apiUrl") + "auth/login").openConnection() as HttpURLConnection
        login.doOutput = true
        login.setRequestProperty("Content-Type", "application/json")
        login.outputStream.use { it.write(Gson().toJson(mapOf("email" to email, "password" to password)).toByteArray()) }
        val token = login.inputStream.reader().use { Gson().fromJson(it, AuthToken::class.java) }
        app().component.authRepository().saveToken(token)
    }

    /** The screen on top of the activity's nav host (the host itself when it shows none). */
    fun topFragment(activity: FragmentActivity): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(be.cymevel.appsupporter.R.id.nav_host_fragment)
        return host?.childFragmentManager?.fragments?.lastOrNull() ?: host
    }

    /** The texts a user sees on the screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    fun visibleTexts(root: View): List<String> = mutableListOf<String>().also { collect(root, it) }

    private fun collect(view: View, texts: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) texts += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    /** Draws the screen into target/screens/[name].png (real pixels where Robolectric's native graphics run). */
    fun screenshot(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens", "$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /**
     * Forgets what the process keeps of its application (Koin; the view model factory and the app's
     * preferences, which hold the first application; the global events), as the next test's application is a new process's.
     */
    fun tearDown() {
        stopKoin()
        for ((type, field) in listOf(ViewModelProvider.AndroidViewModelFactory::class.java to "sInstance", Preferences::class.java to "instance", RequestReviewViewModel::class.java to "instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
        // The app's global events hold no value, and none of this test's activities observes them, in a new process
        val (data, version, observers) = listOf("mData", "mVersion", "mObservers").map { LiveData::class.java.getDeclaredField(it).apply { isAccessible = true } }
        val notSet = LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null)
        for (events in listOf<LiveData<*>>(GlobalEvents.openOnboarding, GlobalEvents.shopLoginRequest, GlobalEvents.navigationRequest)) {
            data.set(events, notSet)
            version.setInt(events, -1)
            @Suppress("UNCHECKED_CAST")
            (observers.get(events) as Iterable<Map.Entry<androidx.lifecycle.Observer<Any?>, Any>>).map { it.key }.forEach { (events as LiveData<Any?>).removeObserver(it) }
        }
    }
}
