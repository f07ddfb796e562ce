/*
 * Hosts the sell flow screen. It reads the card and origin from the launching intent and maps the
 * card to the API model. It hands both to the presenter and then acts as the presenter's view:
 * onEvent passes app-bar models to the toolbar binder, and showConfirmation starts the sell step
 * in the flow view. A FlowPublisher completion signal is wired to the presenter's closeActivity
 * for the activity's lifetime.
 */
package com.velvomex.features.invest.sell.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.invest.common.ui.mvp.flow.FlowPublisher
import com.velvomex.features.invest.sell.ui.mvp.contract.TransactionCardContractView
import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellActivityPresenter
import com.velvomex.features.invest.sell.ui.mvp.view.TransactionSellFlowView
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.mapper.TransactionCardMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarLifecycleObserver
import com.velvomex.ui.core.extensions.lazyView
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class TransactionSellActivity : TransactionSellActivityBase(), TransactionCardContractView {

    @Inject
    lateinit var presenter: TransactionSellActivityPresenter
    @Inject
    lateinit var transactionCardMapper: TransactionCardMapper
    @Inject
    lateinit var flowView: TransactionSellFlowView
    @Inject
    lateinit var toolbarBinder: ToolbarLifecycleObserver
    @Inject
    lateinit var completePublisher: FlowPublisher

    private var completionSubscription: Disposable? = null

    private val toolbar: Toolbar by lazyView(IdResources.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.activityWithToolbar)

        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        toolbar.setNavigationIcon(DrawableResources.navigationIcon)

        // Both extras must be present; the !! assertions throw if the launching intent omits
        // "card" or "origin".
        val transactionCard = intent.getParcelableExtra<TransactionCard2>("card")!!
        val origin = intent.getStringExtra("origin")!!
        presenter.setOrigin(origin)
        presenter.setCard(transactionCardMapper.toApiModel(transactionCard))
        // Kept so it can be disposed in onDestroy; until then, any published completion closes the
        // activity through the presenter.
        completionSubscription =
            completePublisher.observeCompletion(presenter::closeActivity)

        flowView.onCreate()
        // Origin and card are set before attach and onStart so the presenter already has them when
        // it starts.
        presenter.attach(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Disposed before the presenter is torn down, so no late completion reaches it during
        // teardown.
        completionSubscription?.dispose()
        completionSubscription = null
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }

    override fun onEvent(props: AppBarModel) = toolbarBinder.bindToolbar(props)

    override fun showConfirmation(card: TransactionCard, origin: String) {
        flowView.startSell(card, origin)
    }
}
