package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.datamanager.account.invest.AccountsResponseSource
import com.velvomex.features.invest.buy.ui.activity.BuyActivity
import com.velvomex.router.domain.model.InvestmentSecurityId2
import com.velvomex.stub.backend.Securities
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.ZonedDateTime
import org.robolectric.Shadows.shadowOf

/**
 * J49 (up to the amount): an investment's page offers Buy from its invest button's sheet, which sends the buy route
 * (BuyActivity); the account selector offers the account, the amount screen loads the account's buying power from the
 * monolith, takes the amount typed on the keypad and offers the cash to invest as the funding source.
 */
@RunWith(HostRunner::class)
class BuyInvestmentTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theInvestmentPagesBuyOpensTheAmountScreenPaidFromTheCash() {
        val account = InvestStart.signIn(backend).uuid.toString()
        backend.invest2.cash[account] = 50.0
        backend.invest.hold(account, "KO", 1.0)
        val buy = openBuyAmount()
        InvestStart.tap(buy, "1")
        InvestStart.tap(buy, "0")
        SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { it.any { text -> text.startsWith("$10") } } }
        // The funding source picker offers the cash to invest, the one source that covers the amount.
        assertTrue("Cash to invest" in InvestStart.shownTexts(buy))
    }
}

/** From the investment page's invest button to the amount screen of the buy flow, with the account that holds it chosen. */
private fun openBuyAmount(): BuyActivity {
    // The customer has signed the brokerage agreement (the stand-in's launch info leaves the date out), so the invest
    // button offers the one-time buy.
    val accounts = InvestStart.singleton.investAccountsStore
    accounts.updateAccounts(accounts.accounts.map { it.copy(eSignatureAgreedAt = ZonedDateTime.now()) }, AccountsResponseSource.AccountService)
    val security = Securities.byTicker("KO")!!
    val page = SignedInStart.start(InvestStart.intent { intentRouter.openCardUuid("My Stash", InvestmentSecurityId2(security.uuid)) })
    SignedInStart.waitFor { InvestStart.shownTexts(page).takeIf { "Accounts invest cta" in it } }
    InvestStart.tap(page, "Accounts invest cta")
    InvestStart.tapInDialog(page as androidx.fragment.app.FragmentActivity, "Buy")
    val route = shadowOf(page).nextStartedActivity
    assertEquals(InvestStart.singleton.uriBuilder.investBuy.path, route.data!!.path)
    val buy = SignedInStart.start(route) as BuyActivity
    SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { "Personal Portfolio" in it } }
    InvestStart.tap(buy, "Personal Portfolio")
    InvestStart.tap(buy, "Continue")
    SignedInStart.waitFor { InvestStart.shownTexts(buy).takeIf { "Pay with" in it } }
    return buy
}

