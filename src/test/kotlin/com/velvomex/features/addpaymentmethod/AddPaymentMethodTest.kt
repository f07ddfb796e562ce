package com.velvomex.features.addpaymentmethod

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.velvomex.app.ComposeScreen
import com.velvomex.app.DaggerAppComponent
import com.velvomex.app.HostRunner
import com.velvomex.app.R
import com.velvomex.app.SignedInStart
import com.velvomex.android.navigation.flow.FlowViewModels
import com.velvomex.features.addpaymentmethod.ui.mvvm.flow.AddPaymentMethodFlowViewModel
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkFlowOutcome
import com.velvomex.flows.banklink.injection.entrypoint.FlowViewEntryPoint
import com.velvomex.stub.backend.StandInBackend
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A signed-in user at home is asked for a payment method the way closing the account asks (the DI root's
 * navigator, which the close-account flow's destinations call, opened with the close-account variant): the screen
 * shows where the money should go and the two bank options, without the card option, and Skip ends the flow with the
 * result the close-account flow reads.
 */
@RunWith(HostRunner::class)
class AddPaymentMethodTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun closingTheAccountAsksWhereTheMoneyGoes() {
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        val navigator = (EntryPointAccessors.fromActivity(home, FlowViewEntryPoint::class.java) as DaggerAppComponent.ActivityCImpl).addPaymentMethodNavigator
        navigator.openVariant(AddPaymentMethodVariant.CLOSE_ACCOUNT, Origin.USER_PROFILE)

        val screen = ComposeScreen(home.window.decorView)
        val texts = SignedInStart.waitFor { screen.texts().takeIf { home.getString(R.string.add_payment_method_close_prompt) in it } }
        listOf(R.string.add_payment_method_title_close_account, R.string.add_payment_method_instant_title, R.string.add_payment_method_close_transfer_all)
            .forEach { assertTrue(home.getString(it), home.getString(it) in texts) }
        assertFalse(home.getString(R.string.add_payment_method_card_title) in texts)

        var result: AddPaymentMethodResult2? = null
        home.lifecycleScope.launch { result = navigator.getOrigin().first() }
        screen.click(home.getString(R.string.add_payment_method_skip))
        assertEquals(AddPaymentMethodResult2.Skip.INSTANCE, SignedInStart.waitFor { result })
    }
}

/** A bank link that fails ends the add-payment-method flow as a bank link failure, not as a skip. */
@RunWith(HostRunner::class)
class AddPaymentMethodBankLinkFailureTest {
    private val backend = StandInBackend().start()

    @After
    fun stop() = backend.close()

    @Test
    fun aFailedBankLinkEndsTheFlowAsAFailureNotASkip() {
        SignedInStart.atHome(backend)
        val home = SignedInStart.home as FragmentActivity
        val navigator = (EntryPointAccessors.fromActivity(home, FlowViewEntryPoint::class.java) as DaggerAppComponent.ActivityCImpl).addPaymentMethodNavigator
        navigator.openVariant(AddPaymentMethodVariant.CLOSE_ACCOUNT, Origin.USER_PROFILE)

        var result: AddPaymentMethodResult2? = null
        home.lifecycleScope.launch { result = navigator.getOrigin().first() }
        FlowViewModels.getStore(home).get(AddPaymentMethodFlowViewModel::class.java).onBankLinkFailure(BankLinkFlowOutcome.Failed)
        assertEquals(AddPaymentMethodResult2.BankLinkFailure.INSTANCE, SignedInStart.waitFor { result })
    }
}
