package com.velvomex.features.checking

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.transactions.ui.activity.TransactionsActivity
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Transactions: the bank posted two card purchases to the customer's checking account; the transactions screen,
 * opened as the spending insights open it (TransactionsActivity.start), lists both from the stand-in backend (the
 * groceries purchase with the groceries icon), and choosing one opens its details, loaded from the stand-in.
 */
@RunWith(HostRunner::class)
class TransactionsTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun choosingATransactionShowsItsDetails() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        // Only this purchase gets a category, given as a code and a label pair.
        backend.checkingTools.postTransaction(customer, account.id, LocalDate.of(2026, 11, 3), "Corner Market", 12.5, category = "groceries" to "Groceries")
        // The returned id is kept to match the details request, and the location is the text the
        // details screen must show.
        val coffee = backend.checkingTools.postTransaction(customer, account.id, LocalDate.of(2026, 11, 5), "Harbor Coffee", 4.75, location = "Seattle, WA")
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        TransactionsActivity.start(home)
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity

        val row = SignedInStart.waitFor { screen.window.decorView.textView("Harbor Coffee") }
        // Looked up at once with !!, so the market row must already be shown once the coffee row
        // is.
        val market = screen.window.decorView.textView("Corner Market")!!
        // The walk starts at the text view itself; first throws if no view up the chain has a
        // click listener.
        val marketRow = generateSequence(market as View) { it.parent as? View }.first { it.hasOnClickListeners() }
        // Index 0 of the relative compound drawables is the start drawable beside the category
        // label.
        val category = marketRow.textView("Groceries")!!.compoundDrawablesRelative[0]
        // Compares the resource the drawable was created from, not the drawable object.
        assertEquals("a groceries purchase shows the groceries icon", R.drawable.groceries_icon, shadowOf(category).createdFromResId)
        generateSequence(row as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

        val details = SignedInStart.start(shadowOf(screen).nextStartedActivity) as FragmentActivity
        SignedInStart.waitFor { details.window.decorView.textView("Seattle, WA") }
        // The details must come from a GET whose path ends with the coffee's details view.
        assertTrue(backend.requests.any { it.startsWith("GET ") && it.endsWith("/transactions/${coffee.id}/views/details") })
    }
}
