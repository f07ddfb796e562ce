/*
 * Drives an e-signature step of account signup: on start it sets up the toolbar, loads the robo
 * brokerage agreements and logs a screen-displayed event, and the loaded agreements are turned
 * into list sections by the cell factory. On continue, it reads the shared PlatformTierFlowState:
 * a chosen tier with no recorded tier change is submitted first, and the returned change is saved
 * back into that state before the account is created; otherwise the account is created at once. A
 * created account is handed to the flow, and each failure shows an alert whose confirm action
 * retries that same step. attachView must run before onStart, because every step reads view.
 */
package com.velvomex.flows.accountsignup.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.api.alnozo.model.clientagreement.Agreement
import com.velvomex.api.alnozo.model.platformtiers.PlatformTier
import com.velvomex.api.alnozo.model.platformtiers.PlatformTierChange
import com.velvomex.base.integration.service.ClientAgreementService
import com.velvomex.base.integration.service.CreateAccountService
import com.velvomex.base.integration.service.PlatformTiersService
import com.velvomex.base.util.predicate.InvestAccountPredicate
import com.velvomex.flows.accountsignup.AccountSignupResources
import com.velvomex.flows.accountsignup.ui.factory.AgreementCellFactory
import com.velvomex.flows.accountsignup.ui.mvp.contract.CreateAccountTierContract
import com.velvomex.flows.accountsignup.ui.mvp.flow.CreateAccountFlow
import com.velvomex.flows.accountsignup.ui.mvp.flow.PlatformTierFlowState
import com.velvomex.internal.models.StashAccount2
import com.velvomex.internal.models.StashAccountType
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.invest.CreateRoboAccountEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.invest.model.CreateRoboScreen
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ApiError
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

