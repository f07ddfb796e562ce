package com.velvomex.features.invest

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.base.resources.CommonStrings
import com.velvomex.features.invest.signup.smart.SmartSignupStringIds
import com.velvomex.features.invest.signup.smart.ui.activity.CreateRoboAccountActivity
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountBreakdownFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountLoaderFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboAccountValuePropFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleConfirmFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleFragment
import com.velvomex.features.invest.signup.smart.ui.fragment.CreateRoboSetScheduleSuccessFragment
import com.velvomex.flows.accountsignup.ui.fragment.CreateAccountEsigFragment
import com.velvomex.stub.backend.MoneyEndpoints
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user whose plan includes the managed portfolio opens the app link /smart-invest-sign-up; the app
 * sends the smart-invest sign-up route, which opens the managed portfolio sign-up: the value proposition, then the
 * portfolio the brokerage (the stand-in) suggests for the customer, the schedule, the e-signature of the managed
 * account's agreements; the account is created at the stand-in and its intro shows.
 */
@RunWith(HostRunner::class)
class SmartSignupTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theSignUpLeadsFromTheValuePropositionThroughThePortfolioAndScheduleToTheNewAccount() {
        val screen = SmartSignup.toConfirmation(backend)
        val robo = SmartSignup.account(backend)
        SmartSignup.tapWhenShown(screen, screen.getString(SmartSignupStringIds.smartSignupMessage11))

        SmartSignup.shown(screen, CreateRoboSetScheduleSuccessFragment::class.java)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).firstOrNull { "Smart Portfolio weekly" in it } }
        assertEquals(5.0, robo.balance, 0.0)
        assertEquals("WEEKLY", backend.smartSignup.roboAccounts.getValue(robo.id).schedule!!.getString("frequency"))
    }
}

/** The managed portfolio sign-up, as a signed-in user reaches it from the app link. */
object SmartSignup {
    /** Signs the customer in (on the plan that includes the managed portfolio), taps the link and opens the route it sends. */
    fun open(backend: StandInBackend): FragmentActivity {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!.apply {
            planId = "plan-premium-monthly"
            subscriptionId = 1
        }
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/smart-invest-sign-up")).addCategory(Intent.CATEGORY_BROWSABLE))
        val toSignUp = SignedInStart.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { LauncherStart.resolve(it) == CreateRoboAccountActivity::class.java.name }
        }
        return SignedInStart.start(toSignUp) as FragmentActivity
    }

    /** The sign-up's screen of type [type], once it shows in the activity's container. */
    /**
     * From the link through the value proposition, the portfolio, the schedule (its first amount) and the
     * e-signature; the account is created, its intro shows, and the customer's own account is picked to fund it: the
     * schedule's confirmation.
     */
    fun toConfirmation(backend: StandInBackend): FragmentActivity {
        val screen = open(backend)
        shown(screen, CreateRoboAccountValuePropFragment::class.java)
        tapWhenShown(screen, screen.getString(CommonStrings.Continue))

        shown(screen, CreateRoboAccountBreakdownFragment::class.java)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { screen.getString(SmartSignupStringIds.strategyTitle) in it } }
        assertTrue(backend.requests.any { it == "GET /brokerage/users/${backend.signIn.customers.getValue(SignedInStart.EMAIL).id}/portfolioStrategy" })
        val cta = listOf(screen.getString(SmartSignupStringIds.eligibleCtaLabel), screen.getString(CommonStrings.Continue))
        InvestStart.tap(screen, SignedInStart.waitFor { InvestStart.shownTexts(screen).firstOrNull { it in cta } })

        shown(screen, CreateRoboSetScheduleFragment::class.java)
        tapWhenShown(screen, screen.getString(SmartSignupStringIds.enrollPrimaryCta))

        shown(screen, CreateAccountEsigFragment::class.java)
        tapWhenShown(screen, screen.getString(CommonStrings.Continue))

        shown(screen, CreateRoboAccountLoaderFragment::class.java)
        assertEquals(0.0, account(backend).balance, 0.0)
        InvestStart.tapInDialog(screen, "Banking")
        shown(screen, CreateRoboSetScheduleConfirmFragment::class.java)
        return screen
    }

    /** The managed account the stand-in opened for the customer, among the accounts money moves between. */
    fun account(backend: StandInBackend): MoneyEndpoints.Account {
        val userId = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        val robo = backend.smartSignup.roboAccounts.values.single { it.userId == userId }
        return backend.money.accountsOf(userId).single { it.id == robo.id }
    }

    fun <T : Fragment> shown(screen: FragmentActivity, type: Class<T>): T = SignedInStart.waitFor {
        screen.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
    }

    fun tapWhenShown(screen: FragmentActivity, text: String) {
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { text in it } }
        InvestStart.tap(screen, text)
    }
}
