/*
 * Drives a screen that offers to resend micro deposits or to connect another account. onStart
 * pushes a toolbar, the header items and two buttons, each with its own click handler. Resend runs
 * the repository reissue call in a coroutine with a progress indicator. A failure shows an error
 * message, and a success hands control to the BankManageActions listener. Connecting another
 * account only shows loading on the bank link view. The screen view and each button click are
 * logged to Mixpanel, and attachView must run before onStart.
 */
package com.velvomex.features.bankmanage.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.base.resources.BaseStrings
import com.velvomex.features.banklink.repo.BankLinkRepository
import com.velvomex.features.bankmanage.BankManageResources
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageActions
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageDialogView
import com.velvomex.features.bankmanage.ui.mvp.contract.BankManageHostPresenter
import com.velvomex.features.bankmanage.ui.mvp.factory.BankAccountManageHeaderFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkLoadingView
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.banklinking.BankLinkEventFactory
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.coroutine.DispatcherProvider
import kotlinx.coroutines.launch

internal class MicrosReissuePresenter(
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val bankLinkRepository: BankLinkRepository,
    private val viewUtils: ViewUtils,
    private val dispatcherProvider: DispatcherProvider,
    private val microsReissueScreenFactory: BankAccountManageHeaderFactory,
    private val bankLinkBottomSheetListener: BankLinkLoadingView,
    private val microsReissueScreenListener: BankManageActions,
    private val resources: Resources,
    private val mixpanelLogger: MixpanelLogger,
    private val bankLinkEventFactory: BankLinkEventFactory,
) : BankManageHostPresenter() {
    private val viewHolder = DelegateHolder()
    /**
     * Every view call below reads this delegate, so attachView has to set it first.
     */
    private var view: BankManageDialogView by LateInitProperty(viewHolder)

    fun attachView(view: BankManageDialogView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeFlatBackAppBar())
        view.showItems(microsReissueScreenFactory.buildItems())
        // Order matters here: the resend text pairs with onResendClicked and the other text pairs
        // with onConnectAnotherAccountClicked.
        view.showConfirmation(
            BankManageResources.resendButtonText,
            BankManageResources.connectAnotherAccountButtonText,
            ::onResendClicked,
            ::onConnectAnotherAccountClicked,
        )
        trackScreenViewed()
    }

    fun onConnectAnotherAccountClicked() {
        bankLinkBottomSheetListener.showLoading()
        trackConnectAnotherAccount()
    }

    fun onResendClicked() {
        // reissueMicros only launches the coroutine and returns, so the resend event is tracked
        // before the request finishes.
        reissueMicros()
        trackResendClicked()
    }

    fun reissueMicros() {
        // executeWithProgress gets the repository call, the view and the default dispatcher. Its
        // Either result picks the branch: Left holds a list of ErrorDetail, and Right holds Unit.
        scope.launch {
            when (
                val result = viewUtils.executeWithProgress(
                    { bankLinkRepository.reissueMicros() },
                    view,
                    dispatcherProvider.defaultDispatcher,
                )
            ) {
                is Either.Left -> showErrorDialog(result.value)
                is Either.Right -> navigateAfterReissue(result.value)
            }
        }
    }

    private fun navigateAfterReissue(result: Unit) {
        // The Unit payload carries nothing, so success just triggers the listener's secondary
        // action.
        microsReissueScreenListener.onSecondaryAction()
    }

    private fun showErrorDialog(errors: List<ErrorDetail>) {
        // Only the first error's message is shown; for example, with two errors only the first
        // one's text appears. An empty list falls back to the generic network error text, and both
        // cases use the same error title.
        errors.firstOrNull()?.let { view.showMessage(resources.getString(BaseStrings.error), it.message) }
            ?: view.showMessage(
                resources.getString(BaseStrings.error),
                resources.getString(BaseStrings.genericNetworkError),
            )
    }

    private fun trackConnectAnotherAccount() {
        // Each tracking helper builds its event from bankLinkEventFactory and sends it through
        // mixpanelLogger.
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.buildResendConnectAnotherEvent())
    }

    private fun trackResendClicked() {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.buildResendDepositsEvent())
    }

    private fun trackScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(bankLinkEventFactory.buildResendMicroDepositScreenEvent())
    }
}
