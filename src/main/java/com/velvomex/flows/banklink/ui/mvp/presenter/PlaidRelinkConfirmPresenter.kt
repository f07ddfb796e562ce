/*
 * Shows a confirmation screen in one of two modes chosen by isUpdateMode. The same flag picks the
 * header content at start and what the continue button does. In relink mode the button leaves the
 * bank link flow. In update mode it pulls the bank account on a coroutine while showing progress.
 * On success it passes the account to the delegate and sends a mapped model to the flow presenter;
 * on failure an alert's retry repeats the pull. The view is attached by attachView and released by
 * onViewDestroyed.
 */
package com.velvomex.flows.banklink.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.client.banklink.model.response.ManageExternalBankAccount
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.domain.delegate.ExternalBankAccountDelegate
import com.velvomex.flows.banklink.integration.mapper.ManageExternalBankAccountInfoMapper
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkPresenterBase
import com.velvomex.flows.banklink.ui.mvp.contract.MicroDepositHeaderView
import com.velvomex.flows.banklink.ui.mvp.flow.BankLinkFlowPresenter
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.launch

class PlaidRelinkConfirmPresenter(
    private val bankLinkFlow: BankLinkFlowPresenter,
    private val eventFactory: BankLinkEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val resources: Resources,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val bankLinkRepository: BankLinkRepository,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val dispatcherProvider: DispatcherProvider,
    private val presentationBankAccountMapper: ManageExternalBankAccountInfoMapper,
    private val bankAccountUpdateDelegate: ExternalBankAccountDelegate,
) : BankLinkPresenterBase() {

    /**
     * This is read once in onStart to choose the content and again on every continue click, so
     * changing it after start changes the click behavior but not the content already shown.
     */
    var isUpdateMode: Boolean = false

    // Holds the view reference until the view is released.
    private val disposables = DelegateHolder()
    internal var view: MicroDepositHeaderView by LateInitProperty(disposables)

    fun attachView(view: MicroDepositHeaderView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeNoIconAppBar())
        if (isUpdateMode) showUpdateContent() else showRelinkContent()
        view.setOnContinueClick { onCtaButtonClicked() }
    }

    fun showRelinkContent() {
        trackRelinkScreenShown()

        view.setHeaderIcon(DrawableResources.relinkHeaderIcon)
        view.setTitle(resources.getString(BankLinkStringIds.relinkTitle))
        view.setSubtitle(resources.getString(BankLinkStringIds.relinkSubtitle))
    }

    fun showUpdateContent() {
        trackUpdateScreenShown()

        view.setHeaderIcon(DrawableResources.updateHeaderIcon)
        view.setTitle(resources.getString(BankLinkStringIds.updateTitle))
        view.setSubtitle(resources.getString(BankLinkStringIds.updateSubtitle))
    }

    /**
     * The coroutine runs in the scope from BankLinkPresenterBase. executeWithProgress gets the
     * repository function reference, the view and the default dispatcher. The result is handled
     * once that call returns.
     */
    internal fun updateBankAccount() {
        scope.launch {
            val result = viewUtils.executeWithProgress(
                bankLinkRepository::pullBankAccount,
                view,
                dispatcherProvider.defaultDispatcher,
            )

            handleUpdateResult(result)
        }
    }

    /**
     * Right carries the fetched account and goes to the success path; Left carries the error list
     * and goes to the alert.
     */
    private fun handleUpdateResult(result: Either<List<ErrorDetail>, ManageExternalBankAccount>) {
        when (result) {
            is Either.Right -> handleUpdateSuccess(result.value)
            is Either.Left -> showUpdateErrors(result.value)
        }
    }

    /**
     * The retry action is ::updateBankAccount itself, so each retry starts a new coroutine and may
     * show a new alert if it fails again.
     */
    private fun showUpdateErrors(errors: List<ErrorDetail>) {
        val alertModel = alertModelFactory.errorsAlert(errors, ::updateBankAccount)

        view.showAlert(alertModel)
    }

    /**
     * The account is passed to the delegate before the flow presenter receives the mapped
     * presentation model.
     */
    private fun handleUpdateSuccess(manageExternalBankAccount: ManageExternalBankAccount) {
        bankAccountUpdateDelegate.manageExternalBankAccount(manageExternalBankAccount)
        bankLinkFlow.onBankAccountPresented(presentationBankAccountMapper.toBankAccountInfo(manageExternalBankAccount))
    }

    /**
     * Relink mode logs the relink error event; update mode instead logs the relink success event.
     */
    fun trackRelinkScreenShown() {
        val event = eventFactory.buildRelinkErrorEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    fun trackUpdateScreenShown() {
        val event = eventFactory.buildRelinkSuccessEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    internal fun onCtaButtonClicked() {
        if (isUpdateMode) {
            updateBankAccount()
        } else {
            bankLinkFlow.onExit()
        }
    }

    /**
     * The base cleanup runs first; the view is still attached here because it is only released
     * later, in onViewDestroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        view.showError()
    }

    /**
     * After this reset the view must be attached again before onStart or any call that touches it.
     */
    fun onViewDestroyed() {
        disposables.reset()
    }
}
