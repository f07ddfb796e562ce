/*
 * Decides how the set-schedule flow starts for the account held in the shared flow state. On
 * start, accounts that are not robo personal brokerage go straight to flow.retry(). For robo
 * personal brokerage accounts, the presenter fetches the strategy, folds the Either result, and
 * then either shows a retry/cancel error alert or sets the schedule type and calls flow.applyState
 * with whether a request could be mapped. attachView must run before onStart, because the fetch
 * and the alert both use the view.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.autostash.repo.RosieRepository
import com.velvomex.features.autostash.repo.domain.model.setschedule.ManageSetSchedule2
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleBaseView
import com.velvomex.features.autostash.setschedule.ui.mvp.flow.SetScheduleFlow
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleState
import com.velvomex.features.autostash.setschedule.ui.mvp.model.SetScheduleType
import com.velvomex.features.autostash.setschedule.utils.ManageSetScheduleMapper
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable

/**
 * Gateway of the set-schedule flow: sets the schedule type and, for robo personal
 * brokerage accounts, loads the managed schedule before the flow goes on.
 */
internal class SetScheduleFlowGatewayPresenter(
    private val setScheduleRepository: RosieRepository,
    private val alertModelFactory: AlertModelFactory,
    private val viewUtils: ViewUtils,
    private val flow: SetScheduleFlow,
    private val flowModel: SetScheduleState,
    private val setScheduleFlowUtils: ManageSetScheduleMapper,
    private val stashAccountsManager: InvestAccountsStore
) : BasePresenter {

    /**
     * Holds the current fetch subscription so onDestroy can dispose it; each new request
     * overwrites it.
     */
    private var disposable: Disposable? = null
    private val presenterScope = DelegateHolder()
    var view: SetScheduleBaseView by LateInitProperty(presenterScope)

    fun attachView(view: SetScheduleBaseView) {
        this.view = view
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    /**
     * True only when accountId is set, the store finds the account and its flag is true; a null at
     * any step compares unequal to true and yields false.
     */
    fun isPersonalBrokerage(): Boolean {
        return flowModel.accountId?.let { accountId ->
            stashAccountsManager.findAccountById(accountId)?.isRoboPersonalBrokerage
        } == true
    }

    override fun onStart() {
        if (!isPersonalBrokerage()) {
            flow.retry()
            return
        }
        // Only reached with a non-null accountId, which the !! in requestManageSetSchedule relies
        // on.
        requestManageSetSchedule()
    }

    fun onManageSetScheduleFailure(errors: List<ErrorDetail>) {
        // Retry issues the same fetch again, so repeated failures show this alert again; cancel
        // ends the flow with a load failure.
        val model = alertModelFactory.errorsRetryAlert(
            errors,
            retryListener = { requestManageSetSchedule() },
            cancelListener = { flow.reportLoadFailure() }
        )
        view.showAlert(model)
    }

    internal fun onManageSetScheduleResponse(response: Either<List<ErrorDetail>, ManageSetSchedule2?>) {
        response.fold(
            ifLeft = { onManageSetScheduleFailure(it) },
            ifRight = { onManageSetScheduleSuccess(it) }
        )
    }

    fun onManageSetScheduleSuccess(manageSetSchedule: ManageSetSchedule2?) {
        // A null response or a null mapper result gives false; only a non-null mapped request
        // allows identity verification.
        val setScheduleRequest = manageSetSchedule?.let(setScheduleFlowUtils::toRequest)
        val isIdentityVerificationAllowed = setScheduleRequest != null
        // The type is set before applyState, so the flow continues with it already in flowModel.
        updateScheduleType()
        flow.applyState(isIdentityVerificationAllowed)
    }

    internal fun requestManageSetSchedule() {
        disposable = viewUtils.subscribeWithProgress(
            disposable,
            setScheduleRepository.fetchStrategy(flowModel.accountId!!),
            ::onManageSetScheduleResponse,
            view
        )
    }

    override fun onStop() {
        presenterScope.reset()
    }

    /**
     * A missing accountId, an unknown account or a false flag all fall back to AUTO_STASH.
     */
    fun updateScheduleType() {
        val flowAccount = flowModel.accountId?.let { stashAccountsManager.findAccountById(it) }
        if (flowAccount?.isRoboPersonalBrokerage == true) {
            this.flowModel.type = SetScheduleType.ROBO_PERSONAL_BROKERAGE
        } else {
            this.flowModel.type = SetScheduleType.AUTO_STASH
        }
    }
}
