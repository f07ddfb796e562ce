/*
 * Returns a bare View from onCreateView, so nothing is drawn, and lets
 * RecurringTransferFlowGatewayPresenter do the work once it is attached in onViewCreated. Starts,
 * stops and view teardowns are passed on as presenter.onStart, presenter.onDestroy and
 * presenter.onStop.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferSheetView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferFlowGatewayPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The recurring transfer's entry point: shows no UI of its own while its presenter loads the account's recurring
 * transfer, and hands the result to the flow.
 */
@AndroidEntryPoint
class RecurringTransferFlowGatewayFragment :
    Hilt_RecurringTransferFlowGatewayFragment(),
    RecurringTransferSheetView {

    companion object Factory {
        val tag: String = getKClassName(RecurringTransferFlowGatewayFragment::class)

        fun newInstance() = RecurringTransferFlowGatewayFragment()
    }

    @Inject
    lateinit var presenter: RecurringTransferFlowGatewayPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(context)

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }
}
