package com.velvomex.features.checking

import android.view.Window
import androidx.fragment.app.FragmentActivity
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.dialogs.ui.fragment.HelpDialog
import com.velvomex.features.checking.mrdc.ui.activity.MrdcActivity
import com.velvomex.stub.backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem

/**
 * The eligibility: the bank lets only an account in good standing deposit checks. A customer whose account is
 * restricted is told check deposit isn't available yet, with no amount to enter; help opens the help dialog, and the
 * button ends the deposit.
 */
@RunWith(HostRunner::class)
class CheckDepositIneligibleTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aRestrictedAccountCannotDepositChecks() {
        val customer = backend.signIn.register(SignedInStart.EMAIL, SignedInStart.PASSWORD)
        val account = backend.banking.openAccount(customer)
        val home = SignedInStart.start(SignedInStart.atHome(backend))
        account.status = "restricted"

        MrdcActivity.start(home, "banking")
        val screen = SignedInStart.start(shadowOf(home).nextStartedActivity) as FragmentActivity
        val root = screen.window.decorView

        SignedInStart.waitFor { root.textView(screen.getString(R.string.mrdc_ineligible_title)) }
        screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(IdResources.helpMenuItem))
        SignedInStart.waitFor {
            screen.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<HelpDialog>()
                .firstOrNull()?.view?.textView(screen.getString(R.string.view_model_button_label))
        }
        SignedInStart.waitFor { root.textView(screen.getString(R.string.mrdc_ineligible_button)) }!!.performClick()
        assertTrue(SignedInStart.waitFor { screen.isFinishing.takeIf { it } })
    }
}
