/*
 * Hosts the bank link flow by reading origin and purpose from the launching intent, handing them
 * to the presenter, attaching itself as the view, and forwarding results from the relay to
 * presenter.handleResult. The presenter answers through showDetails, which passes the
 * configuration to the injected flow view. On destroy, the result subscription is dropped first,
 * then the flow view is paused and the presenter torn down.
 */
package com.velvomex.flows.banklink.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.R
import com.velvomex.flows.banklink.model.BankLinkConfiguration
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkDetailsView
import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView
import com.velvomex.flows.banklink.ui.mvp.presenter.BankLinkPresenter
import com.velvomex.flows.banklink.util.BankLinkResultRelay
import com.velvomex.router.model.BankLinkFlowPurpose
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.ui.core.fragment.navigation.enableFinishWhenBackStackEmpty
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
internal class BankLinkActivity : Hilt_BankLinkActivity(), BankLinkDetailsView {

    @Inject
    lateinit var presenter: BankLinkPresenter

    @Inject
    lateinit var bankLinkFlowView: BankLinkFlowView

    @Inject
    lateinit var bankLinkCompletePublisher: BankLinkResultRelay

    private var disposable: Disposable? = null

    private val toolbar: Toolbar by lazyView(R.id.bankLink_toolbar)

    override fun showDetails(configuration: BankLinkConfiguration) {
        bankLinkFlowView.startBankLinkFlow(configuration)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_flow_bank_link)
        enableFinishWhenBackStackEmpty()

        bankLinkFlowView.onCreate()

        // A missing origin extra becomes an empty string.
        presenter.initOrigin(intent.getStringExtra("origin") ?: "")
        // The intent must carry a BankLinkFlowPurpose under this key, because without it the cast
        // to a non-null type throws.
        presenter.initFlowPurpose(intent.getSerializableExtra("bank_link_purpose") as BankLinkFlowPurpose)
        presenter.attachView(this)
        disposable =
            bankLinkCompletePublisher.subscribeToResult(presenter::handleResult)

        // Only a fresh launch starts the presenter, so a recreated activity does not start the
        // flow a second time.
        if (savedInstanceState == null) {
            presenter.onStart()
        }

        setSupportActionBar(toolbar)
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null

        bankLinkFlowView.onPause()

        presenter.onDestroy()
        presenter.onStop()

        super.onDestroy()
    }
}
