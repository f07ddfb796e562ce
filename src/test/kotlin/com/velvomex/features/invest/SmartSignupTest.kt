package com.velvomex.features.invest

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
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
import com.velvomex.stub.backend.SmartSignupEndpoints
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J53: a signed-in user whose plan includes the managed portfolio opens the app link /smart-invest-sign-up; the app
 * sends the smart-invest sign-up route, which opens the managed portfolio sign-up: the value proposition, the
 * portfolio the brokerage suggests (its funds), the schedule, then the managed account's agreements, which the user
 * e-signs; the account is opened at the stand-in and shows its intro, with the sources that may fund it; the user picks
 * Banking, confirms, and the first deposit and the weekly schedule reach the stand-in, whose answer the last screen shows.
 */
@RunWith(HostRunner::class)
class SmartSignupTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aManagedPortfolioIsOpenedThroughEachStep() {
        val (screen, account) = SmartSignup.toConfirmation(backend)
        assertEquals(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString(), account.userId)
        SmartSignup.confirm(screen)

        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "$5.00 goes into your Smart Portfolio weekly" in it } }
        val deposit = backend.money.transfers.single()
        assertEquals(listOf("accounts/checking/debit", "accounts/${account.id}/roboInvest"), listOf(deposit.sourceUri, deposit.destinationUri))
        assertEquals(5.0, deposit.amount, 0.001)
        assertEquals("WEEKLY", account.schedule?.getString("frequency"))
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

    /**
     * From the link through the value proposition, the suggested portfolio (its funds), the schedule ($5 a week, as it
     * starts) and the e-signed agreements: the account is opened at the stand-in and shows its intro with the sources
     * that may fund it, of which the user picks Banking. Returns the screen, on the deposit's confirmation, and the account.
     */
    fun toConfirmation(backend: StandInBackend): Pair<FragmentActivity, SmartSignupEndpoints.RoboAccount> {
        val screen = open(backend)
        shown(screen, CreateRoboAccountValuePropFragment::class.java)
        tapWhenShown(screen, screen.getString(CommonStrings.Continue))

        shown(screen, CreateRoboAccountBreakdownFragment::class.java)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { screen.getString(SmartSignupStringIds.strategyTitle) in it } }
        val cta = listOf(screen.getString(SmartSignupStringIds.eligibleCtaLabel), screen.getString(CommonStrings.Continue))
        InvestStart.tap(screen, InvestStart.shownTexts(screen).first { it in cta })

        shown(screen, CreateRoboSetScheduleFragment::class.java)
        tapWhenShown(screen, screen.getString(SmartSignupStringIds.enrollPrimaryCta))

        val esig = shown(screen, CreateAccountEsigFragment::class.java)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Managed portfolio agreement" in it } }
        esig.requireView().findViewById<View>(R.id.account_signup_action_button).performClick()

        val account = SignedInStart.waitFor { backend.smartSignup.roboAccounts.values.singleOrNull() }
        shown(screen, CreateRoboAccountLoaderFragment::class.java)
        InvestStart.tapInDialog(screen, "Banking")
        shown(screen, CreateRoboSetScheduleConfirmFragment::class.java)
        return screen to account
    }

    /** Confirms the deposit and the schedule; the sign-up's last screen shows. */
    fun confirm(screen: FragmentActivity) {
        shown(screen, CreateRoboSetScheduleConfirmFragment::class.java).requireView().findViewById<View>(R.id.cta_button).performClick()
        shown(screen, CreateRoboSetScheduleSuccessFragment::class.java)
    }

    /** The sign-up's screen of type [type], once it shows in the activity's container. */
    fun <T : Fragment> shown(screen: FragmentActivity, type: Class<T>): T = SignedInStart.waitFor {
        screen.supportFragmentManager.fragments.filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
    }

    fun tapWhenShown(screen: FragmentActivity, text: String) {
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { text in it } }
        InvestStart.tap(screen, text)
    }
}
