/*
 * Has no layout of its own: it gives the presenter a status view and, when the presenter calls
 * showStatus, passes the config and the fragment's context to an injected Initializer. Lifecycle
 * calls forward as in the sibling fragments: onStart to the presenter's onStart, onStop to its
 * onDestroy and onDestroyView to its onStop.
 */
package com.velvomex.features.checking.directdeposit.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.atomic.InitializerConfig
import com.velvomex.atomic.Initializer
import com.velvomex.features.checking.directdeposit.ui.mvp.contract.DirectDepositStatusView
import com.velvomex.features.checking.directdeposit.ui.mvp.presenter.PayrollLinkPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PayrollLinkFragment : Hilt_PayrollLinkFragment() ,
    DirectDepositStatusView {
    @Inject lateinit var presenter: PayrollLinkPresenter
    @Inject lateinit var atomicViewPresenter: Initializer
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // An empty plain View meets the non-null return; the fragment draws nothing itself.
        return View(context)
    }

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

    override fun showStatus(config: InitializerConfig) {
        // requireContext throws IllegalStateException when the fragment is detached, so this only
        // works while it is attached.
        atomicViewPresenter.initialize(requireContext(), config)
    }

    companion object {
        val TAG = PayrollLinkFragment::class.getKClassName()

        fun newInstance() = PayrollLinkFragment()
    }
}
