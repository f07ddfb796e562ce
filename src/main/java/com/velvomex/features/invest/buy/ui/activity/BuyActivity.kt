/*
 * Hosts the buy screen. onCreate reads the card, an optional account id, the amount and the origin
 * from the launching intent and passes them to the presenter. It then subscribes the presenter to
 * purchase results from the relay and starts the flow view and the presenter. The presenter
 * answers through the BuyDetailView callbacks, which start the flow or navigate through the
 * router. Some of these callbacks also finish the activity.
 */
package com.velvomex.features.invest.buy.ui.activity

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.widget.Toolbar

import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.base.resources.R
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyDetailView
import com.velvomex.features.invest.buy.ui.mvp.model.BuyOrigin
import com.velvomex.features.invest.buy.ui.mvp.presenter.TransactionCardPresenter
import com.velvomex.features.invest.buy.ui.mvp.view.BuyFlowView
import com.velvomex.features.invest.buy.util.PurchaseResultRelay
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.IntentRouter
import com.velvomex.router.domain.model.RouterStashAccountId
import com.velvomex.router.domain.model.TransactionCard2
import com.velvomex.router.domain.model.TransactionSource
import com.velvomex.router.home.HomeRouteFactory
import com.velvomex.router.mapper.InternalModelMapper
import com.velvomex.router.mapper.TransactionCardMapper
import com.velvomex.theme.assets.R as AssetsR
import com.velvomex.ui.core.extensions.lazyView

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class BuyActivity : BuyActivityBase(), BuyDetailView {

    @Inject lateinit var presenter: TransactionCardPresenter
    @Inject lateinit var intentFactory: IntentRouter
    @Inject lateinit var homeRouteFactory: HomeRouteFactory
    @Inject lateinit var transactionCardMapper: TransactionCardMapper
    @Inject lateinit var stashAccountIdMapper: InternalModelMapper
    @Inject lateinit var flowView: BuyFlowView
    @Inject lateinit var completePublisher: PurchaseResultRelay
    @Inject lateinit var router: AppRouter

    /**
     * Holds the result subscription made in onCreate; onDestroy disposes it and clears it.
     */
    private var flowDisposable: Disposable? = null
    private val toolbar: Toolbar by lazyView(R.id.toolbar)

    /**
     * The origin string is passed through, but the flow is always started with BuyOrigin.UNKNOWN.
     */
    override fun showTransactionCard(
        card: TransactionCard,
        accountId: StashAccountId2?,
        amount: Float,
        origin: String,
    ) = flowView.startFlow(card, accountId, amount, origin, BuyOrigin.UNKNOWN)

    override fun showUri(uri: Uri) = router.openUriLink(this, uri)

    /**
     * The account id is rewrapped for the router using its uuid. Finishing afterwards removes this
     * screen from the back stack.
     */
    override fun showRouterDetails(accountId: StashAccountId2, card: TransactionCard2) {
        router.openFundingSource(
            this,
            TransactionSource.Card(card),
            RouterStashAccountId(accountId.uuid),
            "Buy",
        )
        finish()
    }

    override fun hideDetails() {
        router.openHome(this, "Buy", false)
        finish()
    }

    /**
     * startActivities stacks the intents in order, so the crew page opens on top of the home feed.
     */
    override fun showProgress() {
        startActivities(
            arrayOf(
                intentFactory.openHomeRoute(homeRouteFactory.feedRoute()),
                intentFactory.openCrewPage("Post-Trade", false),
            ),
        )
    }

    /**
     * finishAffinity also closes the activities below this one in the task that share its
     * affinity, and then support opens.
     */
    override fun showError() {
        finishAffinity()
        router.openSupport(this)
    }

    override fun openUri(uri: Uri) {
        router.openUri(this, uri, "Post-Trade")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_buy)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(AssetsR.drawable.ic_close)
        // The card extra is required: a missing one throws at !!, and a parcel that is not a
        // TransactionCard2 fails the cast.
        val selectedCard = intent.getParcelableExtra<Parcelable>("card")!! as TransactionCard2
        val stashAccountId = intent.getParcelableExtra<RouterStashAccountId>("account_id")
        presenter.bindCard(transactionCardMapper.toApiModel(selectedCard))
        // If the account_id extra is missing, the account is set to null.
        presenter.setAccount(stashAccountId?.let { stashAccountIdMapper.toInternalModel(it) })
        // The amount falls back to 0 when the extra is absent.
        presenter.setAmount(intent.getFloatExtra("amount", 0f))
        presenter.bindOrigin(intent.getStringExtra("origin")!!)
        // A non-null saved state means the activity is being recreated, so the prompt is skipped.
        presenter.setSkipPrompt(savedInstanceState != null)
        flowDisposable = completePublisher.observeResults(presenter::handleResult)
        flowView.onCreate()
        presenter.attach(this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Disposing first stops further results from reaching presenter.handleResult while the
        // presenter and flow view are torn down.
        flowDisposable?.dispose()
        flowDisposable = null
        presenter.onDestroy()
        presenter.onStop()
        flowView.onPause()
        super.onDestroy()
    }
}
