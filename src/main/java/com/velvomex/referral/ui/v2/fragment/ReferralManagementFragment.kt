/*
 * Shows a searchable referral list in which a ConcatAdapter places the fixed cells from showItems
 * ahead of the paged cells submitted through submitPagingData. Typing in searchInput sends the
 * text to presenter.queryContactList, focus changes go to onRemindShown, and scrolling goes to
 * onViewVisible. The presenter answers through the view methods, several of which only move focus
 * or the keyboard. ReferralHomeData and the origin come from the arguments and reach the presenter
 * in a fixed order, before attachView.
 */
package com.velvomex.referral.ui.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.PagingEntryAdapter
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.databinding.ReferralListBinding
import com.velvomex.referral.integration.model.ReferralHomeData
import com.velvomex.referral.ui.mvp.util.ScrollListener
import com.velvomex.referral.ui.v2.contract.ReferralManagementView
import com.velvomex.referral.ui.v2.presenter.ReferralManagementPresenter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.functional.DeletionTextWatcher
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReferralManagementFragment :
    Hilt_ReferralManagementFragment(),
    ReferralManagementView {

    private val presenterStore = DelegateHolder()
    /**
     * Assigned in onCreateView; every view callback below reads it, so they are valid only while
     * the view exists.
     */
    private var binding: ReferralListBinding by LateInitProperty(presenterStore)

    @Inject
    lateinit var presenter: ReferralManagementPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    /**
     * Holds the paged part of the list and sits after adapter inside the ConcatAdapter built in
     * onViewCreated.
     */
    @Inject
    lateinit var pagedCellAdapter: PagingEntryAdapter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var snackbarView: SnackbarView

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun setRefreshing(isVisible: Boolean) {
        // true makes footerLayout visible and false sets it GONE, so the footer takes no space
        // while the list is not refreshing.
        binding.footerLayout.isGone = !isVisible
    }

    override fun submitPagingData(pagingData: PagingData<*>) {
        // Collection is tied to viewLifecycleOwner.lifecycle, so it follows the view, which can be
        // destroyed while the fragment lives on.
        pagedCellAdapter.submitPagingData(
            viewLifecycleOwner.lifecycle,
            pagingData as PagingData<com.velvomex.android.recyclerview.Cell<androidx.recyclerview.widget.RecyclerView.ViewHolder>>,
        )
    }

    override fun showEmpty() {
        // showEmpty, showContent, showError and hideLoading change no visible state here: they
        // hide the keyboard, clear focus from the list, focus the search field and show the
        // keyboard, in that order.
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun showContent() {
        binding.recyclerView.clearFocus()
    }

    override fun showError() {
        binding.searchInput.requestFocus()
    }

    override fun hideLoading() {
        keyboardUtils.showKeyboard(requireView())
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun showSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReferralListBinding.inflate(inflater, container, false)
        return binding.root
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
        binding.recyclerView.run {
            // The qualifier is needed because an unqualified context inside run would resolve to
            // the RecyclerView's own context.
            layoutManager = LinearLayoutManager(this@ReferralManagementFragment.context)
            // Here too, an unqualified adapter would mean the RecyclerView's adapter property.
            // List order places the fixed cells above all paged cells.
            adapter = ConcatAdapter(listOf(this@ReferralManagementFragment.adapter, pagedCellAdapter))
            addOnScrollListener(ScrollListener { presenter.onViewVisible(it) })
        }

        binding.searchInput.run {
            // Only the editable is forwarded to the presenter; the watcher's second argument is
            // ignored.
            addTextChangedListener(DeletionTextWatcher { editable, _ -> presenter.queryContactList(editable) })
            setOnFocusChangeListener { _, hasFocus -> presenter.onRemindShown(hasFocus) }
        }

        // Home data is bound, then initialize gets the origin, then the view is attached. Both
        // arguments are required, and a missing one throws at !!.
        presenter.bindHomeData(requireArguments().getParcelable(REFERRAL_HOME_DATA)!!)
        presenter.initialize(requireArguments().getString(ORIGIN)!!)
        presenter.attachView(this)
    }

    companion object {
        private const val ORIGIN = "Origin"
        private const val REFERRAL_HOME_DATA = "referral_home_data"

        private val TAG = ReferralManagementFragment::class.getKClassName()
        val tag: String get() = TAG

        /**
         * onViewCreated requires both ORIGIN and REFERRAL_HOME_DATA, so the fragment must be built
         * through this factory.
         */
        fun newInstance(origin: String, referralHomeData: ReferralHomeData) =
            ReferralManagementFragment().apply {
                arguments = bundleOf(
                    ORIGIN to origin,
                    REFERRAL_HOME_DATA to referralHomeData,
                )
            }
    }
}
