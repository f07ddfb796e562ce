/*
 * Drives the transaction details screen by fetching one transaction for the first checking
 * account, rendering its detail and call-to-action cells, and routing taps to image viewers, card
 * details, a category picker, help sheets or web pages. Callers must set the view, transaction id
 * and origin before onStart, since these are lateinit and onStart reads them at once. Only a
 * successful load sets transactionDetailsView, which the category, picker and call-to-action
 * handlers then read. Each kind of network request keeps its latest subscription in its own
 * Disposable field, and onDestroy disposes all of them. Most user actions also log an analytics
 * event.
 */
package com.velvomex.features.checking.transactions.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.api.alnozo.model.card.CardId
import com.velvomex.configuration.AppConfig
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.features.checking.integration.model.TransactionCategory
import com.velvomex.features.checking.integration.model.TransactionCategoryType
import com.velvomex.features.checking.integration.model.TransactionDetailsView
import com.velvomex.features.checking.transactions.TransactionsStringIds
import com.velvomex.features.checking.transactions.shared.model.TransactionId
import com.velvomex.features.checking.transactions.ui.factory.CategoryPickerFactory
import com.velvomex.features.checking.transactions.ui.factory.TransactionDetailsCellFactory
import com.velvomex.features.checking.transactions.ui.factory.TransactionsBottomSheetFactory
import com.velvomex.features.checking.transactions.ui.mvp.contract.TransactionDetailsContract
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.checking.TransactionDetailsEventFactory
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.repo.shared.error.ErrorDetail
import io.reactivex.disposables.Disposable
import java.net.URL

/**
 * Presenter for the transaction details screen. Loads the transaction details,
 * lets the user change the transaction category and offers help or dispute options.
 */
