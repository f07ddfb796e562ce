package com.velvomex.flows.transfer

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.transfer.ui.activity.TransferActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A signed-in user opens Transfer (the route the app sends, as home's Transfer button does), picks Banking as the
 * source and the Personal Portfolio as the destination, enters an amount and confirms: the transfer reaches the
 * stand-in's transfer router, which moves the amount between the two accounts.
 */
@RunWith(HostRunner::class)
class TransferTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aTransferBetweenOwnAccountsMovesTheAmount() {
        val (screen, amount) = backend.amountStep()
        amount.setText("50")
        InvestStart.tap(screen, screen.getString(TransferStringIds.CTA))
        val confirm = screen.getString(TransferStringIds.ctaButton)
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { confirm in it } }
        InvestStart.tap(screen, confirm)

        SignedInStart.waitFor { backend.money.transfers.firstOrNull() }
        val (banking, portfolio) = backend.money.accountsOf(backend.userId())
        assertEquals(1150.0, banking.balance, 0.001)
        assertEquals(350.0, portfolio.balance, 0.001)
    }
}

/** From home's Transfer route to the amount field, Banking to the Personal Portfolio. */
internal fun StandInBackend.amountStep(): Pair<TransferActivity, EditText> {
    SignedInStart.atHome(this)
    val screen = SignedInStart.start(InvestStart.intent { intentRouter.openTransfer("Home") }) as TransferActivity
    SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Banking" in it } }
    InvestStart.tap(screen, "Banking")
    SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { "Personal Portfolio" in it } }
    InvestStart.tap(screen, "Personal Portfolio")
    return screen to SignedInStart.waitFor { InvestStart.shownTexts(screen); editText(screen.window.decorView) }
}

internal fun StandInBackend.userId() = signIn.customers.getValue(SignedInStart.EMAIL).id.toString()

private fun editText(view: View): EditText? = when (view) {
    is EditText -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
    else -> null
}
