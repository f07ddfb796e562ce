/*
 * Drives a screen that shows one partition's details. onPartitionIdSet must run before onStart,
 * because onStart reads the lateinit partitionId when it loads the details through the checking
 * service with a progress indicator. The Either result is folded into one of two outcomes: an
 * error alert offering retry or back, or a cell list built from the details, which are also kept
 * so the edit menu item can open editing. Click handlers log a Mixpanel event before they
 * navigate, and each successful load logs a Braze event with the partition type in its JSON form.
 * Detaching the view disposes the pending load, and onDestroy clears the lifecycle manager behind
 * the view property.
 */
package com.velvomex.features.checking.partitions.ui.mvp.presenter

import arrow.core.Either
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.api.checking.model.PartitionId
import com.velvomex.api.common.extension.toJsonValue
import com.velvomex.braze.BrazeLogger
import com.velvomex.datamanager.account.checking.CheckingAccountManager
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.PartitionDetailsView
import com.velvomex.features.checking.integration.model.PartitionType
import com.velvomex.features.checking.partitions.R
import com.velvomex.features.checking.partitions.StringResources
import com.velvomex.features.checking.partitions.ui.factory.PartitionDetailsCellFactory
import com.velvomex.features.checking.partitions.ui.mvp.contract.EditPartitionConfig
import com.velvomex.features.checking.partitions.ui.mvp.contract.PartitionDetailsContract
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.braze.checking.PartitionsEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.checking.PartitionDetailsEventFactory
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.MvpPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.toolbar.ToolbarBinderFactory
import com.velvomex.uicore.alert.AlertModelFactory
import com.velvomex.uicore.extensions.ViewUtils
import com.velvomex.uicore.functional.presenter.OnMenuItemClickListener
import com.velvomex.utils.extension.consume
import io.reactivex.disposables.Disposable

internal class PartitionDetailsPresenter : MvpPresenter, OnMenuItemClickListener {

    internal lateinit var checkingService: CheckingService

    internal lateinit var accountManager: CheckingAccountManager

    internal lateinit var viewUtils: ViewUtils

    internal lateinit var alertModelFactory: AlertModelFactory

    internal lateinit var cellFactory: PartitionDetailsCellFactory

    internal lateinit var toolbarBinderFactory: ToolbarBinderFactory

    internal lateinit var mixpanelLogger: MixpanelLogger

    internal lateinit var brazeLogger: BrazeLogger

    internal lateinit var partitionDetailsEventFactory: PartitionDetailsEventFactory

    internal lateinit var partitionsBrazeEventFactory: PartitionsEventFactory

    private val screenName = "PartitionDetails"

    /**
     * The in-flight load, passed back into subscribeWithProgress on each reload and disposed in
     * onViewDetached.
     */
    private var subscription: Disposable? = null

    private val viewLifecycle = DisposableManager()

    /**
     * Backed by ViewDelegate over viewLifecycle, which onDestroy clears.
     */
    var view: PartitionDetailsContract.View by ViewDelegate(viewLifecycle)

