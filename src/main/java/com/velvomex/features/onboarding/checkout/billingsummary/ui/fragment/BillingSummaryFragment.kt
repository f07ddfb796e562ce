/*
 * Shows a billing summary as a list of cells with a single call-to-action button, all driven by
 * BillingSummaryPresenter. The summary model travels in the fragment arguments built by
 * newInstance and is given to the presenter in onCreate. Once the views are found, the presenter
 * is attached and calls back through showItems, onAction and navigateTo. Lifecycle callbacks are
 * forwarded to the presenter.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.onboarding.checkout.billingsummary.model.BillingSummaryModel
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.contract.BillingSummaryContractView
import com.velvomex.features.onboarding.checkout.billingsummary.ui.mvp.presenter.BillingSummaryPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BillingSummaryFragment : Hilt_BillingSummaryFragment(), BillingSummaryContractView {

    lateinit var presenter: BillingSummaryPresenter

    lateinit var adapter: DiffAdapter
    lateinit var router: AppRouter

    private lateinit var ctaButton: Button
    private lateinit var recyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment has no arguments, and the !! throws if the
        // "model" entry is missing, so create the fragment through newInstance or createArguments.
        presenter.updateSummaryModel(requireArguments().getParcelable(MODEL_PARAM)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.fragment_recycler_cta, container, false)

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
        ctaButton = view.findViewById(IdResources.cta_button)
        recyclerView = view.findViewById(IdResources.recycler_view)

        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter

        // The button and the list are set up before attachView, so any onAction or showItems call
        // that follows can use them.
        presenter.attachView(this)
    }

    override fun onAction(@StringRes stringId: Int, clickListener: () -> Unit) {
        ctaButton.setText(stringId)
        // Each call replaces the button's previous text and listener, so only the latest action
        // responds to clicks.
        ctaButton.setOnClickListener { clickListener() }
    }

    override fun showItems(cellModels: List<*>) {
        // The cast does not check the elements, so a list holding non-Cell items fails only when
        // the adapter reads them.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    companion object {
        private val TAG = BillingSummaryFragment::class.getKClassName()
        fun getLogTag() = TAG

        /**
         * The same key is written by createArguments and read back in onCreate.
         */
        private const val MODEL_PARAM = "model"

        fun newInstance(model: BillingSummaryModel): BillingSummaryFragment {
            return BillingSummaryFragment().apply {
                arguments = createArguments(model)
            }
        }

        fun createArguments(model: BillingSummaryModel): Bundle {
            return bundleOf(
                MODEL_PARAM to model
            )
        }
    }
}
