package com.velvomex.features.invest

import com.velvomex.alnozo.ui.activity.HomeActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.LauncherStart
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The rule when no plan offers the add-on: a customer already on Premium follows /add-on/stockback; none of the other
 * plans the subscription server lists includes Stock-Back, so the flow ends as done and sends the customer home, and no
 * change of plan is asked for.
 */
@RunWith(HostRunner::class)
class AddOnAlreadyIncludedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun noOtherPlanWithTheAddOnSendsTheCustomerHome() {
        val screen = AddOnStart.screen(backend, "stockback", plan = "plan-premium-monthly")

        SignedInStart.waitFor {
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { LauncherStart.resolve(it) == HomeActivity::class.java.name }
        }
        assertTrue(screen.isFinishing)
        assertTrue(backend.requests.toString(), backend.requests.any { it.endsWith("/platform_tiers/manage") })
        assertTrue(backend.requests.toString(), backend.requests.none { it.endsWith("/platform_tiers/update") })
    }
}