    /**
     * Built lazily, so Moshi with Kotlin reflection is only set up when the first successful load
     * logs its Braze event.
     */
    private val partitionTypeAdapter by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PartitionType::class.java)
    }

    internal lateinit var partitionId: PartitionId

    /**
     * Set by each successful load and read by onEditClick.
     */
    private var partitionDetails: PartitionDetailsView? = null

    internal fun onTransactionClick(id: TransactionId) {
        trackTransactionTapped()
        view.navigateToTransactionDetails(screenName, id)
    }

    internal fun onTransferClick() {
        trackMakeTransferTapped()
        view.navigateToTransfer(screenName)
    }

    internal fun onAllTransactionsClick() {
        trackSeeAllTransactionsTapped()
        view.navigateToAllTransactions(partitionId)
    }

    internal fun onEditClick() {
        trackDetailsViewed()

        // Edit needs a successful load first: until onPartitionDetailsSuccess stores the details
        // this is null and the tap does nothing.
        val partitionId = partitionDetails?.partition?.id ?: return
        val params = EditPartitionConfig(partitionId)
        view.navigateToEditPartition(params)
    }

    /**
     * Left carries the error list for the retry alert, and Right carries the loaded details.
     */
    internal fun onPartitionDetailsResponse(response: Either<List<Any>, PartitionDetailsView>) =
        response.fold(
            ::onPartitionDetailsFailure,
            ::onPartitionDetailsSuccess,
        )

    override fun attachView(view: PartitionDetailsContract.View) {
        this.view = view
        // Installs the menu whose edit item onMenuItemClick handles.
        view.setMenu(R.menu.menu_partition_details)
    }

    override fun onStart() {
        trackScreenViewed()
        view.setToolbar(toolbarBinderFactory.createToolbar())
        view.setActionButton(StringResources.partition_details_transfer, ::onTransferClick)
        // Runs on every start, so returning to the screen reloads the details and the cells are
        // rebuilt.
        loadPartitionDetails()
    }

    internal fun onPartitionDetailsSuccess(detailsView: PartitionDetailsView) {
        // Kept before the cells are built so the edit item works as soon as the content shows.
        partitionDetails = detailsView

        val cells = cellFactory.buildCells(
            detailsView,
            ::onTransactionClick,
            ::onAllTransactionsClick
        )
        view.setCells(cells)
        logPartitionTypeSelected(detailsView.partition.type, detailsView.partition.name)
    }

    internal fun loadPartitionDetails() {
        // Needs a checking account, because the !! throws when getCheckingAccount returns null,
        // and it needs partitionId to be set first.
        subscription = viewUtils.subscribeWithProgress(
            subscription,
            checkingService.getPartitionDetails(accountManager.getCheckingAccount()!!.id, partitionId),
            ::onPartitionDetailsResponse,
            view
        )
    }

    internal fun onPartitionDetailsFailure(errors: List<Any>) {
        // Retry re-runs loadPartitionDetails with the same account and partition, and the other
        // action leaves the screen through view::navigateBack.
        val errorAlertModel = alertModelFactory.makeErrorWithRetryAlert(
            errors,
            ::loadPartitionDetails,
            view::navigateBack
        )
        view.showAlert(errorAlertModel)
    }

    fun onPartitionIdSet(partitionId: PartitionId) {
        this.partitionId = partitionId
    }

    override fun onMenuItemClick(itemId: Int): Boolean =
        when (itemId) {
            // Any other id returns false, so the menu item is not reported as handled.
            R.id.menuPartitionDetailsEdit -> consume(::onEditClick)
            else -> false
        }

    override fun onViewDetached() {
        // Cancels a load still in flight when the view goes away; nulling the field means the next
        // load starts with no previous subscription.
        subscription?.dispose()
        subscription = null
    }

    override fun onDestroy() {
        viewLifecycle.clear()
    }

    fun trackScreenViewed() {
        mixpanelLogger.logEvent(partitionDetailsEventFactory.screenViewed())
    }

    fun trackSeeAllTransactionsTapped() = mixpanelLogger.logEvent(partitionDetailsEventFactory.seeAllTransactionsTapped())

    fun trackMakeTransferTapped() = mixpanelLogger.logEvent(partitionDetailsEventFactory.makeTransferTapped())

    fun trackTransactionTapped() = mixpanelLogger.logEvent(partitionDetailsEventFactory.transactionTapped())

    /**
     * Logs the edit-tapped event on every edit tap, even one that onEditClick then ignores because
     * nothing has loaded.
     */
    fun trackDetailsViewed() {
        mixpanelLogger.logEvent(partitionDetailsEventFactory.editTapped())
    }

    internal fun logPartitionTypeSelected(partitionType: PartitionType, partitionName: String) {
        // The enum goes through the Moshi adapter so Braze gets the value PartitionType serializes
        // to, not the Kotlin constant name.
        val type = partitionTypeAdapter.toJsonValue(partitionType)
        brazeLogger.logEvent(
            partitionsBrazeEventFactory.buildPartitionsDetailsEvent(type, partitionName)
        )
    }
}
