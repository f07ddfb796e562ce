/*
 * Presents a strategy recommendation for an AmountModel passed in the arguments under the "amount"
 * key. The screen has a RecyclerView of cells and a separate CTA button that the presenter
 * configures. The fragment gives the amount to the presenter in onCreate, wires up both views in
 * onViewCreated, and then attaches itself. From then on the presenter drives the screen through
 * showCells, resetCells, setCtaButton and showDialog. Dialogs open through the injected launcher
 * on childFragmentManager, and its response goes straight back to the caller.
 */
package com.velvomex.features.autostash.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.base.resources.LayoutResources as BaseLayouts
import com.velvomex.designcomponents.dialogs.DialogShower as DialogLauncher
import com.velvomex.designcomponents.dialogs.model.DialogRequest
import com.velvomex.designcomponents.dialogs.model.DialogResponse
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.autostash.AutostashIds
import com.velvomex.features.autostash.home.ui.mvp.contract.StrategyRecommendationView
import com.velvomex.features.autostash.home.ui.mvp.presenter.StrategyRecommendationPresenter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView
import com.velvomex.internal.models.AmountModel
import com.velvomex.utils.getClassTag
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StrategyRecommendationFragment : Hilt_StrategyRecommendationFragment(),
    StrategyRecommendationView {

    @Inject
    lateinit var presenter: StrategyRecommendationPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var dialogLauncher: DialogLauncher

    @Inject
    lateinit var bottomSheetView: BottomSheetView

    private lateinit var recyclerView: RecyclerView
    /**
     * ctaButton is lateinit and is assigned only in onViewCreated, so calling setCtaButton earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var ctaButton: Button

    companion object {
        private val TAG = getClassTag(StrategyRecommendationFragment::class)

        fun getLogTag() = TAG

        /**
         * The "amount" key must match the key read in onCreate.
         */
        fun newInstance(amount: AmountModel) = StrategyRecommendationFragment().apply {
            arguments = bundleOf("amount" to amount)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the fragment was created without the "amount" argument, and
        // requireArguments throws if no arguments exist at all.
        val model = requireArguments().getParcelable<AmountModel>("amount")!!
        // The amount reaches the presenter before attachView in onViewCreated, so the presenter
        // has its input when it first renders.
        presenter.updateAmount(model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(BaseLayouts.fragmentStrategyRecommendation, container, false)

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
        ctaButton = view.findViewById(AutostashIds.ctaButton)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Both views are found before attaching, so the presenter can call showCells or
        // setCtaButton as soon as it is attached.
        presenter.attachView(this)
    }

    override fun showCells(cellModels: List<Any>) {
        adapter.updateCells(cellModels)
    }

    /**
     * Asks the adapter to refresh the cells it already holds, whereas showCells replaces them with
     * a new list.
     */
    override fun resetCells() {
        adapter.refreshCells()
    }

    /**
     * Using childFragmentManager ties the dialog to this fragment, not to the host activity.
     */
    override fun showDialog(model: DialogRequest): DialogResponse =
        dialogLauncher.show(childFragmentManager, model)

    /**
     * stringId is a string resource id used by setText(Int). A View keeps only one click listener,
     * so each call replaces the previous one.
     */
    override fun setCtaButton(stringId: Int, clickListener: () -> Unit) {
        ctaButton.apply {
            setText(stringId)
            setOnClickListener { clickListener.invoke() }
        }
    }
}
