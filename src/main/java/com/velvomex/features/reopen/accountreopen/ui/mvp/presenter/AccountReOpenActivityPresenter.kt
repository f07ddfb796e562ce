/*
 * Presenter for the account reopen screen. It holds the message to show and the attached view,
 * pushes that message to the view on start, and maps the flow's cancel and continue callbacks to a
 * logout and a progress indicator. Both attachView and setMessage must run before onStart.
 */
package com.velvomex.features.reopen.accountreopen.ui.mvp.presenter

import com.velvomex.api.alnozo.model.Message
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.AccountReOpenActivityContract
import com.velvomex.features.reopen.accountreopen.ui.mvp.contract.ReOpenFlowCallbacks
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty

class AccountReOpenActivityPresenter() : BasePresenter, ReOpenFlowCallbacks {

    private val delegateHolder = DelegateHolder()

    internal var view: AccountReOpenActivityContract.View by LateInitProperty(delegateHolder)

    /**
     * Reading this in onStart before setMessage has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentMessage: Message


    override fun onCancel() {
        view.logout()
    }

    override fun onContinue() {
        view.showProgress()
    }

    fun attachView(view: AccountReOpenActivityContract.View) {
        this.view = view
    }

    fun setMessage(message: Message) {
        currentMessage = message
    }

    override fun onStart() {
        view.showReOpenMessage(currentMessage)
    }

    override fun onStop() {
        delegateHolder.clear()
    }

    override fun onDestroy() = Unit
}
