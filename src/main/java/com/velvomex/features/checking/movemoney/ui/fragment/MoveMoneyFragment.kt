/*
 * Hosts a screen that shows a list of cells in a RecyclerView, plus snackbars and bottom sheets,
 * at the request of an injected MoveMoneyPresenter for which it acts as the view. Its lifecycle
 * callbacks drive the presenter: the view is attached once the list is set up, and start, stop and
 * view teardown are each forwarded.
 */
package com.velvomex.features.checking.movemoney.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.checking.movemoney.ui.mvp.contract.MoveMoneyFullView
import com.velvomex.features.checking.movemoney.ui.mvp.presenter.MoveMoneyPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.kClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MoveMoneyFragment : Hilt_MoveMoneyFragment(), MoveMoneyFullView {

    @Inject
    lateinit var presenter: MoveMoneyPresenter

    @Inject
    lateinit var bottomSheetView: BottomSheetDialogController

    @Inject
    lateinit var snackbarView: SnackbarView

    @Inject
    lateinit var cellAdapter: DiffAdapter

    private val delegateHolder = DelegateHolder()

    /**
     * Backed by LateInitProperty tied to delegateHolder, so it is assigned in onCreateView and
     * read in later callbacks.
     */
    private var binding: FragmentBaseRecyclerViewBinding by LateInitProperty(delegateHolder)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The presenter is notified before the superclass tears down the view.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = cellAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        // Attaching comes last so that any items the presenter pushes through showItems land in an
        // adapter already bound to the list.
        presenter.attachView(this)
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not Cell instances are dropped silently; for example, three models
        // where one is a plain string yield two cells.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setLayout(layout: BottomSheetModel) {
        bottomSheetView.show(childFragmentManager, layout)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun retry() {
        // Retry leaves the screen through the activity's back handling.
        requireActivity().onBackPressed()
    }

    companion object {

        private val TAG = MoveMoneyFragment::class.kClassName

        fun newInstance(): MoveMoneyFragment {
            return MoveMoneyFragment()
        }

        fun getTag(): String = TAG
    }
}
