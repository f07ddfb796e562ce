/*
 * Gives the direct deposit status gateway presenter a fragment to attach to, without showing any
 * UI of its own. The presenter is attached once the blank view exists and is started in onStart.
 * onStop calls the presenter's onDestroy and onDestroyView calls its onStop, so each visible
 * period ends with onDestroy and the view's teardown ends with onStop.
 */
package com.velvomex.features.checking.recurringtransfer.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.recurringtransfer.ui.mvp.contract.RecurringTransferBaseView
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.DirectDepositStatusGatewayPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class DirectDepositStatusGatewayFragment :
    Hilt_DirectDepositStatusGatewayFragment(),
    RecurringTransferBaseView {

    companion object Factory {
        /**
         * Same value for every instance, taken from the class via getKClassName.
         */
        val logTag: String = getKClassName(DirectDepositStatusGatewayFragment::class)

        fun newInstance() = DirectDepositStatusGatewayFragment()
    }

    @Inject
    lateinit var presenter: DirectDepositStatusGatewayPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Empty placeholder view; this fragment has no layout of its own.
        return View(context)
    }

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
