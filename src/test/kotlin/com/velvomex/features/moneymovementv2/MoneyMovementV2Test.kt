package com.velvomex.features.moneymovementv2

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.datamanager.flagging.SharedFeatureFlags
import com.velvomex.app.ComposeScreen
import com.velvomex.app.HostRunner
import com.velvomex.app.SignedInStart
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.flows.transfer.userId
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

private fun windows() = android.view.WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { ComposeScreen(g.getRootView(it)) } }

/**
 * The enabled clickable node, in the newest window that has it, for the node showing [key] or tagged [key]: the
 * clickable node holding it, or the first one inside it.
 */
private fun clickable(key: String): SemanticsNode? = windows().reversed().firstNotNullOfOrNull { screen ->
    fun enabled(n: SemanticsNode) = n.config.contains(SemanticsActions.OnClick) && !n.config.contains(SemanticsProperties.Disabled)
    fun inside(n: SemanticsNode): SemanticsNode? = n.takeIf(::enabled) ?: n.children.firstNotNullOfOrNull(::inside)
    screen.nodes().firstOrNull { screen.text(it) == key || it.config.getOrNull(SemanticsProperties.TestTag) == key }?.let { hit ->
        generateSequence(hit) { it.parent }.firstOrNull(::enabled) ?: inside(hit)
    }
}

private fun click(key: String) {
    val node = runCatching { SignedInStart.waitFor { clickable(key) } }
        .getOrElse { throw AssertionError("no $key to click in ${windows().map { it.texts() }}") }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Signed in at home with money movement v2 switched on, the rail's transfer tab opens the v2 transfer screen. */
private fun openV2(backend: StandInBackend): FragmentActivity {
    SharedFeatureFlags(RuntimeEnvironment.getApplication()).setEnabled("moneyMovementRefactorV2", true)
    SignedInStart.atHome(backend)
    val home = SignedInStart.home as FragmentActivity
    while (shadowOf(home).nextStartedActivity != null) Unit
    ComposeScreen(home.findViewById(com.velvomex.app.R.id.compose_view)).nodes().filter { it.config.contains(SemanticsActions.OnClick) }[3]
        .config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    return SignedInStart.start(SignedInStart.waitFor<Intent> { shadowOf(home).nextStartedActivity?.takeIf { it.data?.path == "/money_movement_v2" } }) as FragmentActivity
}

/** Banking as the source, the Personal Portfolio as the destination, and [amount] typed. */
private fun enterTransfer(screen: FragmentActivity, amount: String) {
    click("SOURCE_ACCOUNT_ITEM")
    click("Banking")
    click("DESTINATION_ACCOUNT_ITEM")
    click("Personal Portfolio")
    SignedInStart.waitFor { ComposeScreen(screen.window.decorView).takeIf { "Personal Portfolio" in it.texts() } }.type(0, amount)
}

/**
 * With money movement v2 switched on, the rail's transfer tab opens the v2 transfer screen; the user picks
 * Banking as the source and the Personal Portfolio as the destination, types an amount and transfers: the success
 * screen shows and the stand-in's transfer router has moved the amount between the two accounts.
 */
@RunWith(HostRunner::class)
class MoneyMovementV2Test {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aTransferFromTheTransferTabMovesTheAmount() {
        val screen = openV2(backend)
        enterTransfer(screen, "50")
        click("TRANSFER_CTA")

        SignedInStart.waitFor { screen.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "MoneyMovementSuccessFragment" } }
        val (banking, portfolio) = backend.money.accountsOf(backend.userId())
        assertEquals(1150.0, banking.balance, 0.001)
        assertEquals(350.0, portfolio.balance, 0.001)
    }
}

/**
 * The limit: an amount above what the source holds (the stand-in's transfer limit is the source's balance) shows
 * the amount field's transaction-limit error and leaves the Transfer button disabled, so nothing moves.
 */
@RunWith(HostRunner::class)
class MoneyMovementV2LimitTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun anAmountOverTheBalanceIsRefused() {
        val screen = openV2(backend)
        enterTransfer(screen, "5000")

        val limitError = screen.getString(StringResources.TransactionLimitText_TextB_R)
        runCatching { SignedInStart.waitFor { windows().flatMap { it.texts() }.firstOrNull { limitError in it } } }
            .getOrElse { throw AssertionError("no limit error in ${windows().map { it.texts() }}") }
        assertNull(clickable("TRANSFER_CTA"))
        val (banking, portfolio) = backend.money.accountsOf(backend.userId())
        assertEquals(1200.0, banking.balance, 0.001)
        assertEquals(300.0, portfolio.balance, 0.001)
    }
}
