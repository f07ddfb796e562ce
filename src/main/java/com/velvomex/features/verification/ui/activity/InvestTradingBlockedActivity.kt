/*
 * Shows the invest-trading-blocked flow on a toolbar screen, feeding the presenter an account id
 * taken from the launching intent. onCreate sets up the toolbar and maps flow completion onto the
 * presenter's close handler. It then creates the flow view bridge and gives the presenter the
 * mapped id before attaching and starting it. The presenter answers through showVerificationData,
 * which starts the flow with back navigation that cannot close it. onDestroy disposes the
 * subscription and shuts down the presenter and the bridge.
 */
package com.velvomex.features.verification.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.verification.ui.mvp.contract.VerificationDataView
import com.velvomex.features.verification.ui.mvp.flowview.InvestTradingBlockedViewBridge
import com.velvomex.features.verification.ui.mvp.model.FlowConfiguration
import com.velvomex.features.verification.ui.mvp.presenter.InvestTradingBlockedPresenter
import com.velvomex.features.verification.ui.mvp.publisher.VerificationCompletionPublisher
import com.velvomex.internal.models.StashAccountId
import com.velvomex.router.domain.model.RouterStashAccountId
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.bindView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class InvestTradingBlockedActivity : Hilt_InvestTradingBlockedActivity(),
    VerificationDataView {

    @Inject
    lateinit var presenter: InvestTradingBlockedPresenter

    /**
     * Converts the router-layer parcelable id into the internal StashAccountId the presenter
     * expects.
     */
    @Inject
    lateinit var stashAccountIdMapper: InternalModelMapper

    @Inject
    internal lateinit var flowView: InvestTradingBlockedViewBridge

    @Inject
    lateinit var completePublisher: VerificationCompletionPublisher

    private val toolbar: Toolbar by bindView(IdResources.toolbar)
    /**
     * Completion subscription, kept only so onDestroy can dispose it and clear it to null.
     */
    private var disposable: Disposable? = null

    /**
     * Called by the presenter through VerificationDataView, and a null id is passed to the bridge
     * unchanged.
     */
    override fun showVerificationData(accountId: StashAccountId?) {
        flowView.startInvestTradingBlockedFlow(accountId, FlowConfiguration.NavigationConfiguration.NonClosableBackNavigation)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(LayoutResources.activity_with_toolbar)
        setSupportActionBar(toolbar)

        supportActionBar!!.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.invest_trading_blocked_navigation_icon)

        // Finishing the flow is handled the same way as the user pressing close.
        disposable =
            completePublisher.subscribeCompletion(presenter::onCloseClicked)

        flowView.onCreate()

        presenter.run {
            // The "account_id" extra is optional, so a missing extra yields null here.
            val accountId: RouterStashAccountId? = intent.getParcelableExtra("account_id")
            // Only a non-null router id is mapped, and otherwise the presenter's model is set to
            // null.
            setModel(accountId?.let(stashAccountIdMapper::toInternalModel))
            attachView(this@InvestTradingBlockedActivity)
            onStart()
        }
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }
}
