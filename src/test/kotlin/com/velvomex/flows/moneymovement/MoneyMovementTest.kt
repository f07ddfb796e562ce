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
import java.time.Duration

/** From home, the transfer tab's Add cash opens the form; the From and To sheets pick Banking and the Personal Portfolio. */
private fun pickBankingToPortfolio(backend: StandInBackend): Pair<FragmentActivity, MoneyMovementFragment> {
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
    return screen to form
}

/**
 * Taps the amount, presses [digits] on the keypad below the form (each one a cent more to the left), then Done; once
 * the list's animations have had their time, the amount [shows].
 */
private fun enterAmount(form: MoneyMovementFragment, digits: String, shows: String) {
    val root = form.requireView()
    tap(SignedInStart.waitFor { amountView(root) })
    val keypad = root.findViewById<View>(R.id.footer_recycler_view)
    // as a user does, each key is pressed once the amount shows the one before
    digits.forEach { digit ->
        val shown = texts(amountView(root)!!)
        tap(SignedInStart.waitFor { find(keypad, digit.toString()) })
        SignedInStart.waitFor<View> { amountView(root)?.takeIf { texts(it) != shown } }
    }
    tap(SignedInStart.waitFor { find(keypad, form.getString(R.string.done)) })
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    assertEquals(listOf(shows), texts(amountView(root)!!))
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

/**
 * From home, the transfer tab's add cash opens money movement; the user picks the source and the destination,
 * types an amount on the keypad in two goes and slides to confirm: the $25 typed stays shown, reaches the stand-in
 * backend and the success screen shows it. An amount under the path's minimum leaves the slide disabled and sends nothing.
 */
@RunWith(HostRunner::class)
class MoneyMovementTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun addCashFromTheTransferTab() {
        val (screen, form) = pickBankingToPortfolio(backend)
        // 2, 5 and Done keep $0.25; the amount tapped again, 0, 0 and Done make it $25.00, which is what is sent
        enterAmount(form, "25", "$0.25")
        enterAmount(form, "00", "$25.00")
        SignedInStart.waitFor { slide(form.requireView())?.takeIf { it.isEnabled } }.performSlide()
        SignedInStart.waitFor { backend.money.transfers.takeIf { it.isNotEmpty() } }
        assertEquals(listOf(25.0), backend.money.transfers.map { it.amount })

        val success = SignedInStart.waitFor {
            (screen.supportFragmentManager.findFragmentByTag(MoneyMovementSuccessFragment.getTag()) as? MoneyMovementSuccessFragment)?.view
        }
        SignedInStart.waitFor { texts(success).firstOrNull { Regex("\\$25\\b") in it } }
    }
}

/** The refusal: an amount under the path's minimum leaves the slide disabled, and nothing reaches the stand-in. */
@RunWith(HostRunner::class)
class MoneyMovementRefusalTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anAmountUnderThePathsMinimumIsNotSent() {
        val (_, form) = pickBankingToPortfolio(backend)
        // $0.50, under the path's $1 minimum: the slide stays disabled and nothing is sent
        enterAmount(form, "50", "$0.50")
        val slide = SignedInStart.waitFor { slide(form.requireView()) }
        assertFalse(slide.isEnabled)
        slide.performSlide()
        idle()
        assertEquals(0, backend.money.transfers.size)
    }
}
