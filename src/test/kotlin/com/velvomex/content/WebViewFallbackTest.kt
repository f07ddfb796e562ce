package com.velvomex.content

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.WebView
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.features.splash.ui.activity.SplashActivity
import com.velvomex.features.webview.ui.activity.WebViewActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** An http link that no app on the phone opens (here a Play Store page, with no Play Store) opens in the in-app web view. */
@RunWith(HostRunner::class)
class WebViewFallbackTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aLinkNothingElseOpensLoadsInTheWebView() {
        SignedInStart.atHome(backend)
        val app = RuntimeEnvironment.getApplication()
        // Nothing on this phone opens web pages: the browser the sign-in used is turned off, and there is no Play Store.
        app.packageManager.setComponentEnabledSetting(
            ComponentName("org.example.browser", "org.example.browser.Browser"),
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
            PackageManager.DONT_KILL_APP,
        )
        shadowOf(app).clearNextStartedActivities()
        val page = "https://play.google.com/store/apps/details?id=org.example.reader"
        // The link reaches the splash as a notification's tap hands it over.
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse(page)).setComponent(ComponentName(app, SplashActivity::class.java)))
        val sent = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        assertEquals(WebViewActivity::class.java.name, LauncherStart.resolve(sent))

        val screen = SignedInStart.start(sent)
        val web = screen.findViewById<WebView>(com.velvomex.app.R.id.web_view)
        assertEquals(page, shadowOf(web).lastLoadedUrl)
    }
}
