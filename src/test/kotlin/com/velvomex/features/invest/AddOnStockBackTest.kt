package com.velvomex.features.invest

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Stock-Back: a signed-in customer on the Growth plan follows the app link /add-on/stockback; the add-on flow shows
 * the plans that include Stock-Back (Premium) from the subscription server; choosing Premium and upgrading asks the
 * server for the change of plan, which the billing stand-in refuses as unpaid: the refusal shows and the plan stays.
 */
@RunWith(HostRunner::class)
class AddOnStockBackTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun choosingAPlanWithStockBackEndsUnpaidAndThePlanStays() {
        val screen = AddOnStart.screen(backend, "stockback")
        val user = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        val plan = backend.onboarding.account(user)!!.planId
        val shown = SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Premium" in it } }
        assertTrue(shown.toString(), "Earn more Stock-Back" in shown)
        assertTrue(shown.toString(), "Growth" !in shown)

        AddOnStart.choosePlan(screen, "Premium")
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Upgrade" in it } }
        InvestStart.tap(screen, "Upgrade")

        val alert = InvestStart.alertTexts(screen as FragmentActivity)
        assertTrue(alert.toString(), alert.any { "no payment method is on file" in it })
        assertTrue(backend.requests.toString(), "POST /concierge/api/v1/users/$user/platform_tiers/update" in backend.requests)
        assertEquals(plan, backend.onboarding.account(user)!!.planId)
    }
}

/** The way into the add-on tests: a signed-in customer at home follows the app link /add-on/[product]. */
internal object AddOnStart {
    /** [plan] (a plan id of the stand-in's plans), when given, is the customer's plan before the link. */
    fun screen(backend: StandInBackend, product: String, plan: String? = null): Activity {
        val app = RuntimeEnvironment.getApplication()
        SignedInStart.atHome(backend)
        plan?.let { backend.onboarding.account(backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString())!!.planId = it }
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/add-on/$product")).addCategory(Intent.CATEGORY_BROWSABLE))
        val addOn = SignedInStart.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { LauncherStart.resolve(it) == "com.velvomex.productaddon.ui.activity.AddOnActivity" }
        }
        return SignedInStart.start(addOn)
    }

    /** Taps the call to action of the plan card titled [plan]. */
    fun choosePlan(screen: Activity, plan: String) {
        var card: View? = InvestStart.viewWithText(screen, plan)
        while (card != null && card.findViewById<View>(R.id.cta_button) == null) card = card.parent as? View
        checkNotNull(card) { "no plan card shows \"$plan\"" }.findViewById<View>(R.id.cta_button).performClick()
    }
}
