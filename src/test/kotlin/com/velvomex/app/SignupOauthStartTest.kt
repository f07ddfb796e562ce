package com.velvomex.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.velvomex.flows.oauth.ui.activity.OauthActivity
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The sign-in step. Next on the welcome screen starts OauthActivity (through OauthFragment's launcher), which
 * runs its view model and presenter and sends the
 * authorization intent for the identity provider's page, whose address the app takes from its
 * configuration: here the stand-in backend on this machine.
 */
@RunWith(HostRunner::class)
class SignupOauthStartTest {
    internal val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun nextOnTheWelcomeScreenOpensSignInAtTheStandIn() {
        SignedInStart.installBrowser()
        val sent = LauncherStart.launch(backend).sent!!
        val app = RuntimeEnvironment.getApplication()
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(LauncherStart.resolve(sent)!!) as Class<Activity>
        val onboarding = Robolectric.buildActivity(type, sent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Started activities are recorded app-wide: the splash's intent is still there.
        shadowOf(app).clearNextStartedActivities()
        onboarding.findViewById<View>(R.id.next_button).performClick()
        val toOauth = SignedInStart.waitFor { shadowOf(onboarding).nextStartedActivity }
        assertEquals(OauthActivity::class.java.name, LauncherStart.resolve(toOauth))
        val oauth = Robolectric.buildActivity(OauthActivity::class.java, toOauth).setup().get()
        val authorization = SignedInStart.waitFor { shadowOf(oauth).nextStartedActivityForResult?.intent }
        @Suppress("DEPRECATION")
        val page = authorization.getParcelableExtra<Intent>("authIntent")?.data
        assertNotNull("no authorization page in $authorization", page)
        val standIn = Uri.parse(backend.url("/oauth/signup"))
        assertEquals(standIn.host, page!!.host)
        assertEquals(standIn.port, page.port)
        assertEquals("/oauth/signup", page.path)
        assertEquals("stand-in", page.getQueryParameter("client_id"))
    }
}

/** A device session call that answers 204 with no body still leads on to the sign-in page, without a session. */
@RunWith(HostRunner::class)
class SignupOauthNoDeviceSessionTest {
    private val start = SignupOauthStartTest()

    @After
    fun stop() = start.stop()

    @Test
    fun noDeviceSessionStillOpensSignIn() {
        start.backend.state.noDeviceSession = true
        start.nextOnTheWelcomeScreenOpensSignInAtTheStandIn()
    }
}
