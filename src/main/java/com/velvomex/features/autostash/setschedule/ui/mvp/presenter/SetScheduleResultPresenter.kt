/*
 * Shows the schedule of one account and closes the view on any flow result. setAccountIdOrDefault
 * must run, with accountsManager already assigned, before onStart, because accountId and
 * accountsManager are lateinit and reading either one unset throws. onResult folds the Either and
 * sends both FAILED_TO_LOAD and FINISHED to view.finish().
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.datamanager.account.invest.InvestAccountsStore
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleEditView
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleFlowContract.FailureReason
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleFlowContract.SuccessReason
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

internal class SetScheduleResultPresenter : BasePresenter {

    lateinit var accountId: StashAccountId2
    private val disposableHolder = DelegateHolder()
    var view: SetScheduleEditView by LateInitProperty(disposableHolder)
    lateinit var accountsManager: InvestAccountsStore

    fun attachView(view: SetScheduleEditView) {
        this.view = view
    }

    override fun onDestroy() = Unit

    override fun onStart() {
        this.view.showSchedule(accountId)
    }

    fun onResult(result: Either<FailureReason, SuccessReason>) = result.fold(
        ifLeft = ::onFailure,
        ifRight = ::onSuccess
    )

    fun onFailure(reason: FailureReason) {
        when (reason) {
            FailureReason.FAILED_TO_LOAD -> view.finish()
        }
    }

    fun onSuccess(reason: SuccessReason) {
        when (reason) {
            SuccessReason.FINISHED -> view.finish()
        }
    }

    /**
     * Resets the holder that the view delegate was created with.
     */
    override fun onStop() = disposableHolder.reset()

    fun setAccountIdOrDefault(accountId: StashAccountId2?) {
        // A null id falls back to the store's current account, which requireCurrentAccount must
        // supply.
        this.accountId = accountId ?: accountsManager.requireCurrentAccount().id
    }
}
