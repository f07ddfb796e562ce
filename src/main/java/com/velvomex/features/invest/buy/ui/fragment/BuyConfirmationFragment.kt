/*
 * Runs the buy confirmation screen: it inflates a shared layout with a list and a button, then
 * looks both views up by id after inflation. The presenter fills the list through showItems and
 * sets the button's label and click action through onAction. Bottom sheets open on the child
 * fragment manager, and retry restarts loading by calling the presenter's onStart again. Teardown
 * happens only in onDestroyView, which calls the presenter's onDestroy and then its onStop.
 */
package com.velvomex.features.invest.buy.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.buy.BuyIds
import com.velvomex.features.invest.buy.ui.mvp.contract.BuyFlowView2
import com.velvomex.features.invest.buy.ui.mvp.presenter.BuyConfirmationPresenter
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the buy confirmation screen.
 *
 * Shows a list of cells and a call-to-action button, both driven by [BuyConfirmationPresenter].
 */
@AndroidEntryPoint
internal class BuyConfirmationFragment : Hilt_BuyConfirmationFragment(), BuyFlowView2 {
    private var adapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Both views start unset and are assigned in onViewCreated.
     */
    private var recyclerView: RecyclerView by FragmentViewProperty<RecyclerView>(null)
    private var ctaButton: Button by FragmentViewProperty<Button>(null)

    @Inject
    lateinit var presenter: BuyConfirmationPresenter

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogController

    override fun closeScreen() {
        adapter.refresh()
    }

    /**
     * Uses the shared recyclerViewWithButton layout. The ids looked up in onViewCreated must exist
     * in it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(LayoutResources.recyclerViewWithButton, container, false)

    /**
     * The presenter releases its view resources while the view is still available.
     */
    override fun onDestroyView() {
        // onDestroy runs before onStop, and both run before super so that the views are still
        // attached.
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the id is missing from the inflated layout, instead of
        // returning null.
        recyclerView = view.requireViewById<RecyclerView>(BuyIds.recyclerId)
        ctaButton = view.requireViewById<Button>(IdResources.done)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        // Attached only after the views and adapter are in place.
        presenter.attach(this)
    }

    override fun setLayout(model: BottomSheetModel) = bottomSheetView.show(childFragmentManager, model)

    /**
     * Retry re-runs the presenter's onStart rather than calling a separate reload method.
     */
    override fun retry() = presenter.onStart()

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun onAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit
    ) {
        // Each call replaces both the text and the listener, so the last onAction call decides
        // what the button does.
        ctaButton.setText(stringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    companion object {
        private val TAG = BuyConfirmationFragment::class.getKClassName()

        /**
         * The method for creating an instance of the [BuyConfirmationFragment].
         */
        fun newInstance() = BuyConfirmationFragment()

        /**
         * Tag of this [Fragment], derived from its class name.
         */
        fun getTag() = TAG
    }
}
