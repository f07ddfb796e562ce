/*
 * Shows two call-to-action buttons whose content comes entirely from
 * NextStepPersonalLendingPresenter. The fragment takes no arguments. Once onViewCreated attaches
 * it, the presenter fills the buttons through showHeader and showSummary, which bind a Cta to the
 * primary and secondary button. Those callbacks write into the binding set in onCreateView, so
 * they only apply while the view exists.
 */
package com.velvomex.flows.addmoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvomex.flows.addmoney.databinding.AddMoneyActionBinding
import com.velvomex.flows.addmoney.ui.mvp.contract.AddMoneySummaryView
import com.velvomex.flows.addmoney.ui.mvp.presenter.NextStepPersonalLendingPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindCta
import com.velvomex.utils.getKClassName
import javax.inject.Inject

/**
 * Displays a view that allows the user to select their next step for Personal Lending.
 */
class NextStepPersonalLendingFragment : Hilt_NextStepPersonalLendingFragment(), AddMoneySummaryView {

    @Inject
    internal lateinit var presenter: NextStepPersonalLendingPresenter

    private var binding: AddMoneyActionBinding by FragmentViewProperty(null)

    companion object {
        val TAG: String = NextStepPersonalLendingFragment::class.getKClassName()

        fun newInstance(): NextStepPersonalLendingFragment = NextStepPersonalLendingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddMoneyActionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is attached only after the binding exists, because the presenter's callbacks
        // write straight into it.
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

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    /**
     * Despite its name, this fills the primary button, not a separate header view; showSummary
     * likewise fills the secondary button.
     */
    override fun showHeader(cta: Cta) {
        binding.primaryButton.bindCta(cta)
    }

    override fun showSummary(cta: Cta) {
        binding.secondaryButton.bindCta(cta)
    }

}
