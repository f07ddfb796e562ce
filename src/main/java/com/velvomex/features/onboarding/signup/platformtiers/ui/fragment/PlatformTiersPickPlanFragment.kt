/*
 * Shows a list of plan cells whose content comes from a presenter chosen at runtime. A caller
 * builds the fragment with create, which stores a PresenterKey in the arguments. onCreate reads
 * that key back and uses its concrete class to pick a Provider from the injected map, so several
 * presenters can drive the same screen. Once the view exists, the RecyclerView is given the
 * injected DiffAdapter and the presenter is initialized with this fragment. From then on the
 * presenter pushes cells through showItems, alerts through showAlert and glossary states through
 * onResult, while the start, stop and view-destroy callbacks are forwarded to it.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PlatformTiersPickPlanContract.PresenterKey
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.TiersBaseView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.TiersMarkerView
import com.velvomex.router.AppRouter
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
internal class PlatformTiersPickPlanFragment : Hilt_PlatformTiersPickPlanFragment(), TiersBaseView {

    /**
     * Set in onCreate from the provider map rather than injected, so touching it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: TiersMarkerView

    @Inject
    lateinit var cellAdapter: DiffAdapter

    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var presenterProvider: Map<Class<out PresenterKey>, @JvmSuppressWildcards Provider<TiersMarkerView>>

    override fun showAlert(model: AlertModel) = alertUtils.showAlert(this, model)

    /**
     * Uses childFragmentManager, so the glossary sheet belongs to this fragment rather than its
     * host.
     */
    override fun onResult(viewModel: GlossaryState) =
            glossaryViewController.showGlossary(childFragmentManager, viewModel)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, the cast of null to a non-null PresenterKey throws, so the
        // fragment must be built through create.
        val key = requireArguments().getSerializable("presenter_key") as PresenterKey
        // The presenter is picked by the class of the key passed in the arguments.
        presenter = presenterProvider[key::class.java]!!.get() as TiersMarkerView
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.fragmentRecyclerView, container, false)

    override fun onDestroyView() {
        // The presenter's stop hook is called before the view is torn down.
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The fragment's onStop is forwarded to the presenter's onDestroy, before the base class
        // stops.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(PlatformTierViewIds.dividerId).apply {
            layoutManager = LinearLayoutManager(this@PlatformTiersPickPlanFragment.context)
            adapter = cellAdapter
        }
        // Runs after the adapter is attached, so cells the presenter pushes right away go to a
        // ready list.
        presenter.initialize(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) {
        // The cast is unchecked because of erasure: a list with non-CellModel items passes here
        // and fails only when the adapter reads them.
        cellAdapter.updateCells(cellModels as List<CellModel>)
    }

    companion object {
        val TAG = PlatformTiersPickPlanFragment::class.getKClassName()

        /**
         * Stores the key under the same "presenter_key" that onCreate reads, and onCreate reads it
         * as Serializable, so the key must be Serializable.
         */
        fun create(presenterKey: PresenterKey) =
                PlatformTiersPickPlanFragment().apply {
                    arguments = bundleOf(
                            "presenter_key" to presenterKey
                    )
                }
    }
}
