/*
 * Shows a strategy receipt whose data arrives as a Parcelable StrategyReceiptData stored in the
 * fragment arguments under the "model" key. newInstance writes that key, and onCreate reads it
 * back and hands it to the presenter before any view exists. onViewCreated then connects the
 * RecyclerView to the injected DiffAdapter and attaches the fragment, after which the presenter
 * renders by calling showCells. Start, stop and view destruction are forwarded to the presenter
 * around the matching super calls.
 */
package com.velvomex.features.autostash.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.autostash.AutostashIds
import com.velvomex.features.autostash.home.ui.mvp.contract.StrategyReceiptView
import com.velvomex.features.autostash.home.ui.mvp.presenter.StrategyReceiptPresenter
import com.velvomex.features.autostash.shared.model.StrategyReceiptData
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView
import com.velvomex.utils.getClassTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StrategyReceiptFragment : Hilt_StrategyReceiptFragment(), StrategyReceiptView {

    @Inject
    internal lateinit var presenter: StrategyReceiptPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var bottomSheetView: BottomSheetView

    private lateinit var recyclerView: RecyclerView

    companion object {
        private val TAG = getClassTag(StrategyReceiptFragment::class)

        fun getLogTag() = TAG

        /**
         * The "model" key must match the key read in onCreate, and bundleOf can only store
         * StrategyReceiptData because it is Parcelable.
         */
        fun newInstance(model: StrategyReceiptData) = StrategyReceiptFragment().apply {
            arguments = bundleOf("model" to model)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if no arguments were set, and the !!
        // throws if the "model" key is missing or holds no StrategyReceiptData, as happens when
        // the fragment is built without newInstance.
        val model = requireArguments().getParcelable<StrategyReceiptData>("model")!!
        // Because onCreate runs before onViewCreated, the presenter already holds its data when
        // attachView is called.
        presenter.updateModel(model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(BaseLayouts.fragmentStrategyReceipt, container, false)

    /**
     * The presenter is notified before super tears down the view, so recyclerView is still usable
     * during its cleanup.
     */
    override fun onDestroyView() {
        presenter.onDestroyView()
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

        recyclerView = view.findViewById(AutostashIds.recyclerView)

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Attaching comes last, after the list has its layout manager and adapter, so the first
        // showCells call can display right away.
        presenter.attachView(this)
    }

    override fun showCells(cellModels: List<Any>) {
        adapter.updateCells(cellModels)
    }
}
