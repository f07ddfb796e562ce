/*
 * A fragment with no visible layout of its own. It exists so that a CardActivationToolbarScreen
 * presenter follows its lifecycle: attached when the view is created, started in onStart, sent
 * onDestroy in onStop and onStop in onDestroyView.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.features.checking.cardactivation.ui.mvp.contract.CardActivationToolbarScreen
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.PaymentInstrumentsGatewayPresenter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentInstrumentsGatewayFragment : Hilt_PaymentInstrumentsGatewayFragment(),
    CardActivationToolbarScreen {

    companion object {
        val tag = PaymentInstrumentsGatewayFragment::class.getKClassName()

        fun newInstance() = PaymentInstrumentsGatewayFragment()
    }

    @Inject
    lateinit var presenter: PaymentInstrumentsGatewayPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A bare View with no children, so nothing is drawn. The context is non-null while the
        // fragment is attached during onCreateView.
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
        // Attached here so the presenter has its view before onStart calls presenter.onStart.
        presenter.attachView(this)
    }
}
