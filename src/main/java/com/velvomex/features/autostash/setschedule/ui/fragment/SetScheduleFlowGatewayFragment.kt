/*
 * Hosts SetScheduleFlowGatewayPresenter with no visible UI and only relays lifecycle calls to it.
 * The presenter is attached in onViewCreated, started in onStart, and its onDestroy and onStop run
 * from onStop and onDestroyView.
 */
package com.velvomex.features.autostash.setschedule.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.velvomex.features.autostash.setschedule.ui.mvp.contract.SetScheduleBaseView
import com.velvomex.features.autostash.setschedule.ui.mvp.presenter.SetScheduleFlowGatewayPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SetScheduleFlowGatewayFragment : Hilt_SetScheduleFlowGatewayFragment(), SetScheduleBaseView {

    @Inject internal lateinit var presenter: SetScheduleFlowGatewayPresenter

    /**
     * An empty View is still returned, not null, so that onViewCreated runs and the presenter gets
     * attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        View(context)

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this)
    }

    companion object {

        val logTag = getKClassName(SetScheduleFlowGatewayFragment::class)

        /**
         * Create new instance of fragment
         * @return fragment itself
         */
        fun newInstance() = SetScheduleFlowGatewayFragment()
    }
}
