package com.velvomex.features.checking

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity
import com.velvomex.stub.backend.CheckDepositEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The limits: a customer who already deposited 4,900 in checks this month may deposit at most 100 more (the bank's
 * monthly limit is 5,000). A check of 250 is refused on the amount screen with the limit the bank gave; no photo is
 * asked for and nothing reaches the bank.
 */
@RunWith(HostRunner::class)
class CheckDepositLimitTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aCheckOverWhatIsLeftOfTheMonthlyLimitIsRefused() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        val today = LocalDate.now()
        // One earlier deposit of 4900.0 dated today, so the room left under the 5,000 monthly
        // limit is 5000 - 4900 = 100.
        backend.checkingTools.checkDeposits.deposits[account.id] = CopyOnWriteArrayList(
            listOf(CheckDepositEndpoints.Deposit(UUID.randomUUID(), 4900.0, today, today, 1, 1)),
        )
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        MrdcActivity.start(home, "banking")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        val root = screen.window.decorView

        // 250.00 is more than the 100 left, so pressing cta_button should stop on the amount
        // screen.
        SignedInStart.waitFor { root.editText() }.setText("250.00")
        root.findViewById<View>(R.id.cta_button).performClick()

        // The expected text is the resource formatted with "$100", so it matches only if the app
        // shows the remaining room in exactly that form.
        SignedInStart.waitFor { root.textView(screen.getString(R.string.mrdc_amount_too_high, "$100")) }
        // Each read of nextStartedActivityForResult takes the next recorded start, and the
        // sequence ends at null, so every activity started for a result is collected.
        val asked = generateSequence { shadowOf(screen).nextStartedActivityForResult }.map { it.intent.component?.className }
        assertEquals(emptyList<String>(), asked.filter { it?.contains("MiSnap") == true }.toList())
        // A size of 1 means only the seeded deposit is there and the refused check added nothing.
        assertEquals(1, backend.checkingTools.checkDeposits.deposits.getValue(account.id).size)
    }

    /**
     * Searches depth-first for the first shown EditText, returning null while none exists yet.
     */
    private fun View.editText(): EditText? = when {
        this is EditText && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }
}
