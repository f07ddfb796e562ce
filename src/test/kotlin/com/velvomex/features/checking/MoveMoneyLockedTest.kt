package com.velvomex.features.checking

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.features.checking.movemoney.ui.activity.MoveMoneyActivity
import com.velvomex.features.invest.InvestStart
import com.velvomex.flows.transfer.ui.fragment.TransferFromFragment
import com.velvomex.router.checking.CheckingDestination
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The gate: the bank has turned transfers off for this account. Move money's transfer route opens the move money
 * list, but no transfer starts, and the list's Transfer row is off.
 */
@RunWith(HostRunner::class)
class MoveMoneyLockedTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun transfersTurnedOffStartNoTransfer() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        // The account lists "moneyTransfer" among its disabled features, which is the bank turning
        // transfers off.
        backend.banking.openAccount(customer).disabledFeatures += "moneyTransfer"
        val home = SignedInStart.start(SignedInStart.atHome(backend))

        MoveMoneyActivity.start(home, CheckingDestination.SettingsDestination)
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        val transfer = screen.getString(R.string.move_money_transfer_title)
        // Waits until the list shows the transfer title before checking anything, so the fragment
        // check is made against a loaded screen.
        SignedInStart.waitFor { InvestStart.shownTexts(screen).takeIf { transfer in it } }

        assertNull(screen.supportFragmentManager.findFragmentByTag(TransferFromFragment.TAG))
        var row: View = InvestStart.viewWithText(screen, transfer)
        // Climbs from the title's text view to the view that sits directly in the RecyclerView,
        // which is the row itself. The cast fails if the climb runs out of parents first.
        while (row.parent !is RecyclerView) row = row.parent as View
        assertFalse(row.isEnabled)
    }
}
