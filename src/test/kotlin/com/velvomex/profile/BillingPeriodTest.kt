package com.velvomex.profile

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.billingperiod.ui.activity.BillingPeriodActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Billing frequency: a signed-in user opens the app link /billing-frequency; the splash sends the billing period
 * screen over the home feed and subscription management; it lists the stand-in's periods with the active one chosen,
 * the user picks yearly and saves, and the stand-in bills the subscription yearly from then on.
 */
@RunWith(HostRunner::class)
class BillingPeriodTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun choosingYearlyAndSavingChangesTheBillingPeriod() {
        val app = RuntimeEnvironment.getApplication()
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        SignedInStart.atHome(backend)
        shadowOf(app).clearNextStartedActivities()
        SignedInStart.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.brand.example/billing-frequency")).addCategory(Intent.CATEGORY_BROWSABLE))
        val toPeriods = SignedInStart.waitFor {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { LauncherStart.resolve(it) == BillingPeriodActivity::class.java.name }
        }

        val screen = SignedInStart.start(toPeriods)
        val save = screen.findViewById<Button>(R.id.cta_button)
        val yearly = SignedInStart.waitFor { find(screen.window.decorView, "Yearly") }
        assertFalse(save.isEnabled)
        clickable(yearly).performClick()
        SignedInStart.waitFor { save.isEnabled.takeIf { it } }
        save.performClick()

        SignedInStart.waitFor { backend.profile.billingPeriodOf[customer.id]?.takeIf { it == 2 } }
        SignedInStart.waitFor { (!save.isEnabled).takeIf { it } }
    }

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text && it.isShown }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** The view a tap on [view] reaches: the nearest clickable one holding it. */
    private fun clickable(view: View): View = if (view.isClickable && view.hasOnClickListeners()) view else clickable(view.parent as View)
}
