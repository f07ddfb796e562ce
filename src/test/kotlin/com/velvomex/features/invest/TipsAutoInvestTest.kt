/*
 * Gives the signed-in account four holdings and opens the when-to-invest tip through sendTipsLink.
 * It then checks which holdings the tip offers, in what order, and what Add money starts.
 */
package com.velvomex.features.invest

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The when-to-invest tip offers to schedule the account's investments: of the cards the account holds and no
 * auto-invest schedule covers, the three worth the most, highest first; adding money to one opens the transfer into that
 * investment.
 */
@RunWith(HostRunner::class)
class TipsAutoInvestTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theWhenToInvestTipOffersTheThreeLargestHoldings() {
        SignedInStart.atHome(backend)
        // The account is read from the app's own store after reaching home, so the holdings below
        // land in the account the tip reads.
        val account = InvestStart.singleton.investAccountsStore.accounts.first().id.uuid.toString()
        // Counts are units. The test expects Coca-Cola, Johnson & Johnson and Real Estate offered
        // in that order, with the Energy Sector holding left out as the smallest by value.
        backend.invest.hold(account, "VNQ", 2.0)
        backend.invest.hold(account, "KO", 10.0)
        backend.invest.hold(account, "XLE", 1.0)
        backend.invest.hold(account, "JNJ", 2.0)
        val tip = SignedInStart.start(sendTipsLink("when-to-invest").second)

        val shown = SignedInStart.waitFor { InvestStart.shownTexts(tip).takeIf { "Set a schedule for your investments" in it } }
        val offered = listOf("Coca-Cola", "Johnson & Johnson", "Real Estate").map { shown.indexOf(it) }
        // indexOf gives -1 for a missing name, so all() catches an absent offer. The sorted
        // comparison checks the order: [3, 6, 9] passes and [6, 3, 9] fails.
        assertTrue(shown.toString(), offered.all { it >= 0 } && offered == offered.sorted())
        assertFalse(shown.toString(), "Energy Sector" in shown)

        InvestStart.tap(tip, "Add money")
        val transfer = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(InvestStart.singleton.uriBuilder.investAutoInvest.path, transfer.data!!.path)
        @Suppress("DEPRECATION")
        val source = transfer.getParcelableExtra<TransactionSource>("source") as TransactionSource.Card
        assertEquals("Coca-Cola", source.transactionCard.name)
    }
}
