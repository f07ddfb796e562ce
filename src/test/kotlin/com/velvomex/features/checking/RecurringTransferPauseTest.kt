package com.velvomex.features.checking

import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.recurringtransfer.ui.activity.RecurringTransferActivity
import com.velvomex.stub.backend.RecurringTransferEndpoints
import com.velvomex.stub.backend.StandInBackend
import java.time.LocalDate
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Pausing a recurring transfer: a customer whose weekly transfer is on opens the recurring transfer, which shows
 * it on the edit screen; the status action's sheet pauses it after the customer confirms, and the stand-in keeps it
 * paused.
 */
@RunWith(HostRunner::class)
class RecurringTransferPauseTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun pausingTheTransferStopsItAtTheBank() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        // The schedules map is keyed by the account id as a string, and the same string is used to
        // seed it and to read it back.
        val account = backend.banking.openAccount(customer).id.toString()
        // Amount 25.0, weekly, status on, and the next date three days after today, so the date is
        // in the future whenever the test runs.
        backend.checkingTools.recurringTransfers.schedules[account] =
            RecurringTransferEndpoints.Schedule(25.0, "weekly", LocalDate.now().plusDays(3), "on")
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        RecurringTransferActivity.start(home, "banking", null)
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        SignedInStart.waitFor { screen.window.decorView.textView(screen.getString(R.string.rt_edit_header_title)) }

        // clickMenuItem takes a menu item id, here 1.
        shadowOf(screen).clickMenuItem(1)
        dialogText(screen.getString(R.string.rt_status_on_description)).performClick()
        dialogText(screen.getString(R.string.ok)).performClick()

        // getValue throws if the account key is missing, and takeIf keeps the block null until the
        // status reads paused.
        SignedInStart.waitFor { backend.checkingTools.recurringTransfers.schedules.getValue(account).status.takeIf { it == "paused" } }
    }

    /**
     * Shown dialogs are searched newest first, so a confirmation over the sheet is found before
     * the sheet; the block gives the first view with the text, or null.
     */
    private fun dialogText(text: String) = SignedInStart.waitFor {
        ShadowDialog.getShownDialogs().reversed().firstNotNullOfOrNull { it.window?.decorView?.textView(text) }
    }
}
