package com.velvomex.flows.moneymovement

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.velvomex.android.components.views.SlideView
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.designcomponents.bottomsheet.ui.fragment.BottomSheetCellDialogFragment
import com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementFragment
import com.velvomex.flows.moneymovement.ui.fragment.MoneyMovementSuccessFragment
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * J30: from home, the transfer tab's add cash opens money movement; the user picks the source and the destination,
 * types an amount on the keypad and slides to confirm. An amount under the path's minimum leaves the slide disabled
 * and sends nothing; $50 reaches the stand-in backend and the success screen shows it.
 */
@RunWith(HostRunner::class)
class MoneyMovementTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun addCashFromTheTransferTab() {
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        val tabs = ComposeScreen(home.findViewById(R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }
        tabs[3].config[SemanticsActions.OnClick].action!!.invoke()
        idle()
        val menu = SignedInStart.waitFor {
            (home.supportFragmentManager.findFragmentByTag(BottomSheetCellDialogFragment.TAG) as? BottomSheetCellDialogFragment)?.view
        }
        while (shadowOf(home).nextStartedActivity != null) Unit
        tap(SignedInStart.waitFor { find(menu, home.getString(R.string.transfer_add_cash_title)) })
        val screen = SignedInStart.start(SignedInStart.waitFor { shadowOf(home).nextStartedActivity }) as FragmentActivity

        val form = SignedInStart.waitFor {
            (screen.supportFragmentManager.findFragmentByTag(MoneyMovementFragment.getTag()) as? MoneyMovementFragment)?.takeIf { it.isResumed }
        }
        val root = form.requireView()
        tap(SignedInStart.waitFor { find(root, screen.getString(R.string.money_movement_strings_header_from_label)) })
        tap(SignedInStart.waitFor { sheet(form)?.let { find(it, "Banking") } })
        tap(SignedInStart.waitFor { find(root, screen.getString(R.string.money_movement_strings_header_to_label)) })
        tap(SignedInStart.waitFor { sheet(form)?.let { find(it, "Personal Portfolio") } })

        // $0.50, under the path's $1 minimum: the slide stays disabled and nothing is sent
        enterAmount(form, "50")
        val slide = SignedInStart.waitFor { slide(root) }
        assertFalse(slide.isEnabled)
        slide.performSlide()
        idle()
        assertEquals(0, backend.money.transfers.size)

        // two more zeros make it $50.00, which the slide sends
        enterAmount(form, "00")
        SignedInStart.waitFor { slide(root)?.takeIf { it.isEnabled } }.performSlide()
        SignedInStart.waitFor { backend.money.transfers.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(50.0), backend.money.transfers.map { it.amount })

        val success = SignedInStart.waitFor {
            (screen.supportFragmentManager.findFragmentByTag(MoneyMovementSuccessFragment.getTag()) as? MoneyMovementSuccessFragment)?.view
        }
        SignedInStart.waitFor { texts(success).firstOrNull { "50.00" in it } }
    }

    /** Taps the amount, presses [digits] on the keypad below the form, then Done. */
    private fun enterAmount(form: MoneyMovementFragment, digits: String) {
        val root = form.requireView()
        tap(SignedInStart.waitFor { amountView(root) })
        val keypad = root.findViewById<View>(R.id.footer_recycler_view)
        digits.forEach { digit -> tap(SignedInStart.waitFor { find(keypad, digit.toString()) }) }
        tap(SignedInStart.waitFor { find(keypad, form.getString(R.string.done)) })
    }

    private fun sheet(form: MoneyMovementFragment): View? =
        form.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull()?.let { it.dialog?.window?.decorView ?: it.view }

    private fun amountView(view: View): View? = when {
        view is com.velvomex.android.components.views.LimitedAmountEntryView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { amountView(view.getChildAt(it)) }
        else -> null
    }

    private fun slide(view: View): SlideView? = when {
        view is SlideView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { slide(view.getChildAt(it)) }
        else -> null
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun tap(view: View) {
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
