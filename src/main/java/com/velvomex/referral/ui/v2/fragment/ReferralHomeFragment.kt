/*
 * Hosts the referral home screen: a main list and a footer list driven by the injected presenter,
 * plus an options menu whose resource the presenter picks. The presenter calls setTitle with a
 * menu id, which turns the options menu on and stores the id that onCreateOptionsMenu inflates.
 * Tapping ReferralIds.toolbarMenuItem asks the presenter for bottom sheet content, which returns
 * through setLayout and is shown as a child dialog. Only the origin string travels in the
 * arguments, and it reaches the presenter before attachView.
 */
package com.velvomex.referral.ui.v2.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithFooterBinding
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.referral.ReferralIds
import com.velvomex.referral.ui.v2.contract.ReferralHomeView
import com.velvomex.referral.ui.v2.presenter.ReferralHomePresenter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReferralHomeFragment :
    Hilt_ReferralHomeFragment(),
    ReferralHomeView {

    private val presenterStore = DelegateHolder()
    /**
     * Assigned in onCreateView; presenterStore is reset in onDestroyView, ending this binding with
     * the view.
     */
    private var binding: FragmentBaseRecyclerViewWithFooterBinding by LateInitProperty(presenterStore)

    @Inject
    lateinit var presenter: ReferralHomePresenter

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    @Inject
    lateinit var diffAdapter: DiffAdapter
    /**
     * A second DiffAdapter field, separate from diffAdapter: it backs firstRecyclerView and takes
     * updateItems, while diffAdapter backs secondRecyclerView and takes showItems.
     */
    @Inject
    lateinit var footerAdapter: DiffAdapter
    @Inject
    lateinit var snackbarView: SnackbarView

    override fun updateItems(cellModels: List<*>) {
        this.footerAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showItems(cellModels: List<*>) {
        // Non-CellModel elements are filtered out, so a mixed list such as [cellA, null] passes
        // only cellA.
        this.diffAdapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun setTitle(menuId: Int) {
        // The options menu is switched on only here, so onCreateOptionsMenu runs only for a
        // fragment whose menuResId was set by this same call.
        setHasOptionsMenu(true)
        menuResId = menuId
    }

    override fun setLayout(model: BottomSheetModel) {
        // childFragmentManager ties the sheet to this fragment rather than to the activity.
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun retry() {
        // Goes through the activity's back handling instead of reloading anything inside this
        // fragment.
        requireActivity().onBackPressed()
    }

    override fun showSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    /**
     * Starts at 0 and is set only by setTitle, the same method that enables the menu, so
     * onCreateOptionsMenu reads the presenter's id.
     */
    private var menuResId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(menuResId, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewWithFooterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.onStop()
        presenterStore.reset()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // For the toolbar item, the presenter's showBottomSheetContent is passed to
            // returnTrueAfter. Every other id falls through to the default handling.
            ReferralIds.toolbarMenuItem -> returnTrueAfter(presenter::showBottomSheetContent)
            else -> super.onOptionsItemSelected(item)
        }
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

        // secondRecyclerView carries the main list from showItems, and firstRecyclerView carries
        // the footer cells from updateItems.
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.secondRecyclerView.adapter = diffAdapter

        binding.firstRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.firstRecyclerView.adapter = footerAdapter

        // The key is "Origin" with a capital O, unlike HowInviteWorksFragment's "origin". Each
        // fragment reads only the bundle written by its own newInstance. A missing value throws at
        // !!.
        presenter.initOrigin(requireArguments().getString(ORIGIN)!!)
        presenter.attachView(this)
    }

    companion object {
        private const val ORIGIN = "Origin"

        private val TAG = ReferralHomeFragment::class.getKClassName()
        val tag: String get() = TAG

        fun newInstance(origin: String) =
            ReferralHomeFragment().apply {
                arguments = bundleOf(
                    ORIGIN to origin,
                )
            }
    }
}
