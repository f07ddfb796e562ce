/*
 * Shows a presenter-driven list with a call-to-action button for one billing plan frequency. The
 * frequency travels in the arguments bundle written by newInstance and is read back in
 * onViewCreated. It is handed to the presenter before the fragment attaches itself as the
 * presenter's view. The presenter then fills the list through setCellModels and the button through
 * setCta. Start, stop and view teardown are forwarded to the presenter.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.api.alnozo.model.subscriptionmanagement.BillingPlanFrequency
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewPrimaryWithCtaBinding
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.settings.ui.mvp.contract.SettingsRefundPolicyView
import com.velvomex.features.settings.ui.mvp.presenter.SettingsRefundPolicyPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.ui.core.viewmodel.Cta as ActionButton
import com.velvomex.ui.core.viewmodel.bindCta as bind
import com.velvomex.utils.tagOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class SettingsRefundPolicyFragment : Hilt_SettingsRefundPolicyFragment(),
    SettingsRefundPolicyView {

    companion object {
        private val TAG = tagOf(SettingsRefundPolicyFragment::class)
        /**
         * Exposes the private TAG to callers outside the class.
         */
        fun getTag(): String = TAG

        /**
         * Stores the frequency under the "frequency" key that onViewCreated reads back; a fragment
         * created any other way has no such key.
         */
        fun newInstance(billingFrequency: BillingPlanFrequency): SettingsRefundPolicyFragment {
            val fragment = SettingsRefundPolicyFragment()
            val bundle = bundleOf("frequency" to billingFrequency)
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject lateinit var adapter: DiffAdapter
    @Inject lateinit var presenter: SettingsRefundPolicyPresenter
    private val bindingHolder = ViewStore()
    private val bindingDelegate = ViewDelegate<FragmentBaseRecyclerViewPrimaryWithCtaBinding>(bindingHolder)
    private var binding: FragmentBaseRecyclerViewPrimaryWithCtaBinding by bindingDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewPrimaryWithCtaBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The !! throws if the "frequency" argument is absent, so the fragment must be built
        // through newInstance.
        val billingFrequency: BillingPlanFrequency = requireArguments().getParcelable("frequency")!!
        // Set before attachView, so the presenter already has the frequency when the view is
        // attached.
        presenter.setBillingFrequency(billingFrequency)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this.context)

        presenter.attachView(this)
    }

    override fun setCta(cta: ActionButton) {
        // Delegates to the bindCta extension, imported as bind, with Cta aliased as ActionButton.
        binding.ctaButton.bind(cta)
    }

    override fun setCellModels(cellModels: List<Any>) {
        adapter.updateCells(cellModels)
    }
}
