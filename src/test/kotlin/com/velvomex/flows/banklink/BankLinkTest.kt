package com.velvomex.flows.banklink

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.banklink.ui.activity.BankLinkActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * Manual entry: a signed-in user links a bank by its routing and account numbers (the micro-deposit route the
 * app sends): the app refuses a routing number that is not nine digits without asking the server, then sends the
 * numbers to the stand-in's external-accounts server, which links the bank and shows it pending its micro-deposits.
 */
@RunWith(HostRunner::class)
class BankLinkTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aBankLinkedByItsNumbersReachesTheServer() {
        SignedInStart.atHome(backend)
        val screen = SignedInStart.start(InvestStart.intent { intentRouter.openMicrosBankLink() }) as BankLinkActivity
        val intro = ComposeScreen(screen.window.decorView)
        val next = screen.getString(StringResources.HeaderAction_HeaderResources_R)
        SignedInStart.waitFor { intro.texts().takeIf { next in it } }
        intro.click(next)

        val routing = SignedInStart.waitFor { InvestStart.shownTexts(screen); editTexts(screen.window.decorView).firstOrNull() }
        routing.setText("12345")
        routing.onEditorAction(EditorInfo.IME_ACTION_DONE)
        SignedInStart.waitFor { true }
        InvestStart.shownTexts(screen)
        // The routing field is still the first field: "12345" has five digits, not nine, so the
        // form stayed on the routing step.
        assertEquals(routing, editTexts(screen.window.decorView).first())
        routing.setText("011000015")
        routing.onEditorAction(EditorInfo.IME_ACTION_DONE)

        // The account step is recognised by exactly two visible fields whose first is not the
        // routing field; they destructure into the account field and its confirmation.
        val (account, confirm) = SignedInStart.waitFor { InvestStart.shownTexts(screen); editTexts(screen.window.decorView).takeIf { it.size == 2 && it[0] !== routing } }
        account.setText("123456789")
        confirm.setText("123456789")
        confirm.onEditorAction(EditorInfo.IME_ACTION_DONE)

        val userId = backend.signIn.customers.getValue(SignedInStart.EMAIL).id.toString()
        val bank = SignedInStart.waitFor { backend.money.banks[userId] }
        assertEquals("011000015", bank.routingNumber)
        assertEquals("123456789", bank.accountNumber)
        // Exactly one link request was made, which shows the refused routing number sent nothing.
        assertEquals(1, backend.requests.count { it.endsWith("/link/legacy-micro/new") })
        SignedInStart.waitFor { backend.requests.lastOrNull { it.endsWith("/manageExternalBankAccount") } }
    }

    /**
     * Walks the tree depth-first and drops invisible subtrees, so hidden fields from earlier steps
     * are not counted.
     */
    private fun editTexts(view: View): List<EditText> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is EditText -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { editTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
