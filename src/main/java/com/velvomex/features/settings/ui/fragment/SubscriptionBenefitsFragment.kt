/*
 * Shows subscription benefits as a list of cells and carries out navigation for its presenter.
 * Hilt injects the presenter, adapter and router. Once the view exists, the fragment wires the
 * RecyclerView and attaches itself to the presenter. From then on the presenter drives it through
 * the contract: showCells replaces the list content, and each navigation method hands the current
 * context to the router. The presenter's onStart and onStop follow the fragment's own start and
 * stop.
 */
package com.velvomex.features.settings.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.designcomponents.recyclerview.DiffAdapter
import com.velvomex.features.settings.R
import com.velvomex.features.settings.ui.mvp.contract.SubscriptionBenefitsContract
import com.velvomex.features.settings.ui.mvp.presenter.SubscriptionBenefitsPresenter
import com.velvomex.router.Router
import com.velvomex.router.domain.model.StashAccountType
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel as RouteModel
import com.velvomex.utils.LogTags
import dagger.hilt.android.AndroidEntryPoint
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionBenefitsFragment :
    Hilt_SubscriptionBenefitsFragment(),
    SubscriptionBenefitsContract {

    @Inject
    lateinit var presenter: SubscriptionBenefitsPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var router: Router

    override fun navigateToHome(route: HomeRoute.Home) {
        // Like the other routing methods, this uses requireContext, which throws if the fragment
        // is not attached to a context.
        router.routeToHome(requireContext(), route)
    }

    override fun openAccounts() {
        router.routeToAccounts(requireContext())
    }

    override fun navigateToAccountType(accountType: StashAccountType) {
        router.routeToAccountType(requireContext(), accountType)
    }

    override fun openHelp() {
        router.routeToHelp(requireContext())
    }

    override fun openModel(model: RouteModel) {
        router.routeToModel(requireContext(), model)
    }

    override fun navigateToDefault() {
        router.routeToDefault(requireContext())
    }

    override fun openPlan() {
        router.routeToPlan(requireContext())
    }

    companion object {
        val TAG: String = LogTags.getTag(SubscriptionBenefitsFragment::class)

        /**
         * Takes no arguments, so the fragment is created with an empty argument bundle.
         */
        fun newInstance(): SubscriptionBenefitsFragment {
            return SubscriptionBenefitsFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates a shared layout from the base resources module. onViewCreated looks up
        // R.id.recyclerView in it, so that id must exist in this layout.
        return inflater.inflate(com.velvomex.base.resources.R.layout.recycler_view, container, false)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, the reverse of onStart, where it starts
        // after super.onStart.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recyclerView).also { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

        // Attached only after the adapter is set, so cells the presenter pushes through showCells
        // reach a list that is already wired.
        presenter.attachView(this)
    }

    override fun showCells(cellModels: List<*>) {
        adapter.setCellModels(cellModels)
    }

    override fun openSupport() {
        router.routeToSupport(requireContext())
    }

    override fun openUri(uri: URI) {
        router.routeToUri(requireContext(), uri, true)
    }
}
