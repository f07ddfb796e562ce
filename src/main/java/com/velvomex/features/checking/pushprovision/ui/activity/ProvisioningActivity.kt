/*
 * Runs one wallet provisioning session for a payment instrument and wallet provider read from the
 * launch intent. In onCreate the activity starts collecting completePublisher results and
 * forwarding each to the presenter. It then prepares the flow view, gives the presenter its
 * instrument and provider, attaches itself and starts the presenter. When the presenter calls
 * showAccount, provisioning starts in the flow view, and result codes from onActivityResult go
 * back to that view. onDestroy cancels the collection before tearing down the flow view and
 * presenter.
 */
package com.velvomex.features.checking.pushprovision.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.velvomex.api.checking.model.PaymentInstrumentId
import com.velvomex.features.checking.pushprovision.ProvisioningLayouts
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningActivityContract.WalletProvider
import com.velvomex.features.checking.pushprovision.ui.mvp.contract.ProvisioningAccountView
import com.velvomex.features.checking.pushprovision.ui.mvp.flow.ProvisioningResultFlow
import com.velvomex.features.checking.pushprovision.ui.mvp.flowview.GooglePayProvisioningFlowViewImpl
import com.velvomex.features.checking.pushprovision.ui.mvp.presenter.ProvisioningWalletPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.UUID

class ProvisioningActivity : HiltProvisioningActivity(), ProvisioningAccountView {
    lateinit var presenter: ProvisioningWalletPresenter

    lateinit var flowView: GooglePayProvisioningFlowViewImpl

    lateinit var completePublisher: ProvisioningResultFlow

    private var collectJob: Job? = null

    override fun showAccount(paymentInstrumentId: PaymentInstrumentId) {
        flowView.startProvisioning(paymentInstrumentId)
    }

    private var provisioningInProgress = false
    override val isPinPromptEnabled get() = provisioningInProgress

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the request and result codes reach the flow view, and the returned Intent is
        // dropped; the flow view sees them before the superclass does.
        flowView.onActivityResult(requestCode, resultCode)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ProvisioningLayouts.activityLayoutId)
        // Forwards provisioning flow results to the presenter while the activity lives
        collectJob = lifecycleScope.launch {
            completePublisher.results.collect(presenter::onResultReceived)
        }
        // The flow view is set up before the presenter starts, since starting the presenter can
        // lead to showAccount and then to flowView.startProvisioning.
        flowView.onCreate()
        // Both extras are expected from createIntent; if either is missing, the null cannot be
        // cast to a non-null type and onCreate throws.
        presenter.selectPaymentInstrument(PaymentInstrumentId(intent.getSerializableExtra(EXTRA_UUID) as UUID))
        presenter.selectWalletProvider(intent.getSerializableExtra(PROVIDER_EXTRA) as WalletProvider)
        // The instrument and provider are selected before the view is attached and onStart runs,
        // so the presenter has both when it starts.
        presenter.attachView(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        collectJob?.cancel()
        flowView.onPause()
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_UUID = "uuid"
        private const val PROVIDER_EXTRA = "wallet_provider"

        fun createIntent(
            context: Context,
            walletProvider: WalletProvider,
            paymentInstrumentId: PaymentInstrumentId
        ) = Intent(context, ProvisioningActivity::class.java).apply {
            // Only the raw UUID goes into the intent, and onCreate wraps it in a
            // PaymentInstrumentId again.
            putExtra(EXTRA_UUID, paymentInstrumentId.uuid)
            // The provider is read back with getSerializableExtra, so it travels as a Serializable
            // value.
            putExtra(PROVIDER_EXTRA, walletProvider)
        }

        fun start(
            context: Context,
            walletProvider: WalletProvider,
            paymentInstrumentId: PaymentInstrumentId
        ) = context.startActivity(createIntent(context, walletProvider, paymentInstrumentId))
    }
}
