package com.velvomex.features.invest

import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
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
 * The account's activity route (as the portfolio's account settings send it) opens AccountHistoryActivity,
 * which lists the account's history from the monolith by month; tapping an item opens its details (the route with
 * the item), and a pending order's Cancel order cancels it at the monolith.
 */
@RunWith(HostRunner::class)
class AccountHistoryTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theHistoryListsTheAccountsOrdersAndAPendingOneCanBeCancelled() {
        val account = InvestStart.signIn(backend)
        backend.invest.hold(account.uuid.toString(), "VTI", 2.0, daysAgo = 3)
        backend.invest.order(account.uuid.toString(), "AAPL", 50.0)
        val screen = SignedInStart.start(InvestStart.intent { intentRouter.openAccountActivity(account) })
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Bought Apple" in it && "Bought Total US Stock Market" in it } }

        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).clearNextStartedActivities()
        InvestStart.tap(screen, "Bought Apple")
        val toItem = SignedInStart.waitFor { shadowOf(app).nextStartedActivity }
        val details = ComposeScreen(SignedInStart.start(toItem).window.decorView)
        SignedInStart.waitFor { details.texts().takeIf { "Cancel order" in it } }
        details.click("Cancel order")

        SignedInStart.waitFor { backend.requests.firstOrNull { it.startsWith("PATCH") && it.endsWith("/cancel") } }
        assertEquals(1, backend.invest.history[account.uuid.toString()]!!.size)
        assertTrue(backend.invest.history[account.uuid.toString()]!!.none { it.pending })
    }
}
