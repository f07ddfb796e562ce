package com.velvomex.app

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import android.view.View
import com.velvomex.designcomponents.views.IdResources as KeypadIds
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * "A signed-in user at home", reached the way a user gets there: from the launcher, the welcome screen's Log in opens
 * the landing sign-in screen, which sends AppAuth's authorization request; the phone's browser shows the identity
 * provider's page (the stand-in backend's), where the user types the credentials of a customer the stand-in knows; the
 * page redirects back into the app (the splash hands the redirect to AppAuth), the app exchanges the code at the
 * token endpoint and loads the user, and routes them on: a new device first creates the app PIN, then home.
 *
 * Usage in a test: `SignedInStart.atHome(backend)`, then `SignedInStart.home` is the home screen (HomeActivity);
 * `SignedInStart.signIn(backend)` stops at the intent the app sends once signed in.
 */
object SignedInStart {
    const val EMAIL = "sam.rivera@example.com"
    const val PASSWORD = "correct-horse-9"
    const val PIN = "2580"

    /** Signs the stand-in's customer in from the launcher; returns the intent the app sends next (the PIN screen on a new device). */
    fun signIn(backend: StandInBackend, email: String = EMAIL, password: String = PASSWORD): Intent {
        if (backend.signIn.customers[EMAIL] == null) backend.signIn.register(EMAIL, PASSWORD)
        shown.clear()
        val app = RuntimeEnvironment.getApplication()
        val toOnboarding = LauncherStart.launch(backend).sent!!
        val welcome = start(toOnboarding)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        shadowOf(app).clearNextStartedActivities()
        welcome.findViewById<View>(R.id.skip_button).performClick()
        val toLanding = waitFor { shadowOf(welcome).nextStartedActivity }
        val landing = start(toLanding)
        val toOauth = waitFor { shadowOf(landing).nextStartedActivityForResult }.intent
        authorize(landing, toOauth, email, password)
        return waitFor { shadowOf(app).nextStartedActivity }
    }

    /**
     * The sign-in [from] started ([toOauth], OauthActivity): AppAuth opens the identity provider's page in the browser,
     * the user types [email] and [password] (on the sign-up page, a new customer's), the page redirects back into the
     * app, and OauthActivity's result reaches [from].
     */
    fun authorize(from: Activity, toOauth: Intent, email: String, password: String) {
        val app = RuntimeEnvironment.getApplication()
        installBrowser()
        val oauthScreen = startController(toOauth)
        val oauth = oauthScreen.get()
        val toAppAuth = waitFor { shadowOf(oauth).nextStartedActivityForResult }.intent
        val appAuth = startController(toAppAuth)
        val page = waitFor { shadowOf(appAuth.get()).nextStartedActivity }.data!!
        // The browser's page covers the app, so OauthActivity stops until the redirect brings it back.
        oauthScreen.pause().stop()
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(browse(page.toString(), email, password))).addCategory(Intent.CATEGORY_BROWSABLE)
        val splash = start(redirect)
        val response = waitFor { shadowOf(splash).nextStartedActivity }
        appAuth.pause().newIntent(response).resume()
        oauthScreen.restart()
        shadowOf(oauth).receiveResult(toAppAuth, shadowOf(appAuth.get()).resultCode, shadowOf(appAuth.get()).resultIntent)
        oauthScreen.resume()
        waitFor { oauth.isFinishing.takeIf { it } }
        shadowOf(app).clearNextStartedActivities()
        shadowOf(from).receiveResult(toOauth, shadowOf(oauth).resultCode, shadowOf(oauth).resultIntent)
    }

    /**
     * A signed-in user with an app PIN at home: signs in, creates the PIN, and opens the home route the app sends
     * (HomeRoute.Home.Feed) in HomeActivity, kept as [home]; returns that route's intent.
     */
    fun atHome(backend: StandInBackend): Intent = createPin(signIn(backend)).also {
        home = start(it)
        // Once home shows, it asks for the notification permission: the system's prompt, which the user dismisses.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor<Intent> { app.nextStartedActivity?.takeIf { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" } }
    }

    /** The home screen (HomeActivity) that [atHome] reached. */
    lateinit var home: Activity

    /** On the PIN screen [pinScreen] the user types [pin], then types it again to confirm; returns the intent sent next (home). */
    fun createPin(pinScreen: Intent, pin: String = PIN): Intent {
        val app = RuntimeEnvironment.getApplication()
        val screen = start(pinScreen)
        shadowOf(app).clearNextStartedActivities()
        repeat(2) { type(screen, pin) }
        return waitFor { shadowOf(app).nextStartedActivity }
    }

    /** Presses the keypad's digit keys shown in [activity]. */
    fun type(activity: Activity, digits: String) = type(activity.window.decorView, digits)

    /** Presses the keypad's digit keys shown in [window] (an activity's or a dialog's). */
    fun type(window: View, digits: String) {
        val keys = intArrayOf(KeypadIds.button0, KeypadIds.button1, KeypadIds.button2, KeypadIds.button3, KeypadIds.button4,
            KeypadIds.button5, KeypadIds.button6, KeypadIds.button7, KeypadIds.button8, KeypadIds.button9) // StashKeypad's digit keys
        digits.forEach { window.findViewById<View>(keys[it - '0']).performClick() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The browser: the identity provider's page is opened, the credentials typed and sent; returns where it redirects. */
    private fun browse(page: String, email: String, password: String): String {
        val client = OkHttpClient.Builder().followRedirects(false).build()
        client.newCall(Request.Builder().url(page).build()).execute().close()
        val sent = Request.Builder().url(page).post(FormBody.Builder().add("email", email).add("password", password).build()).build()
        return client.newCall(sent).execute().use { it.header("Location") ?: error("the sign-in page did not redirect: ${it.body?.string()}") }
    }

    /** Starts the activity the app's manifest resolves [intent] to, as the system would. */
    fun start(intent: Intent): Activity = startController(intent).get()

    @Suppress("UNCHECKED_CAST")
    fun startController(intent: Intent): ActivityController<Activity> {
        val type = Class.forName(LauncherStart.resolve(intent) ?: error("nothing resolves $intent")) as Class<Activity>
        return track(Robolectric.buildActivity(type, intent).setup()).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    private val shown = mutableListOf<ActivityController<out Activity>>()

    /** Keeps [screen] among the screens the user has open, which [leaveApp] stops. */
    fun <T : Activity> track(screen: ActivityController<T>): ActivityController<T> = screen.also { shown += it }

    /** The user leaves the app: every screen still open stops, as when the phone shows another app. */
    fun leaveApp() {
        shown.forEach { runCatching { it.pause().stop() } }
        shown.clear()
        // The app hears it is in the background on the main looper, a moment later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    fun <T : Any> waitFor(timeoutMs: Long = 15_000, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting")
    }

    /** The phone's web browser, which AppAuth opens the identity provider's page in. */
    fun installBrowser() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val app = ApplicationInfo().apply { packageName = browser.packageName }
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = app
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(ByteArray(4)))
        })
        pm.addOrUpdateActivity(ActivityInfo().apply {
            packageName = browser.packageName
            name = browser.className
            applicationInfo = app
        })
        pm.addIntentFilterForActivity(
            browser,
            IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
                addDataScheme("https")
            },
        )
    }
}
