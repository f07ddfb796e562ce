/*
 * Shows a review screen as one RecyclerView of cells supplied by ReviewYourInformationPresenter
 * through the RegistrationPendingView callbacks. The address given to newInstance reaches the
 * presenter in onCreate, before any view exists. The presenter is attached in onViewCreated, after
 * the list has its adapter and layout manager. Its callbacks reach outside the fragment: one
 * restyles the host activity's toolbar, one opens settings and one opens the current link from
 * DestinationRegistry.
 */
package com.velvomex.features.checking.registration.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.checking.registration.RegistrationStrings
import com.velvomex.features.checking.registration.ui.mvp.contract.RegistrationPendingView
import com.velvomex.features.checking.registration.ui.mvp.presenter.ReviewYourInformationPresenter
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.router.AppRouter
import com.velvomex.router.userprofile.UserProfileNavigator
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.ui.core.extensions.lazyView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReviewYourInformationFragment : Hilt_ReviewYourInformationFragment(), RegistrationPendingView {
    /**
     * Set in onViewCreated from the inflated layout.
     */
    private lateinit var recyclerView: RecyclerView

    @Inject lateinit var presenter: ReviewYourInformationPresenter

    @Inject lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var profileRouter: UserProfileNavigator

    @Inject lateinit var webViewModels: @JvmSuppressWildcards DestinationRegistry

    @Inject
    lateinit var router: AppRouter

    override fun showItems(cellModels: List<*>) {
        // As in showItems elsewhere, entries that are not Cells are dropped before reaching the
        // adapter.
        cellAdapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun showLoading() {
        // Toolbar views belong to the host activity.
        val toolbar by requireActivity().lazyView<Toolbar>(IdResources.toolbar)
        val titleView by requireActivity().lazyView<TextView>(IdResources.toolbar_title)
        // Sets the navigation icon and the review title on every call.
        toolbar.setNavigationIcon(DrawableResources.navigationIcon)
        titleView.setText(getText(RegistrationStrings.reviewInformationTitle))
    }

    override fun showRetry() {
        profileRouter.openSettings(requireContext())
    }

    override fun hideRetry() {
        // Opens whatever link the registry holds at the moment of the call.
        router.openResolvedLink(requireContext(), webViewModels.currentLink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The non-null assertion throws if the fragment was not built through newInstance, which
        // stores the address under ARG_ADDRESS.
        presenter.updateAddress(requireArguments().getParcelable(ARG_ADDRESS)!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)
    }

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

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The inflated layout must contain IdResources.recyclerView, or the assertion throws here.
        recyclerView = view.findViewById<RecyclerView>(IdResources.recyclerView)!!.also {
            it.adapter = cellAdapter
            it.layoutManager = LinearLayoutManager(context)
        }
        // Called after the adapter is set, so cells the presenter sends right away have a list to
        // land in.
        presenter.attachView(this)
    }

    companion object {

        val TAG = ReviewYourInformationFragment::class.getKClassName()
        private const val ARG_ADDRESS = "address"
        /**
         * The address goes into the arguments Bundle, which onCreate reads back with
         * getParcelable.
         */
        fun newInstance(address: AddressModel) =
            ReviewYourInformationFragment().apply { arguments = bundleOf(ARG_ADDRESS to address) }
    }
}