internal class CreateAccountEsigPresenter(
    private val flow: CreateAccountFlow,
    private val createAccountFlowModel: PlatformTierFlowState,
    private val factory: AgreementCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val createAccountService: CreateAccountService,
    private val platformTiersService: PlatformTiersService,
    private val agreementService: ClientAgreementService,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val mixpanelLogger: MixpanelLogger,
    private val createRoboAccountEventFactory: CreateRoboAccountEventFactory,
    private val allowTradingForUserPredicate: InvestAccountPredicate
) : BasePresenter {

    /**
     * Each request keeps its own handle, which is passed into the next subscribeWithProgress call
     * for the same request and replaced by what that call returns; onDestroy disposes and clears
     * all three.
     */
    private var upgradeTierDisposable: Disposable? = null
    private var createAccountDisposable: Disposable? = null
    private var agreementsDisposable: Disposable? = null

    /**
     * The view delegate is tied to this holder, which onStop resets, while the request handles
     * above are released only in onDestroy.
     */
    private val disposables = DelegateHolder()
    internal var view: CreateAccountTierContract by LateInitProperty(disposables)

    fun attachView(view: CreateAccountTierContract) {
        this.view = view
    }

    /**
     * Runs on every start, so the agreements are fetched again and the displayed event is logged
     * again each time the screen returns.
     */
    override fun onStart() {
        setupToolbar()
        getRoboAccountAgreements()
        trackScreenDisplayed()
    }

    override fun onStop() {
        disposables.reset()
    }

    override fun onDestroy() {
        upgradeTierDisposable?.dispose()
        upgradeTierDisposable = null
        createAccountDisposable?.dispose()
        createAccountDisposable = null
        agreementsDisposable?.dispose()
        agreementsDisposable = null
    }

    internal fun setupToolbar() {
        view.onEvent(toolbarBinderFactory.makeTransparentAppBar(icon = NavigationIcon.BACK))
        view.showMessage(AccountSignupResources.resourceId)
    }

    /**
     * Asks for ROBO_PERSONAL_BROKERAGE agreements, and the result is cast to an Either with a list
     * on the left so the response handler can filter errors from it.
     */
    internal fun getRoboAccountAgreements() {
        agreementsDisposable = viewUtils.subscribeWithProgress(
            disposable = agreementsDisposable,
            single = agreementService.getAccountAgreements(
                accountType = StashAccountType.ROBO_PERSONAL_BROKERAGE
            ),
            onComplete = { onGetAccountAgreementsResponse(it as Either<List<*>, List<Agreement>>) },
            view = view
        )
    }

    fun trackScreenStarted() {
        mixpanelLogger.trackAnalyticsEvent(createRoboAccountEventFactory.buildRoboScreenCtaEvent(CreateRoboScreen.CreateAccountEsig))
    }

    fun trackScreenDisplayed() {
        mixpanelLogger.trackAnalyticsEvent(createRoboAccountEventFactory.buildRoboScreenEvent(CreateRoboScreen.CreateAccountEsig))
    }

    fun trackBackPressed() {
        mixpanelLogger.trackAnalyticsEvent(createRoboAccountEventFactory.buildRoboScreenNotNowEvent(CreateRoboScreen.CreateAccountEsig))
    }

    /**
     * The upgrade-or-create chain is started first and the CTA event is logged right after,
     * whether or not the chain goes on to succeed.
     */
    fun onContinueClick() {
        upgradeIfNecessaryAndCreateAccount()
        trackScreenStarted()
    }

    fun onBackPressed() {
        // Back hands control to flow.finish() and then logs the not-now event.
        flow.finish()
        trackBackPressed()
    }

    /**
     * Wired as the sections' expand listener, and it closes the screen rather than expanding
     * anything in place.
     */
    internal fun onExpandClick() = view.closeScreen()

    internal fun onLinkClick(model: WebViewModel) = view.showPlatformTier(model)

    /**
     * The left value is cast to a list and only its ApiError items are kept, so a left of one
     * ApiError plus one other object gives the alert a one-item list.
     */
    internal fun onCreateAccountResponse(response: Either<Any, StashAccount2>) = when (response) {
        is Either.Right -> onCreateAccountSuccess(response.value)
        is Either.Left -> onCreateAccountFailure((response.value as List<*>).filterIsInstance<ApiError>())
    }

    internal fun onCreateAccountSuccess(account: StashAccount2) {
        flow.onAccountCreated(account)
    }

    /**
     * Retrying reruns the whole upgrade-or-create check, so a tier change that was already stored
     * is not submitted again.
     */
    internal fun onCreateAccountFailure(errors: List<ApiError>) =
        view.showAlert(alertModelFactory.errorsConfirmAlert(errors, ::upgradeIfNecessaryAndCreateAccount))

    internal fun onGetAccountAgreementsResponse(response: Either<List<*>, List<Agreement>>) = when (response) {
        is Either.Right -> onGetAccountAgreementsSuccess(response.value)
        is Either.Left -> onGetAccountAgreementsFailure(response.value.filterIsInstance<ApiError>())
    }

    /**
     * The selected state follows whether the user already has an invest account, and both click
     * listeners route back into this presenter.
     */
    internal fun onGetAccountAgreementsSuccess(agreements: List<Agreement>) {
        view.showItems(
            factory.createSections(
                agreements = agreements,
                tier = createAccountFlowModel.platformTier,
                isSelected = allowTradingForUserPredicate.hasInvestAccount(),
                onExpandClickListener = ::onExpandClick,
                onLinkClickListener = ::onLinkClick
            )
        )
    }

    /**
     * The confirm action fetches the agreements again with the same account type.
     */
    internal fun onGetAccountAgreementsFailure(errors: List<ApiError>) =
        view.showAlert(alertModelFactory.errorsConfirmAlert(errors, ::getRoboAccountAgreements))

    // A chosen tier that has not been submitted yet is upgraded before the account is created.
    internal fun upgradeIfNecessaryAndCreateAccount() {
        // With tier A chosen and platformTierChange null, A is submitted first; with A chosen and
        // a change already stored, or with no tier chosen, the account is created directly.
        val currentTier = createAccountFlowModel.platformTier
        if (currentTier != null && createAccountFlowModel.platformTierChange == null) {
            upgradeUserTier(currentTier)
        } else {
            createRoboAccount()
        }
    }

    internal fun upgradeUserTier(tier: PlatformTier) {
        upgradeTierDisposable = viewUtils.subscribeWithProgress(
            disposable = upgradeTierDisposable,
            single = platformTiersService.submitPlatformTierChange(tier),
            onComplete = ::onUpgradeTierResponse,
            view = view
        )
    }

    /**
     * A right value is cast to PlatformTierChange before it is stored; a left value is filtered
     * down to its ApiError items, as in the other handlers.
     */
    internal fun onUpgradeTierResponse(response: Either<List<*>, Any?>) = when (response) {
        is Either.Right -> onUpgradeTierSuccess(response.value as PlatformTierChange)
        is Either.Left -> onUpgradeTierFailure(response.value.filterIsInstance<ApiError>())
    }

    /**
     * Saving the change before creating the account means that if creation fails and the user
     * retries, the upgrade is skipped and only the create call is repeated.
     */
    internal fun onUpgradeTierSuccess(tier: PlatformTierChange) {
        createAccountFlowModel.platformTierChange = tier
        createRoboAccount()
    }

    internal fun onUpgradeTierFailure(errors: List<ApiError>) =
        view.showAlert(alertModelFactory.errorsConfirmAlert(errors, ::upgradeIfNecessaryAndCreateAccount))

    /**
     * The response goes to onCreateAccountResponse, which passes a new account to the flow or
     * shows a retry alert.
     */
    internal fun createRoboAccount() {
        createAccountDisposable = viewUtils.subscribeWithProgress(
            disposable = createAccountDisposable,
            single = createAccountService.createAccount(accountType = StashAccountType.ROBO_PERSONAL_BROKERAGE),
            onComplete = ::onCreateAccountResponse,
            view = view
        )
    }
}
