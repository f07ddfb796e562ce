package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * An account's portfolio from home: the rail's invest tab (the my-stash tab) lists the accounts; tapping the
 * brokerage account sends the account's portfolio route (MyStashDestinations.openAccountDetail ->
 * IntentRouter.openAccountSettings), which opens PortfolioActivity: the portfolio loaded from the brokerage, with its
 * value, its cash and the holdings with what each is worth now.
 */
@RunWith(HostRunner::class)
class PortfolioTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theInvestTabOpensTheAccountsPortfolio() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val id = backend.invest.accountId(customer)
        backend.invest.hold(id, "AAPL", 2.0)
        backend.invest.hold(id, "VTI", 1.0)
        backend.investTrading.cash[id] = 25.0
        SignedInStart.atHome(backend)

        val screen = InvestStart.portfolioFromInvestTab()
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
