/*
 * Signs a user in with no bank entered in backend.money, then opens Add money through the app's
 * intent router. It checks that the alert's title is the confirm alert title and that the Personal
 * Portfolio destination is never shown.
 */
package com.velvomex.flows.addmoney

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.addmoney.ui.activity.AddMoneyActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Without a linked bank: the stand-in answers that there is no source, and add money offers to link a bank. */
@RunWith(HostRunner::class)
class AddMoneyNoBankTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun withNoLinkedBankItOffersToLinkOneInsteadOfDestinations() {
        SignedInStart.atHome(backend)
        // The cast fails if the intent starts any activity other than AddMoneyActivity.
        val screen = SignedInStart.start(InvestStart.intent { intentRouter.openAddMoney("Home", null) }) as AddMoneyActivity

        val alert = InvestStart.alertTexts(screen)
        // The title is read from the string resource, so the check follows whatever text the
        // resources give.
        assertTrue(alert.toString(), screen.getString(AddMoneyStringRes.confirmAlertTitle) in alert)
        assertTrue("Personal Portfolio" !in InvestStart.shownTexts(screen))
    }
}
