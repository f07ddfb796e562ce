/*
 * Hosts the transfer flow on a toolbar screen. onCreate reads the origin, the prefill type and the
 * first-fund flag from intent extras, passes them to TransferStartPresenter, and binds this
 * activity as the presenter's PrefillTransferView. startPrefill hands the flow to
 * TransferFlowView. Results published on TransferResultPublisher reach the presenter's
 * onTransferResult through a subscription that lasts from onCreate to onDestroy. The companion
 * object writes the three extras that initPresenter reads, so keys and types must match on both
 * sides.
 */
package com.velvomex.flows.transfer.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.velvomex.api.transferrouter.model.request.PrefillTransferType
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.flows.transfer.ui.mvp.contract.PrefillTransferView
import com.velvomex.flows.transfer.ui.mvp.flowview.TransferFlowView
import com.velvomex.flows.transfer.ui.mvp.presenter.TransferStartPresenter
import com.velvomex.flows.transfer.ui.mvp.publisher.TransferResultPublisher
import com.velvomex.router.mapper.PrefillTransferTypeMapper
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import com.velvomex.router.domain.model.PrefillTransferType as TransferRouterPrefillTransferType

internal class TransferActivity :
    HiltTransferActivity(),
    PrefillTransferView {
    @Inject
    lateinit var presenter: TransferStartPresenter

    @Inject
    lateinit var prefillTransferTypeMapper: PrefillTransferTypeMapper

    @Inject
    lateinit var flowView: TransferFlowView

    @Inject
    lateinit var transferFlowCompletePublisher: TransferResultPublisher

    // Disposes the previous subscription whenever a new value is assigned
    private var transferFlowSubscription: Disposable? = null
        set(value) {
            field?.dispose()
            field = value
        }

    private val toolbar by lazyView<Toolbar>(IdResources.toolbar)

    override fun startPrefill(
        origin: String,
        prefillType: PrefillTransferType?,
        addToBackStack: Boolean,
        firstFundEligible: Boolean,
    ) = flowView.startTransferFlow(
        origin = origin,
        prefillTransferType = prefillType,
        firstTransfer = addToBackStack,
        fundOptional = false,
        plasticRequired = firstFundEligible,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.activity_with_toolbar)

        // Makes the toolbar the action bar with its title hidden, leaving the back icon set below
        // as the navigation icon.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.setNavigationIcon(DrawableResources.iconBack)

        // Subscribed before the presenter is configured and started; assigning through the setter
        // disposes any earlier subscription first.
        transferFlowSubscription = transferFlowCompletePublisher.subscribe(presenter::onTransferResult)

        flowView.onCreate()

        // Presenter setup comes last, after the result subscription and flowView.onCreate are in
        // place.
        initPresenter(savedInstanceState)
    }

    private fun initPresenter(savedInstanceState: Bundle?) {
        // createIntent writes the API model type, IntentRouter.openTransfer the router's domain type;
        // a missing extra, or one of neither type, becomes null through the safe casts.
        val prefillType = intent
            .getSerializableExtra(KEY_PREFILL_TYPE)
            .let {
                it as? PrefillTransferType
                    ?: (it as? TransferRouterPrefillTransferType)?.let(prefillTransferTypeMapper::toApiModel)
            }

        presenter.configure(
            intent.getStringExtra(KEY_ORIGIN)!!,
            prefillType,
            intent.getBooleanExtra(KEY_FIRST_FUND_ELIGIBLE, false),
        )
        // A non-null bundle means the activity is being recreated from saved state, and
        // setConsumed tells the presenter so.
        presenter.setConsumed(savedInstanceState != null)
        // bindView runs before onStart, so the presenter has its view before it starts.
        presenter.bindView(view = this)
        presenter.onStart()
    }

    override fun onDestroy() {
        // Assigning null runs the setter, which disposes the result subscription, so later results
        // no longer reach the presenter.
        transferFlowSubscription = null

        presenter.onDestroy()
        presenter.onStop()

        // flowView gets onPause here as the counterpart of the onCreate call it received in
        // onCreate.
        flowView.onPause()

        super.onDestroy()
    }

    companion object {

        private const val KEY_ORIGIN = "origin"

        private const val KEY_PREFILL_TYPE = "prefill_type"

        private const val KEY_FIRST_FUND_ELIGIBLE = "first_fund_eligible"

        fun createIntent(
            context: Context,
            origin: String,
            prefillType: PrefillTransferType?,
            firstFundEligible: Boolean,
        ): Intent = Intent(context, TransferActivity::class.java).apply {
            putExtra(KEY_ORIGIN, origin)
            // A null prefillType is stored as a null extra, which getSerializableExtra reads back
            // as null.
            putExtra(KEY_PREFILL_TYPE, prefillType)
            putExtra(KEY_FIRST_FUND_ELIGIBLE, firstFundEligible)
        }

        /**
         * With the defaults the flow starts with no prefill type and with first-fund eligibility
         * off.
         */
        public fun start(
            context: Context,
            origin: String,
            prefillType: PrefillTransferType? = null,
            firstFundEligible: Boolean = false,
        ) = context.startActivity(createIntent(context, origin, prefillType, firstFundEligible))

        /** The form the home and checking screens call; withUpsell starts on the first-fund screen. */
        fun launch(
            context: Context,
            origin: String,
            prefillTransferType: PrefillTransferType? = null,
            withUpsell: Boolean = false,
        ) = start(context, origin, prefillTransferType, withUpsell)
    }
}
