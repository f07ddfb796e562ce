package com.velvomex.profile

import androidx.fragment.app.FragmentActivity
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.features.settings.ui.activity.SubscriptionManagementActivity
import com.velvomex.features.settings.ui.fragment.SubscriptionManagementFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J22 (subscription management): from the profile hub, "Manage subscription" opens the subscription management
 * screen (its activity on the route's path, its Compose screen) on the plan the stand-in keeps for the user, with its
 * price and the end of its billing period.
 */
@RunWith(HostRunner::class)
class SubscriptionManagementTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun fromTheProfileThePlanAndItsBillingPeriodShow() {
        val hub = ProfileStart.openHub(backend)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        SignedInStart.waitFor { InvestStart.shownTexts(hub).takeIf { "Manage subscription" in it } }
        InvestStart.tap(hub, "Manage subscription")
        val screen = SignedInStart.start(SignedInStart.waitFor { app.nextStartedActivity }) as FragmentActivity
        assertTrue(screen is SubscriptionManagementActivity)
        SignedInStart.waitFor { screen.supportFragmentManager.fragments.filterIsInstance<SubscriptionManagementFragment>().firstOrNull() }
        val compose = ComposeScreen(screen.window.decorView)
        val shown = runCatching { SignedInStart.waitFor { compose.texts().takeIf { "Growth" in it } } }
            .getOrElse { throw AssertionError(compose.dump(), it) }
        // The plan, its price and the day the billing period ends (the next charge), as the stand-in bills it.
        assertTrue(shown.toString(), "Growth" in shown && shown.any { it.endsWith("3.00") })
        assertTrue(shown.toString(), shown.any { it.startsWith("Completed date text") })
    }
}
