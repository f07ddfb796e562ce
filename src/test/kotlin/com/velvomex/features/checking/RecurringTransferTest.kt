package com.velvomex.features.checking

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Recurring transfers: a customer with a checking account and no recurring transfer opens the recurring transfer
 * as the banking entry does (RecurringTransferActivity.start), sets the amount, continues to the review the stand-in
 * confirms and schedules it; the stand-in keeps the weekly transfer and the success screen shows.
 */
@RunWith(HostRunner::class)
class RecurringTransferTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun schedulingATransferKeepsItAtTheBank() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        RecurringTransferActivity.start(home, "banking", null)
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        val root = screen.window.decorView

        val amount = SignedInStart.waitFor { root.editText() }
        amount.setText("40")
        root.findViewById<View>(R.id.cta_button).performClick()

        SignedInStart.waitFor { root.textView(screen.getString(R.string.rt_confirm_cta)) }!!.performClick()

        SignedInStart.waitFor { root.textView(screen.getString(R.string.rt_success_title)) }
        val schedule = backend.checkingTools.recurringTransfers.schedules.getValue(account.id.toString())
        assertEquals(40.0, schedule.amount, 0.001)
        assertEquals("weekly" to "on", schedule.frequency to schedule.status)
    }

    private fun View.editText(): EditText? = when {
        this is EditText && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).editText() }
        else -> null
    }
}
