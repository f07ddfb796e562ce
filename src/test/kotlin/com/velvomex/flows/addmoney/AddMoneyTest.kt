package com.velvomex.flows.addmoney

import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.addmoney.ui.activity.AddMoneyActivity
import com.velvomex.flows.transfer.userId
import com.velvomex.stub.backend.MoneyEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A signed-in user with a verified linked bank opens Add money (the route the app sends), picks the Personal
 * Portfolio, types 50 on the keypad and confirms: the transfer from the bank reaches the stand-in's transfer router,
 * which adds the amount to the portfolio and takes it off what may still be added from the bank.
 */
@RunWith(HostRunner::class)
class AddMoneyTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun addingMoneyFromTheLinkedBankRaisesTheBalance() {
        SignedInStart.atHome(backend)
        val userId = backend.userId()
        backend.money.banks[userId] = MoneyEndpoints.LinkedBank(UUID.randomUUID(), "011000015", "123456789", "checking", listOf(12, 34)).also { it.verified = true }

        val screen = SignedInStart.start(InvestStart.intent { intentRouter.openAddMoney("Home", null) }) as AddMoneyActivity
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Personal Portfolio" in it } }
        InvestStart.tap(screen, "Personal Portfolio")
        val next = screen.getString(AddMoneyStringRes.primaryCta)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { next in it && backend.requests.any { r -> r.endsWith("/amountEntry") } } }
        InvestStart.tap(screen, "5")
        InvestStart.tap(screen, "0")
        InvestStart.tap(screen, next)
        val confirm = screen.getString(AddMoneyStringRes.confirmationCtaText)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { confirm in it && backend.requests.any { r -> r.endsWith("/transfers/confirm") } } }
        InvestStart.tap(screen, confirm)

        val made = SignedInStart.waitFor { backend.money.transfers.firstOrNull() }
        assertEquals(50.0, made.amount, 0.001)
        assertEquals(350.0, backend.money.accountsOf(userId).single { it.name == "Personal Portfolio" }.balance, 0.001)
        assertEquals(backend.money.addMoneyLimit - 50, backend.money.bankSource(userId)!!.balance, 0.001)
    }
}
