/*
 * Hosts the digital wallet setup screen. onCreate sets up the layout and toolbar, starts the flow
 * coordinator, and then collects the view model's UI state while the activity is started. Each
 * state's start-flow event passes its payment instrument id to the coordinator. Activity results
 * go to the coordinator before the base class sees them.
 */
package com.velvomex.features.checking.digitalwalletsetup.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.digitalwalletsetup.ui.mvp.flowview.DigitalWalletSetupFlowCoordinator
import com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.model.DigitalWalletSetupActivityUiState
import com.velvomex.features.checking.digitalwalletsetup.ui.mvvm.viewmodel.DigitalWalletSetupActivityViewModel
import com.velvomex.router.domain.model.PaymentInstrumentId2
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import kotlinx.coroutines.launch

class DigitalWalletSetupActivity : DigitalWalletSetupBaseActivity() {

    private val viewModel: DigitalWalletSetupActivityViewModel by viewModels()

    /**
     * This is lateinit, so it must be assigned before onCreate runs. Any earlier access throws
     * UninitializedPropertyAccessException, and onCreate, onActivityResult and onDestroy all use
     * it.
     */
    lateinit var flowView: DigitalWalletSetupFlowCoordinator

    private fun handleState(state: DigitalWalletSetupActivityUiState) {
        // Only startFlow is read from the state. consumeNavigationEvent hands the block the
        // event's payment instrument id.
        state.startFlow.consumeNavigationEvent { paymentInstrumentId ->
            flowView.proceedWithPaymentInstrument(paymentInstrumentId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes reach the coordinator; the Intent data is not passed
        // on.
        flowView.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.digital_wallet_setup_activity_layout)
        setSupportActionBar(findViewById(IdResources.screenToolbar))
        // setSupportActionBar has just run with the screen toolbar, so the !! relies on that call.
        val actionBar = supportActionBar!!
        actionBar.setDisplayShowTitleEnabled(false)

        flowView.onCreate()

        // Collect UI state while the activity is at least started.
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again with a fresh
            // collect each time it returns to STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state -> handleState(state) }
            }
        }
    }

    override fun onDestroy() {
        flowView.onPause()
        super.onDestroy()
    }

    companion object {
        /**
         * The id may be null. It is stored under the "payment_instrument_id" extra, and nothing in
         * this class reads it back.
         */
        fun newIntent(context: Context, paymentInstrumentId: PaymentInstrumentId2?): Intent {
            val intent = Intent(context, DigitalWalletSetupActivity::class.java)
            intent.putExtra("payment_instrument_id", paymentInstrumentId)
            return intent
        }

        fun start(context: Context, paymentInstrumentId: PaymentInstrumentId2?) {
            context.startActivity(newIntent(context, paymentInstrumentId))
        }
    }
}
