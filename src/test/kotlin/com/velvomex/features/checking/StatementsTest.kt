package com.velvomex.features.checking

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.statements.ui.activity.StatementsActivity
import com.velvomex.features.pdf.ui.fragment.PdfViewFragment
import com.velvomex.stub.backend.StandInBackend
import java.time.YearMonth
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Statements: the bank issued two monthly statements of the customer's checking account; the statements screen,
 * opened as the banking entry opens it (StatementsActivity.start), lists both months, and choosing one downloads its
 * PDF from the stand-in backend and shows it.
 */
@RunWith(HostRunner::class)
class StatementsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun choosingAMonthShowsItsStatement() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        backend.checkingTools.issueStatement(customer, account.id, YearMonth.of(2026, 10))
        val november = backend.checkingTools.issueStatement(customer, account.id, YearMonth.of(2026, 11))
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        StatementsActivity.start(home, "AccountManagement")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity

        val row = SignedInStart.waitFor { screen.window.decorView.textView("Nov. 01, 2026") }
        assertTrue(screen.window.decorView.textView("Oct. 01, 2026") != null)
        generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        SignedInStart.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it is PdfViewFragment } }
        assertTrue(backend.requests.any { it.startsWith("GET ") && it.endsWith("/accounts/${account.id}/statements/${november.id}") })
    }
}
