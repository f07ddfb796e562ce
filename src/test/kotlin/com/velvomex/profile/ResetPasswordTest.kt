package com.velvomex.profile

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velvomex.app.App
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.applegacy.ViewIds
import com.velvomex.common.account.ui.activity.ResetPasswordActivity
import com.velvomex.features.splash.ui.activity.SplashActivity
import com.velvomex.landingsignup.ui.activity.LandingSignupActivity
import com.velvomex.stub.backend.StandInBackend
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Signed out: the reset link of a password-reset email opens the app (through the splash, as the app forwards
 * its links); the new password typed twice is sent with the link's token, the stand-in keeps it, and the app goes on
 * to sign-in.
 */
@RunWith(HostRunner::class)
class ResetPasswordTest {
    /**
     * The backend starts with each instance, and JUnit builds one instance per test method; the
     * After method closes it.
     */
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theResetLinkSetsTheNewPasswordAndGoesOnToSignIn() {
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val token = backend.profile.requestPasswordReset(SignedInStart.EMAIL)
        val app = RuntimeEnvironment.getApplication() as App
        backend.pointAppConfigAt(app)
        val singletons = app.generatedComponent() as DaggerAppComponent.SingletonCImpl
        singletons.appConfig.loadConfig(false)
        // Acquiring and closing a client for each provider the app declares creates them before
        // the splash starts; a null provider list skips this step.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
            app.contentResolver.acquireContentProviderClient(it.authority)?.close()
        }
        val link = Uri.parse("https://app.brand.example/reset-password?token=$token")
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, singletons.uriBuilder.splashWithRedirect(link))).setup()
        // generateSequence stops at the first null, so each poll drains every intent started so
        // far and drops the ones for other screens.
        val toReset = SignedInStart.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { LauncherStart.resolve(it) == ResetPasswordActivity::class.java.name }
        }

        val screen = SignedInStart.start(toReset)
        // takeIf gives null until exactly two fields exist: the password and its repeat.
        val fields = SignedInStart.waitFor { screen.findViewById<ViewGroup>(ViewIds.recyclerView)?.let { editTexts(it) }?.takeIf { it.size == 2 } }
        fields.forEach { it.setText(NEW) }
        // Clearing the started activities makes the next intent read the one the submission
        // starts, not one left over from the splash.
        shadowOf(app).clearNextStartedActivities()
        screen.findViewById<View>(ViewIds.ctaButton).performClick()

        val next = runCatching { SignedInStart.waitFor { shadowOf(app).nextStartedActivity } }
            .getOrElse { throw AssertionError("nothing opened after the reset; the stand-in got ${backend.requests}") }
        assertEquals(LandingSignupActivity::class.java.name, LauncherStart.resolve(next))
        assertEquals(NEW, backend.signIn.customers[SignedInStart.EMAIL]!!.password)
    }

    private fun editTexts(group: ViewGroup): List<EditText> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is EditText -> listOf(child)
            is ViewGroup -> editTexts(child)
            else -> emptyList()
        }
    }

    private companion object {
        const val NEW = "Fresh-Start-77"
    }
}
