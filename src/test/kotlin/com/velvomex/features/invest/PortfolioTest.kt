package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.portfolio.ui.activity.PortfolioActivity
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * J46 (an account's portfolio): the portfolio route the app builds for an account (IntentRouter.openAccountOverview,
 * AppRouter.openAccountSummary) opens PortfolioActivity, whose portfolio screen loads the account's portfolio from the
 * brokerage and shows its value, its cash and the holdings with what each is worth now.
 */
@RunWith(HostRunner::class)
class PortfolioTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun thePortfolioShowsTheAccountsValueAndHoldings() {
        val account = InvestStart.signIn(backend)
        val id = account.uuid.toString()
        backend.invest.hold(id, "AAPL", 2.0)
        backend.invest.hold(id, "VTI", 1.0)
        backend.invest2.cash[id] = 25.0

        val screen = SignedInStart.start(InvestStart.intent { intentRouter.openAccountOverview(account) }) as PortfolioActivity
        val apple = 2 * Securities.byTicker("AAPL")!!.price
        val vti = Securities.byTicker("VTI")!!.price
        fun money(value: Double) = "$" + "%,.2f".format(value)
        val shown = SignedInStart.waitFor {
            InvestStart.shownTexts(screen).takeIf { it.containsAll(listOf("Apple", "Total US Stock Market")) }
        }
        assertTrue(shown.toString(), money(apple + vti + 25.0) in shown)
        assertTrue(shown.toString(), money(apple) in shown && money(vti) in shown)
        assertTrue(shown.toString(), money(25.0) in shown)
        assertTrue(backend.requests.toString(), backend.requests.any { it.contains("/brokerage/users/") && it.endsWith("/accounts/$id/portfolio") })
    }
}
