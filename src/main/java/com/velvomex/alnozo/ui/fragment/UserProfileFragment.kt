/*
 * Renders a presenter-driven profile list and turns the presenter's view callbacks into
 * navigation. Most callbacks go through the injected AppRouter, some start activities directly,
 * two show or dismiss a bottom sheet, and logout relaunches through SessionRedirector. The
 * fragment must be created with an "origin" argument, which onViewCreated hands to the presenter
 * before the fragment attaches itself. The lifecycle callbacks forward start and stop events to
 * the presenter, and the adapter is wired to the RecyclerView before any cells arrive through
 * showItems.
 */
package com.velvomex.alnozo.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.LayoutResources
import com.velvomex.features.bankmanage.ui.activity.BankAccountManageActivity
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.router.AppRouter
import com.velvomex.router.model.SubscriberContentFlowType
import com.velvomex.router.model.SubscriptionManagementLaunchMode
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.subscriptionmanagement.SubscriptionRoute
import com.velvomex.alnozo.ui.activity.PromotionRedemptionActivity
import com.velvomex.alnozo.ui.mvp.contract.InvestmentManagementView
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter
import com.velvomex.ui.activity.session.SessionRedirector
import com.velvomex.utils.getKClassName
import com.velvomex.utils.view.ViewCache
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the user profile.
 */
@AndroidEntryPoint
class UserProfileFragment : Hilt_UserProfileFragment(), InvestmentManagementView {

    /**
     * Dismisses the bottom sheet that setLayout shows; both calls pass the same
     * childFragmentManager.
     */
    override fun showSettings() {
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun showDone() {
        // Opens the tax center with the fixed source label "UserProfile", the same label that
        // showSubscription passes.
        router.openTaxCenter(requireActivity(), "UserProfile")
    }

    @Inject
    lateinit var viewHelper: ViewCache

    override fun showPlan() {
        router.openDebitHome(requireContext())
    }

    override fun showTransfers() {
        router.openSupport(requireContext())
    }

    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    /**
     * Shows the bottom sheet that the presenter describes in model; showSettings later dismisses
     * it.
     */
    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun showDestination(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun showSecurity() {
        BankAccountManageActivity.start(requireContext())
    }

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var presenter: UserProfilePresenter

    @Inject
    lateinit var router: AppRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Declares that this fragment takes part in options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(LayoutResources.recyclerViewLayout, container, false)
    }

    /**
     * Forwards to presenter.onStop before super.onDestroyView, so the presenter is told while the
     * views still exist.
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
     * Each fragment start calls presenter.onStart and each stop calls presenter.onDestroy, before
     * super.onStop.
     */
    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RecyclerView>(ViewIds.recyclerView).apply {
            adapter = this@UserProfileFragment.adapter
            layoutManager = LinearLayoutManager(this@UserProfileFragment.context)
        }

        // requireArguments throws if the fragment has no arguments, and !! throws if "origin" is
        // absent, so the fragment must be built by newInstance or given the bundle from
        // createArguments.
        val origin = requireArguments().getString("origin")!!
        // The origin is set before attachView, so the presenter already holds it when it starts
        // driving this view.
        presenter.setOrigin(origin)
        presenter.attachView(this)
    }

    /**
     * Keeps only CellModel elements and drops nulls and other types; for example, [cellA, null]
     * becomes [cellA].
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    /**
     * The route is always SubscriptionRoute.BenefitsRoute; only the launch mode changes with the
     * presenter's call.
     */
    override fun launchSubscriptionManagement(launchMode: SubscriptionManagementLaunchMode) {
        router.openSubscriptionManagement(
            requireActivity(),
            SubscriptionRoute.BenefitsRoute,
            launchMode
        )
    }

    companion object {
        /**
         * Builds the bundle that onViewCreated reads back; the key here must match the "origin"
         * key read there.
         */
        fun createArguments(origin: String): Bundle = bundleOf(
            "origin" to origin,
        )

        fun getTag(): String = TAG

        /**
         * Sets the origin arguments, so the required lookup in onViewCreated succeeds.
         */
        fun newInstance(origin: String) =
            UserProfileFragment().apply { arguments = createArguments(origin) }

        private val TAG = getKClassName(UserProfileFragment::class)
    }

    /**
     * Opens whatever screen identifier the presenter passes; this method does no checking of its
     * own.
     */
    override fun showTitle(screen: String) {
        router.openScreen(requireActivity(), screen)
    }

    /**
     * Opens subscriber content in the FEED flow, tagged with the same "UserProfile" label that
     * showDone uses.
     */
    override fun showSubscription() {
        router.openSubscriberContent(
            requireActivity(),
            SubscriberContentFlowType.FEED,
            "UserProfile"
        )
    }

    override fun showCancel() {
        PromotionRedemptionActivity.start(requireContext())
    }

    override fun showTerms() {
        router.openRewards(requireContext())
    }

    @Inject
    lateinit var logoutHandler: SessionRedirector

    /**
     * Delegates entirely to SessionRedirector.relaunch with the hosting activity.
     */
    override fun logout() {
        logoutHandler.relaunch(requireActivity())
    }
}
