package com.velvomex.app

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.Looper
import com.velvomex.flows.oauth.ui.OauthActivityContract
import com.velvomex.flows.oauth.ui.activity.OauthActivity
import com.velvomex.oauth.model.AuthenticationType
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J02: the sign-in step. OauthActivity, started from the intent the sign-up screen's launcher builds
 * (OauthActivityContract, as OauthFragment does), runs its view model and presenter and sends the
 * authorization intent for the identity provider's page, whose address the app takes from its
 * configuration: here the stand-in backend on this machine.
 */
@RunWith(HostRunner::class)
class SignupOauthStartTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun oauthActivitySendsTheAuthorizationIntentToTheStandIn() {
        installBrowser()
        LauncherStart.launch(backend)
        val app = RuntimeEnvironment.getApplication()
        val toOauth = OauthActivityContract().createIntent(
            app, OauthActivityContract.OauthActivityInput(AuthenticationType.SIGNUP, null),
        )
        assertEquals(OauthActivity::class.java.name, LauncherStart.resolve(toOauth))
        // Started activities are recorded app-wide: the splash's intent is still there.
        shadowOf(app).clearNextStartedActivities()
        val oauth = Robolectric.buildActivity(OauthActivity::class.java, toOauth).setup().get()
        val authorization = waitFor { shadowOf(oauth).nextStartedActivityForResult?.intent }
        @Suppress("DEPRECATION")
        val page = authorization.getParcelableExtra<Intent>("authIntent")?.data
        assertNotNull("no authorization page in $authorization", page)
        val standIn = Uri.parse(backend.url("/oauth/signup"))
        assertEquals(standIn.host, page!!.host)
        assertEquals(standIn.port, page.port)
        assertEquals("/oauth/signup", page.path)
        assertEquals("stand-in", page.getQueryParameter("client_id"))
    }

    private fun <T : Any> waitFor(timeoutMs: Long = 15_000, get: () -> T?): T {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing was started")
    }

    /** The phone's web browser, which AppAuth opens the identity provider's page in. */
    private fun installBrowser() {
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
