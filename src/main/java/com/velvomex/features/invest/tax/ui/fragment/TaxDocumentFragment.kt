/*
 * Shows the tax documents of one account in a RecyclerView and acts as the view side of
 * TaxDocumentPresenter. newInstance stores the account id in the arguments. onCreate copies the id
 * into the presenter, and onViewCreated wires the list to the injected DiffAdapter before
 * attaching itself. The presenter then pushes cells through showItems, opens documents through the
 * router, shows bottom sheets through the dialog controller, and triggers back navigation through
 * retry.
 */
package com.velvomex.features.invest.tax.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.invest.tax.ui.mvp.contract.TaxDocumentView
import com.velvomex.features.invest.tax.ui.mvp.presenter.TaxDocumentPresenter
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.ClassNameUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TaxDocumentFragment : Hilt_TaxDocumentFragment(), TaxDocumentView {
    /**
     * The presenter attached to the view
     */
    @Inject
    lateinit var presenter: TaxDocumentPresenter

    /**
     * The diff adapter used to render the recycler view
     */
    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogController

    override fun displayDocument(model: WebViewModel) {
        // Opening is delegated to the router with the host activity as context; it throws if the
        // fragment is detached.
        router.openResolvedLink(requireActivity(), model)
    }

    override fun retry() {
        // Leaves the screen by asking the host activity to handle back.
        requireActivity().onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "account_id" argument written by newInstance must be present, or the !! throws. It
        // is set here, before onStart calls presenter.onStart.
        presenter.accountId = requireArguments().getParcelable<Parcelable>("account_id")!! as StashAccountId2
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(LayoutResources.taxDocumentFragment, container, false)

    /**
     * Calls presenter.onStop before the superclass tears down the view.
     */
    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * Calls presenter.onDestroy before the superclass onStop.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated layout must contain a RecyclerView with this id. The adapter is set before
        // attachView, so cells pushed after attaching reach a connected list.
        val recyclerView: RecyclerView = view.findViewById(IdResources.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    /**
     * Generics are erased, so the cast checks only that this is a List. An element that is not a
     * Cell fails later, inside the adapter.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    override fun setLayout(layout: BottomSheetModel) {
        // The child fragment manager ties the sheet's lifetime to this fragment.
        bottomSheetView.show(childFragmentManager, layout)
    }

    companion object {
        private val TAG: String = ClassNameUtils.getClassName(TaxDocumentFragment::class.java)

        fun getTag(): String = TAG

        /**
         * Writes the id under the same "account_id" key that onCreate reads back.
         */
        fun newInstance(accountId: StashAccountId2): TaxDocumentFragment =
            TaxDocumentFragment().apply {
                arguments =
                    bundleOf(
                        "account_id" to accountId,
                    )
            }
    }
}
