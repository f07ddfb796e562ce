/*
 * Runs a signup screen where the user reviews client agreements for a chosen set of account types,
 * then agrees or declines. The order of calls matters: attachView supplies the view, and
 * updateSelection must run before onStart and before any agree click, because the fetch reads the
 * lateinit stashAccounts and the agree path reads pairs. On start the toolbar and both buttons are
 * set up and the agreements are fetched. A successful fetch becomes a list of cells plus a
 * Mixpanel event, and a failure shows a retry alert. Agreeing sends one batch account-creation
 * request; on success it logs analytics and then passes the next step to ClientAgreementFlow, and
 * declining goes straight to that flow.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.analytics.MixpanelUtils
import com.velvomex.api.alnozo.model.OnboardingNextStep
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse
import com.velvomex.appsflyer.AppsFlyerAnalytics
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.integration.service.ClientAgreementService
import com.velvomex.base.resources.StringResources2
import com.velvomex.base.util.AccountParamsBuilder
import com.velvomex.datamanager.account.invest.StashAccountsManager
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierStringIds
import com.velvomex.features.onboarding.signup.platformtiers.factory.ClientAgreementCellFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.MultiClientAgreementContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.MultiClientAgreementContract.PresenterKey
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.flow.ClientAgreementFlow
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.MultiClientAgreementEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class MultiClientAgreementPresenter @Inject constructor() :
    MultiClientAgreementContract.Presenter {

    /**
     * Field injection with a no-argument constructor means every collaborator below is set by the
     * injector after construction, and it must be set before any lifecycle call.
     */
    @Inject lateinit var clientAgreementService: ClientAgreementService
    @Inject lateinit var clientAgreementCellFactory: ClientAgreementCellFactory
    @Inject lateinit var toolbarBinderFactory: ToolbarModelFactory
    @Inject lateinit var clientAgreementFlow: ClientAgreementFlow
    @Inject lateinit var accountService: AccountService
    @Inject lateinit var viewUtils: ViewUtils
    @Inject lateinit var alertModelFactory: AlertModelFactory
    @Inject lateinit var appsFlyerLogger: AppsFlyerAnalytics
    @Inject lateinit var mixpanelLogger: MixpanelLogger
    @Inject lateinit var eventFactory: MultiClientAgreementEventFactory
    @Inject lateinit var stashAccountsManager: StashAccountsManager
    @Inject lateinit var mixpanelUtils: MixpanelUtils
    @Inject lateinit var resources: Resources

    /**
     * Each subscription is handed back into subscribeWithProgress on the next call and stored
     * again, and onDestroy disposes and nulls both.
     */
    private var accountsDisposable: Disposable? = null
    private var createDisposable: Disposable? = null

    /**
     * Holds one entry per selected type, each with an AccountParamsBuilder already set to that
     * type, and is sent as is to createAccountsBatch.
     */
    lateinit var pairs: List<Pair<AccountParamsBuilder, StashAccountType>>
    lateinit var stashAccounts: List<StashAccountType>

    /**
     * Shared by both Mixpanel events; it is cleared before each refill, so repeated
     * updateSelection calls do not pile up labels.
     */
    private val accountTypeLabels: MutableList<String> = mutableListOf()

    override fun onStart() = setupScreen()

    /**
     * The input is a Set, so duplicates are already gone, and all three collections are mapped
     * from that same set in the same iteration order, keeping index i aligned across them.
     */
    override fun updateSelection(stashAccountTypes: Set<StashAccountType>) {
        stashAccounts = stashAccountTypes.toList()
        accountTypeLabels.clear()
        accountTypeLabels.addAll(stashAccountTypes.map(mixpanelUtils::toAccountType))
        pairs = stashAccountTypes.map { stashAccountType ->
            createAccountTypePair(stashAccountType)
        }
    }

    /**
     * This finishes the flow through the view rather than emptying any of the selection fields.
     */
    override fun clearSelection() = view.finishFlow()

    override fun attachView(view: MultiClientAgreementContract.View) {
        this.view = view
    }

    override fun onStop() = viewHolder.reset()

    override fun onDestroy() {
        accountsDisposable?.dispose()
        accountsDisposable = null

        createDisposable?.dispose()
        createDisposable = null
    }

    fun setupScreen() {
        with(view) {
            showToolbar(toolbarBinderFactory.createToolbar(PlatformTierStringIds.selectStringId))
            setPrimaryButton(
                textStringResource = StringResources2.agreeLabel,
                clickListener = this@MultiClientAgreementPresenter::onAgreeButtonClick
            )
            setSecondaryButton(
                textStringResource = StringResources2.disagreeLabel,
                clickListener = this@MultiClientAgreementPresenter::onDisagreeButtonClick
            )
        }
        getMultiClientAgreements()
    }

    internal fun onAgreeButtonClick() {
        createMultiAccountsCreateAndSubmitApexIfNeeded()
    }

    internal fun onDisagreeButtonClick() {
        clientAgreementFlow.onAgreementDeclined()
    }

    /**
     * For two agreements the list is header, 1x space, then 1x space plus agreement cell twice,
     * then 2x space and caption, which makes 8 cells; with no agreements it is 4 cells.
     */
    fun showAgreementCells(response: MultiClientAgreementResponse) {
        val cells = mutableListOf<Any>()
        cells += clientAgreementCellFactory.createHeaderCell(resources.getString(PlatformTierStringIds.backStringId))
        cells += SpacingCellModel(Layout.SPACE_1X)
        response.agreements.forEach { clientAgreement ->
            cells += SpacingCellModel(Layout.SPACE_1X)
            // The lambda captures this agreement, so tapping a cell opens the link for that same
            // agreement.
            cells += clientAgreementCellFactory.createClientAgreementCell(clientAgreement) {
                showClientAgreement(clientAgreement)
            }
        }
        cells += SpacingCellModel(Layout.SPACE_2X)
        cells += clientAgreementCellFactory.createCaptionCell(response.agreementStatement)
        view.showItems(cells)
    }

    /**
     * Despite the plural parameter name, this takes a single type and pairs it with a new builder
     * set to that type.
     */
    fun createAccountTypePair(
        stashAccountTypes: StashAccountType,
    ): Pair<AccountParamsBuilder, StashAccountType> =
        Pair(AccountParamsBuilder().apply { setAccountType(stashAccountTypes) }, stashAccountTypes)

    /*
     * Multi Client Account Agreements
     */

    fun getMultiClientAgreements() {
        // The returned disposable replaces the stored one, so onDestroy always sees the latest
        // fetch.
        accountsDisposable = viewUtils.subscribeWithProgress(
            disposable = accountsDisposable,
            single = clientAgreementService.getMultiClientAgreements(stashAccounts),
            onEitherCallback = this::onMultiClientAgreementResponse,
            view = view,
        )
    }

    /**
     * Left carries the error list and Right carries the parsed agreements.
     */
    internal fun onMultiClientAgreementResponse(
        response: Either<List<Any>, MultiClientAgreementResponse>
    ) {
        response.fold(
            ifLeft = { onMultiClientAgreementFailure(it) },
            ifRight = { onMultiClientAgreementSuccess(it) },
        )
    }

    fun onMultiClientAgreementSuccess(response: MultiClientAgreementResponse) {
        showAgreementCells(response)
        mixpanelLogger.trackAnalyticsEvent(eventFactory.verifyAccountEvent(accountTypeLabels))
    }

    /**
     * Retry reruns the fetch with whatever stashAccounts holds at that time; the third argument is
     * passed positionally as null.
     */
    fun onMultiClientAgreementFailure(errors: List<Any>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = this::getMultiClientAgreements,
            null,
        )
        view.showAlert(model)
    }

    fun showClientAgreement(model: ClientAgreement) {
        view.navigateTo(clientAgreementCellFactory.createClientAgreementLink(model))
    }

    /*
     * Create And Submit Apex
     */
    internal fun createMultiAccountsCreateAndSubmitApexIfNeeded() {
        // If this runs before updateSelection, reading pairs throws
        // UninitializedPropertyAccessException.
        createDisposable = viewUtils.subscribeWithProgress(
            disposable = createDisposable,
            single = accountService.createAccountsBatch(pairs),
            onEitherCallback = this::onCreateOrSubmitApexIfNeedResponse,
            view = view,
        )
    }

    internal fun onCreateOrSubmitApexIfNeedResponse(
        response: Either<List<Any>, OnboardingNextStep>
    ) {
        response.fold(
            ifLeft = { onCreateOrSubmitApexIfNeedResponseFailure(it) },
            ifRight = { completeRegistration(it) },
        )
    }

    /**
     * Retry reruns the whole batch creation with the current pairs.
     */
    fun onCreateOrSubmitApexIfNeedResponseFailure(errors: List<Any>) {
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = this::createMultiAccountsCreateAndSubmitApexIfNeeded,
        )
        view.showAlert(model)
    }

    /**
     * Both analytics events are logged before control passes to the flow with the next step.
     */
    fun completeRegistration(nextStep: OnboardingNextStep) {
        appsFlyerLogger.logEvent("Reg Flow - Registration Complete")
        trackSelectedAccounts()
        clientAgreementFlow.onAgreementAccepted(nextStep)
    }

    fun trackSelectedAccounts() {
        // Ids and timestamps come from the accounts manager, not from the batch response, and both
        // are mapped over the same list, so they stay index-aligned.
        val accountIds = stashAccountsManager.accounts.map { it.id.toString() }
        val agreedAtDateTimes = stashAccountsManager.accounts.map { it.eSignatureAgreedAt.toString() }
        // These labels come from the selection, so their count and order need not match the
        // account lists above.
        val accountTypes = accountTypeLabels
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.esigAgreedEvent(
                stashAccountIds = accountIds,
                agreedAtDateTimes = agreedAtDateTimes,
                accountType = accountTypes,
            )
        )
    }

    private val viewHolder = DelegateHolder<MultiClientAgreementContract.View>()
    /**
     * Reads and writes of view go through viewHolder, which onStop resets and attachView sets
     * again.
     */
    var view: MultiClientAgreementContract.View by LateInitProperty(viewHolder)

    object Tag : PresenterKey
}
