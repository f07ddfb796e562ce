package com.velvomex.profile

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import com.velvomex.alnozo.ui.activity.HomeActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.common.reactivate.ui.activity.AccountReActivateActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Reactivate: a signed-in user whose brokerage account is closed opens the app link /reactivate-account; the
 * reactivation screen shows its agreement, the user reactivates, the stand-in opens the account again, and the success
 * step sends the user home.
 */
@RunWith(HostRunner::class)
class ReactivateAccountTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun reactivatingAClosedAccountOpensItAgainAndGoesHome() {
        val screen = Reactivation.screen(backend, brokerage = "closed")
        Reactivation.button(screen, "Reactivate my account").performClick()

        SignedInStart.waitFor { Reactivation.account(backend).takeIf { it == "complete" } }
        Reactivation.button(screen, "Go home").performClick()
        SignedInStart.waitFor { shadowOf(screen).nextStartedActivity?.takeIf { LauncherStart.resolve(it) == HomeActivity::class.java.name } }
    }
}

/** The way into the reactivation tests: a signed-in customer at home follows the app link /reactivate-account. */
internal object Reactivation {
    /** Signs in a customer whose brokerage account is in [brokerage] state, then follows the link to the reactivation screen. */
    fun screen(backend: StandInBackend, brokerage: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD, brokerage = brokerage)
        SignedInStart.atHome(backend)
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/reactivate-account")).addCategory(Intent.CATEGORY_BROWSABLE))
        val toReactivate = SignedInStart.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { LauncherStart.resolve(it) == AccountReActivateActivity::class.java.name }
        }
        return SignedInStart.start(toReactivate)
    }

    fun button(screen: Activity, text: String): Button =
        SignedInStart.waitFor { screen.findViewById<Button>(R.id.cta_button)?.takeIf { it.text == text } }

    fun account(backend: StandInBackend) = backend.signIn.customers[SignedInStart.EMAIL]!!.accounts.first()
}