class TransactionDetailsPresenter(
    private val toolbarBindFactory: ToolbarModelFactory,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val checkingService: CheckingService,
    private val accountManager: CheckingAccountStore,
    private val cellFactory: TransactionDetailsCellFactory,
    private val webViewModels: DestinationRegistry,
    private val pickerFactory: CategoryPickerFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: TransactionDetailsEventFactory,
    private val bottomSheetModelFactory: TransactionsBottomSheetFactory,
    private val resources: Resources,
    private val environmentConfiguration: AppConfig
) : BasePresenter {

    /**
     * The view property is delegated to a LateInitProperty bound to this holder, and onStop resets
     * the holder.
     */
    private val viewState = DelegateHolder()
    var view: TransactionDetailsContract by LateInitProperty(viewState)
    /**
     * origin is read only by onStockBackClick, and transactionId by the load, update and URL code.
     * Reading either before initOrigin or initialize throws UninitializedPropertyAccessException.
     */
    lateinit var origin: String
    lateinit var transactionId: TransactionId
    /**
     * Set only in onTransactionDetailsSuccess, so the click handlers that read it depend on at
     * least one successful load.
     */
    lateinit var transactionDetailsView: TransactionDetailsView

    /**
     * Each field holds the latest subscription for one request type. The old value is handed back
     * to subscribeWithProgress along with the new request, and the field is overwritten with the
     * result.
     */
    private var transactionDetailsDisposable: Disposable? = null
    private var updateCategoryDisposable: Disposable? = null
    private var categoryPickerDisposable: Disposable? = null

    fun attachView(view: TransactionDetailsContract) {
        this.view = view
    }

    fun initialize(transactionId: TransactionId) {
        this.transactionId = transactionId
    }

    fun initOrigin(origin: String) {
        this.origin = origin
    }

    /**
     * Every start logs the event, sets the toolbar and reloads the details, so returning to the
     * screen fetches fresh data.
     */
    override fun onStart() {
        trackDisclosureShown()
        view.onEvent(toolbarBindFactory.makeBackTitleFromRes(TransactionsStringIds.transactionDetailsTitle))
        loadTransactionDetails()
    }

    /**
     * Resets only the view state; pending subscriptions stay alive until onDestroy.
     */
    override fun onStop() = viewState.reset()

    override fun onDestroy() {
        transactionDetailsDisposable?.dispose()
        transactionDetailsDisposable = null

        categoryPickerDisposable?.dispose()
        categoryPickerDisposable = null

        updateCategoryDisposable?.dispose()
        updateCategoryDisposable = null
    }

    /**
     * Always queries the first checking account. The !! throws NullPointerException if
     * getFirstAccount returns null.
     */
    internal fun loadTransactionDetails() {
        transactionDetailsDisposable =
            viewUtils.subscribeWithProgress(
                transactionDetailsDisposable,
                checkingService.getTransactionDetails(
                    accountManager.getFirstAccount()!!.checkingAccountId,
                    transactionId
                ),
                ::onTransactionDetailsResponse,
                view
            )
    }

    /**
     * Right carries the loaded details and Left carries the error list.
     */
    internal fun onTransactionDetailsResponse(response: Either<List<ErrorDetail>, TransactionDetailsView>) {
        when (response) {
            is Either.Right -> onTransactionDetailsSuccess(response.value)
            is Either.Left -> onTransactionDetailsFailure(response.value)
        }
    }

    /**
     * The parameter shadows the presenter's view, hence the explicit this.view. Detail cells are
     * shown first, then the CTA cells are added through updateItems.
     */
    fun onTransactionDetailsSuccess(view: TransactionDetailsView) {
        transactionDetailsView = view
        this.view.showItems(
            cellFactory.buildDetailCells(
                transaction = transactionDetailsView,
                onFrontImageClick = ::onFrontImageClick,
                onBackImageClick = ::onBackImageClick,
                onCategoryClick = ::onCategoryClick,
                stockBackListener = ::onStockBackClick,
                onDisclosureClick = ::onDisclosureClick
            )
        )
        this.view.updateItems(
            cellFactory.buildCtaCells(
                onCtaClick = ::onCtaClick
            )
        )
    }

    /**
     * Retry reruns the whole load, and cancel closes the screen.
     */
    fun onTransactionDetailsFailure(errors: List<ErrorDetail>) {
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = ::loadTransactionDetails,
                cancelListener = view::finish
            )
        )
    }

    internal fun onBackImageClick(url: URL) {
        view.showImage(TransactionsStringIds.backImageTitle, url)
    }

    internal fun onFrontImageClick(url: URL) {
        view.showImage(TransactionsStringIds.frontImageTitle, url)
    }

    fun showCategoryTypePicker(
        selectTyped: TransactionCategoryType,
        allowedCategories: List<TransactionCategory>
    ) {
        // The current category type is passed along with the allowed list, so the picker can mark
        // the existing choice.
        val pickerModel = pickerFactory.buildCategoryPicker(allowedCategories, selectTyped)
        val typedPickerModel = view.convert(pickerModel)
        // Disposing the earlier picker subscription ensures that only the newest picker's
        // selections reach onOptionSelected.
        categoryPickerDisposable?.dispose()
        categoryPickerDisposable =
            typedPickerModel.subject.subscribe { onOptionSelected(it as Int) }
    }

    internal fun onOptionSelected(selectedIndex: Int) {
        // The index refers to the same allowedCategories list the picker was built from. For
        // example, if index 2 has the current type, nothing happens; if its type differs, an event
        // is logged and an update request is sent. When category is null, any selection counts as
        // a change.
        val updatedCategory = transactionDetailsView.allowedCategories[selectedIndex]
        val currentCategoryType = transactionDetailsView.category?.type
        if (currentCategoryType != updatedCategory.type) {
            trackCategoryDeselected(categoryType = updatedCategory.type)
            updateCategory(updatedCategory)
        }
    }

    fun updateCategory(category: TransactionCategory) {
        // The chosen category is captured in the response lambda so a failed request can be
        // retried with the same value.
        updateCategoryDisposable =
            viewUtils.subscribeWithProgress(
                updateCategoryDisposable,
                checkingService.updateTransaction(
                    accountManager.getFirstAccount()!!.checkingAccountId,
                    transactionId,
                    category
                ),
                { response -> onUpdateTransactionResponse(response, category) },
                view
            )
    }

    fun onUpdateTransactionResponse(
        response: Either<List<ErrorDetail>, Unit>,
        category: TransactionCategory
    ) {
        when (response) {
            is Either.Right -> onUpdateTransactionSuccess()
            is Either.Left -> onUpdateTransactionFailure(response.value, category)
        }
    }

    fun onUpdateTransactionSuccess() {
        // After a successful update the details are reloaded rather than patched locally, so the
        // cells reflect the server's stored category.
        loadTransactionDetails()
    }

    fun onUpdateTransactionFailure(
        errors: List<ErrorDetail>,
        category: TransactionCategory
    ) {
        // Retry resends the same category; cancel closes the screen.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(
                errors = errors,
                retryListener = {
                    updateCategory(category)
                },
                cancelListener = view::finish
            )
        )
    }

    internal fun onStockBackClick(cardId: Int) {
        // The raw Int from the cell is wrapped in CardId and sent together with the origin set
        // through initOrigin.
        view.showCardDetails(origin, CardId(cardId))
        trackStockBackTapped()
    }

    internal fun onCategoryClick(category: TransactionCategory) {
        // Logs the tapped category's type as the "from" value before the user picks a new one.
        showCategoryTypePicker(category.type, transactionDetailsView.allowedCategories)
        trackCategorySelected(categoryType = category.type)
    }

    internal fun onCtaClick() {
        trackCtaTapped()
        // Any open sheet is dismissed first, so only one sheet is shown at a time.
        view.dismiss()
        // A disputable transaction gets a sheet with dispute and help-center actions. Otherwise
        // the user goes straight to the help link, and no dispute event is logged.
        if (transactionDetailsView.disputeInfo.isDisputable) {
            trackDisputeStarted()
            val bottomSheetModel = bottomSheetModelFactory.buildCtaSheet(
                ::onDisputeChargeCtaClick,
                ::onVisitHelpCenterCtaClick
            )
            view.setLayout(bottomSheetModel)
        } else {
            view.navigate(webViewModels.helpLink)
        }
    }

    internal fun onDisclosureClick() {
        // Same dismiss-then-show order as onCtaClick, replacing any sheet already open.
        view.dismiss()
        val sheetLayout = bottomSheetModelFactory.buildDisclosureSheet()
        view.setLayout(sheetLayout)
    }

    internal fun onDisputeChargeCtaClick() {
        trackDisputeChargeTapped()
        // Opens a web view at a URL that includes this transaction's id.
        view.navigate(WebViewModel(buildHelpCenterUrl()))
    }

    internal fun onVisitHelpCenterCtaClick() {
        trackScreenView()
        view.navigate(webViewModels.helpLink)
    }

    fun trackScreenView() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.helpCenter())
    }

    fun trackDisclosureShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.transactionDetails())
    }

    fun trackStockBackTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.stockBack())
    }

    fun trackCategorySelected(categoryType: TransactionCategoryType) {
        // Sends the category's jsonValue as the "from" category, which is the type the user is
        // changing away from.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.changeCategoryFrom(categoryType.jsonValue))
    }

    fun trackCategoryDeselected(categoryType: TransactionCategoryType) {
        // Sends the newly picked type's jsonValue as the "to" category. Only onOptionSelected
        // calls this, and only when the type actually changes.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.changeCategoryTo(categoryType.jsonValue))
    }

    fun trackCtaTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.needHelp())
    }

    fun trackDisputeStarted() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.helpOptions())
    }

    fun trackDisputeChargeTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.disputeCharge())
    }

    fun buildHelpCenterUrl(): URL {
        // The dev URL template takes one argument, the transaction id. The other template takes
        // the environment name in lowercase, then the id; for example, an environmentName of
        // "Staging" is passed as "staging". Both results go through the URL constructor, which
        // throws MalformedURLException if the formatted string is not a valid URL.
        val url = if (environmentConfiguration.isDevEnvironment()) {
            URL(
                resources.getString(
                    TransactionsStringIds.helpCenterDevUrl,
                    transactionId.transactionIdString.toString()
                )
            )
        } else {
            URL(
                resources.getString(
                    TransactionsStringIds.helpCenterUrl,
                    *arrayOf(
                        environmentConfiguration.environmentName.lowercase(),
                        transactionId.transactionIdString.toString()
                    )
                )
            )
        }
        return url
    }
}
