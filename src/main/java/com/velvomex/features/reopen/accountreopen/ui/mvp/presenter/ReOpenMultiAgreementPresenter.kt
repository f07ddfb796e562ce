/*
 * Runs the account-reopen agreement screen, which fetches the client agreements for the chosen
 * account types, shows them as a list and submits the reopen request when the user agrees.
 * updateSelection must run before onStart, because the fetch reads the lateinit stashAccountTypes
 * set there, and a view must be attached through initialize or attachView before any screen setup.
 * On start the toolbar and both actions are wired, the agreements are fetched, and an Either
 * result is routed to a success path that renders cells or a failure path that shows a retry
 * alert. The agree action follows the same pattern against the reopen service, and a success hands
 * control back to AccountReOpenFlow. The fetch and the reopen request each keep their own
 * Disposable, and both are disposed together in onDestroy.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.clientagreement.ClientAgreement
import com.velvomex.api.alnozo.model.response.MultiClientAgreementResponse
import com.velvomex.base.integration.error.MfeError
import com.velvomex.base.integration.service.AccountService
import com.velvomex.base.integration.service.ClientAgreementService
import com.velvomex.base.util.AccountParamsBuilder
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.custodian.registration.ui.factory.ClientAgreementCellFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PickPlanNavigationView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.SelectedTiersView
import com.velvomex.features.reopen.accountreopen.AccountReopenStrings
import com.velvomex.features.reopen.accountreopen.ui.mvp.flow.AccountReOpenFlow
import com.velvomex.features.reopen.shared.ReopenStrings
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.reopen.ReOpenEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.mvp.PresenterArgs
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ReactivationEsigSubmittedProperties
import com.velvomex.product.v1.ReactivationEsigViewedProperties
import com.velvomex.product.v1.createReactivationEsigSubmittedEvent
import com.velvomex.product.v1.createReactivationEsigViewedEvent
import com.velvomex.segment.SegmentDataController
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

internal class ReOpenMultiAgreementPresenter @Inject constructor(
    private val clientAgreementService: ClientAgreementService,
    private val accountService: AccountService,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val accountsManager: InvestAccountsStore,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val clientAgreementCellFactory: ClientAgreementCellFactory,
    private val accountReOpenFlow: AccountReOpenFlow,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val eventFactory: ReOpenEventFactory,
    private val segmentLogger: SegmentDataController,
) : SelectedTiersView {

    private val subscriptions = DelegateHolder()
    /**
     * Backed by LateInitProperty tied to subscriptions, so reading the view before attachView has
     * set it is not supported.
     */
    var view: PickPlanNavigationView by LateInitProperty(subscriptions)
    /**
     * The last fetch and the last reopen request are kept in separate fields, so a retry of one
     * leaves the other untouched.
     */
    private var agreementsSubscription: Disposable? = null
    private var reOpenSubscription: Disposable? = null
    lateinit var stashAccountTypes: Set<StashAccountType>
    lateinit var accountTypePairs: List<Pair<AccountParamsBuilder, StashAccountType>>

    /**
     * Keeps the raw set for the agreements fetch and also derives one builder and type pair per
     * account type, in the set's iteration order.
     */
    override fun updateSelection(stashAccountTypes: Set<StashAccountType>) {
        this.stashAccountTypes = stashAccountTypes
        accountTypePairs = stashAccountTypes.map { toAccountTypePair(it) }
    }

    override fun clearSelection() {}

    fun attachView(view: PickPlanNavigationView) {
        this.view = view
    }

    override fun initialize(args: PresenterArgs) {
        // The presenter args are cast straight to the view type, so the args must also implement
        // PickPlanNavigationView.
        attachView(args as PickPlanNavigationView)
    }

    override fun onDestroy() {
        // Each handle is set back to null after dispose, so a later subscribeWithDefaultProgress
        // call receives null as its previous subscription.
        agreementsSubscription?.dispose()
        agreementsSubscription = null
        reOpenSubscription?.dispose()
        reOpenSubscription = null
    }

    override fun onStart() {
        setupScreen()
        // The viewed event is logged on every start, not only the first, so returning to the
        // screen logs it again.
        trackEsigViewed()
    }

    override fun onStop() {
        // subscriptions is reset on stop, while the two request handles stay alive until
        // onDestroy.
        subscriptions.reset()
    }

    internal fun setupScreen() {
        view.apply {
            onEvent(toolbarBinderFactory.makeBackTitleFromRes(AccountReopenStrings.toolbarTitle))
            // The agree handler is wired to the first action and the disagree handler to the
            // second. Each passes a string resource along with its callback.
            setClickAction(ReopenStrings.reopenHeadline) { onAgreeButtonClick() }
            scheduleAction(ReopenStrings.reopenBody) { onDisagreeButtonClick() }
        }

        getMultiClientAgreements()
    }

    internal fun onAgreeButtonClick() {
        trackEsigSubmitted()
        submitReOpenRequest()
    }

    internal fun onDisagreeButtonClick() {
        accountReOpenFlow.showConfirmDialog()
    }

    /**
     * The builder's account type and the pair's second value are the same input, so each pair
     * stays consistent by construction.
     */
    internal fun toAccountTypePair(
        stashAccountTypes: StashAccountType,
    ): Pair<AccountParamsBuilder, StashAccountType> {
        val builder = AccountParamsBuilder().apply { setAccountType(stashAccountTypes) }
        return Pair(builder, stashAccountTypes)
    }

    internal fun getMultiClientAgreements() {
        // The previous handle is passed in, and the returned Disposable replaces it, so the field
        // always tracks the newest fetch.
        agreementsSubscription = viewUtils.subscribeWithDefaultProgress(
            agreementsSubscription,
            clientAgreementService.getMultiClientAgreements(stashAccountTypes),
            this::onMultiClientAgreementResponse,
            view,
        )
    }

    internal fun onMultiClientAgreementResponse(response: Either<List<MfeError>, MultiClientAgreementResponse>) =
        when (response) {
            is Either.Right -> onMultiClientAgreementSuccess(response.value)
            is Either.Left -> onMultiClientAgreementFailure(response.value)
        }

    fun onMultiClientAgreementSuccess(response: MultiClientAgreementResponse) {
        displayAgreements(response)
    }

    fun onMultiClientAgreementFailure(errors: List<MfeError>) {
        // The retry callback repeats the whole fetch with the stashAccountTypes that are current
        // when it fires.
        view.showAlert(
            alertModelFactory.errorsRetryAlert(errors, { getMultiClientAgreements() }, null),
        )
    }

    fun displayAgreements(response: MultiClientAgreementResponse) {
        // The list is laid out as header, a 1x spacer, then a 1x spacer and one cell per
        // agreement, then a 2x spacer and the terms cell, which gives 4 + 2n cells. For example, 2
        // agreements yield 8 cells, and an empty list still yields the 4 fixed cells.
        val items = mutableListOf<Cell<*>>().apply {
            // header
            add(clientAgreementCellFactory.createHeaderCell(resources.getString(ReopenStrings.reopenLater)))

            // agreements
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            response.agreements.forEach { agreement ->
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                add(
                    clientAgreementCellFactory.createAgreementCell(agreement) {
                        showAgreementDetail(agreement)
                    },
                )
            }

            // terms
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(clientAgreementCellFactory.createTermsCell(response.agreementStatement))
        }

        view.showItems(items)
    }

    internal fun showAgreementDetail(model: ClientAgreement) {
        view.navigateTo(clientAgreementCellFactory.createAgreementLink(model))
    }

    internal fun submitReOpenRequest() {
        // The reopen request uses the id of the store's current account, not the selected account
        // types.
        reOpenSubscription = viewUtils.subscribeWithDefaultProgress(
            reOpenSubscription,
            accountService.submitReOpen(accountsManager.requireCurrentAccount().id),
            this::onReOpenResponse,
            view,
        )
    }

    /**
     * The success body is typed Any and never read, so only the Right or Left case matters.
     */
    internal fun onReOpenResponse(response: Either<List<MfeError>, Any>) =
        when (response) {
            is Either.Right -> onReOpenSuccess()
            is Either.Left -> onReOpenFailure(response.value)
        }

    fun onReOpenSuccess() {
        accountReOpenFlow.onFlowCancel()
    }

    fun onReOpenFailure(errors: List<MfeError>) {
        // Retry resubmits for whatever account is current when the alert is acted on.
        view.showAlert(alertModelFactory.errorsRetryAlert(errors) { submitReOpenRequest() })
    }

    // region analytics

    internal fun trackEsigViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.esigLoadViewEvent())
        segmentLogger.trackEvent(
            Events.createReactivationEsigViewedEvent(
                flowType = ReactivationEsigViewedProperties.FlowType.LEGACY,
                origin = ReactivationEsigViewedProperties.Origin.REACTIVATION,
            ),
        )
    }

    internal fun trackEsigSubmitted() {
        // This runs before the request is submitted, so the accept event is logged even when the
        // reopen call later fails.
        mixpanelLogger.trackAnalyticsEvent(eventFactory.esigTapAcceptEvent())
        segmentLogger.trackEvent(
            Events.createReactivationEsigSubmittedEvent(
                flowType = ReactivationEsigSubmittedProperties.FlowType.LEGACY,
                origin = ReactivationEsigSubmittedProperties.Origin.REACTIVATION,
            ),
        )
    }

    // endregion analytics
}
