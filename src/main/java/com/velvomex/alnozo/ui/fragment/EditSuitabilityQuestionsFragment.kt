/*
 * Shows the suitability questions in a list with a bottom button, acting as
 * EditSuitabilityQuestionsPresenter's view. newInstance stores the brokerage flag in the
 * arguments, and onCreate passes it to the presenter. onViewCreated sets up the list and the
 * hidden button and then attaches the view, and onStart starts the presenter. The presenter then
 * sends cells through showItems, reveals the button through showErrorCode, and gets button clicks
 * back through onSaveClick.
 */
package com.velvomex.alnozo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.alnozo.ui.mvp.contract.InvestmentSnackbarView
import com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The investor profile questions: the brokerage questions with a save button, or the retirement
 * answers, as EditSuitabilityQuestionsPresenter lists them.
 */
@AndroidEntryPoint
class EditSuitabilityQuestionsFragment : Hilt_EditSuitabilityQuestionsFragment(), InvestmentSnackbarView {
    /**
     * These are lateinit fields that Hilt injects in onAttach, so they are ready by the time
     * onCreate runs.
     */
    @Inject lateinit var snackbarView: SnackbarView
    @Inject lateinit var presenter: EditSuitabilityQuestionsPresenter
    @Inject lateinit var adapter: DiffAdapter

    companion object {
        /**
         * The arguments key shared by newInstance and onCreate; both must use it for the flag to
         * reach the presenter.
         */
        private const val KEY_BROKERAGE_FLOW = "brokerage_flow"

        val TAG: String = getKClassName(EditSuitabilityQuestionsFragment::class)

        /**
         * Creating the fragment through this function matters, because onCreate calls
         * requireArguments, which throws IllegalStateException when no arguments were set.
         */
        fun newInstance(brokerageFlow: Boolean) =
            EditSuitabilityQuestionsFragment().apply { arguments = bundleOf(KEY_BROKERAGE_FLOW to brokerageFlow) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getBoolean returns false when the key is absent, so a bundle without it selects the
        // non-brokerage flow.
        presenter.setBrokerageFlow(requireArguments().getBoolean(KEY_BROKERAGE_FLOW))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(LayoutResources.recyclerWithButton, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@EditSuitabilityQuestionsFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
        view.findViewById<Button>(ViewIds.ctaButton).apply {
            // The button starts hidden; in this class only showErrorCode makes it visible.
            visibility = View.GONE
            setOnClickListener { presenter.onSaveClick() }
        }
        // Attached last, after the adapter and the button exist, since the presenter's callbacks
        // touch both.
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    /**
     * The presenter is torn down here, onDestroy before onStop, while the view still exists.
     */
    override fun onDestroyView() {
        presenter.onDestroy()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun showItems(cellModels: List<*>) {
        // filterIsInstance drops every element that is not a CellModel, nulls included. For
        // example, [cellA, null, "x"] reaches the adapter as [cellA].
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    /**
     * The brokerage questions carry the save button, under the label the presenter gives.
     */
    override fun showErrorCode(errorCode: Int) {
        // errorCode is used as a string resource id for the button label. requireView throws if
        // the fragment has no view at the time of the call.
        requireView().findViewById<Button>(ViewIds.ctaButton).apply {
            setText(errorCode)
            visibility = View.VISIBLE
        }
    }

    override fun showSnackbar(snackbarViewModel: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), snackbarViewModel)
    }

    override fun dismissSnackbar() {
        snackbarView.dismiss()
    }

    override fun closeScreen() {
        // Only refreshes the adapter; the fragment and its activity stay open.
        adapter.refresh()
    }

    override fun retry() {
        // Finishes the host activity.
        requireActivity().finish()
    }
}
