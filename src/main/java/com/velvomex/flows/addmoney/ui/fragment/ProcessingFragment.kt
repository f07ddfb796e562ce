/*
 * Shows a progress screen with three text lines that ProcessingPresenter fills in. onViewCreated
 * attaches a back-key handler whose lambda returns true, then attaches the view to the presenter.
 * The presenter writes text through the AddMoneyBankAccountView setters and can call showError,
 * which only dismisses alerts in the child fragment manager. The setters write into the binding
 * from onCreateView, so they are only valid while the view exists.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.flows.addmoney.databinding.AddMoneyProgressBinding
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneyBankAccountView
import com.velvomex.flows.addmoney.ui.mvp.presenter.ProcessingPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.ui.BackKeyHandler
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class ProcessingFragment : Hilt_ProcessingFragment(), AddMoneyBankAccountView {

    @Inject
    internal lateinit var presenter: ProcessingPresenter

    private var binding: AddMoneyProgressBinding by FragmentViewProperty(null)

    companion object {
        val TAG = ProcessingFragment::class.getKClassName()

        fun newInstance() = ProcessingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddMoneyProgressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda returns true on every press, whatever state the presenter is in.
        BackKeyHandler.attach(view) { true }
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * This only dismisses alerts held by childFragmentManager; no error text is shown here.
     */
    override fun showError() {
        alertUtils.dismissAlerts(childFragmentManager)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * The setter names do not match the views they fill: destinationName goes to firstText,
     * sourceName to titleText and message to secondText.
     */
    override fun setAccountNumber(destinationName: String) {
        binding.firstText.text = destinationName
    }

    override fun setRoutingNumber(sourceName: String) {
        binding.titleText.text = sourceName
    }

    override fun setNickname(message: String) {
        binding.secondText.text = message
    }

}
