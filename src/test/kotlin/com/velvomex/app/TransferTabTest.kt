/*
 * Opens the home screen for a signed-in customer and clicks the fourth clickable node of the
 * compose rail. It then waits for the bottom sheet fragment registered under its TAG and finds the
 * two menu rows by their string resources. The move-money row's first clickable ancestor is
 * clicked. Beforehand, the shadow's queue of started activities is drained, so the intent read
 * afterwards is the one that click sent.
 */
package com.velvomex.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.FragmentActivity
import com.velvomex.designcomponents.bottomsheet.ui.fragment.BottomSheetCellDialogFragment
import com.velvomex.router.home.HomeRoute
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The rail's transfer tab opens its menu (add cash, move money); moving money goes to the home feed. */
@RunWith(HostRunner::class)
class TransferTabTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun theTransferTabOpensItsMenu() {
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        // Only nodes with an OnClick action are kept, so index 3 is the fourth clickable node,
        // which the test takes to be the transfer tab.
        val tabs = ComposeScreen(home.findViewById(R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        tabs[3].config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = SignedInStart.waitFor {
            (home.supportFragmentManager.findFragmentByTag(BottomSheetCellDialogFragment.TAG) as? BottomSheetCellDialogFragment)?.view
        }
        // Returns the first TextView in depth-first order whose text equals the given string
        // exactly, or null if there is none.
        fun find(view: View, text: String): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }
        SignedInStart.waitFor { find(sheet, home.getString(R.string.transfer_add_cash_title)) }
        var moveMoney = SignedInStart.waitFor { find(sheet, home.getString(R.string.transfer_move_money_title)) }
        // The label itself may not take clicks, so this climbs parents until it reaches the
        // clickable row that holds it.
        while (!moveMoney.isClickable) moveMoney = moveMoney.parent as View
        // nextStartedActivity removes each intent it returns, so this loop empties the queue.
        while (shadowOf(home).nextStartedActivity != null) Unit
        moveMoney.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(home).nextStartedActivity
        assertEquals("velvomex://app/Home", next.data.toString())
        assertEquals(HomeRoute.Home.Feed, next.getParcelableExtra<HomeRoute.Home>("route"))
    }
}
