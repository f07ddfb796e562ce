/*
 * Shows a list and one call-to-action button, both filled by an injected
 * PlatformTiersRetirementSelectionPresenter. onViewCreated finds the list and the button, attaches
 * the adapter, and then attaches this fragment to the presenter. The presenter fills the list
 * through showItems, sets the button's label and click action through onAction, and shows alerts
 * and glossary sheets. closeScreen asks the adapter to refresh. The start, stop and view-destroy
 * callbacks are forwarded to the presenter.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.FullTiersView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.PlatformTiersRetirementSelectionPresenter
import com.velvomex.theme.ThemeAttributes
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PlatformTiersRetirementSelectionFragment : Hilt_PlatformTiersRetirementSelectionFragment(), FullTiersView {

    /**
     * Both views are bound in onViewCreated, so calling onAction or showItems before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    @Inject
    lateinit var presenter: PlatformTiersRetirementSelectionPresenter

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController

    override fun showAlert(model: AlertModel) = alertUtils.showAlert(this, model)

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onResult(viewModel: GlossaryState) =
            glossaryViewController.showGlossary(childFragmentManager, viewModel)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? = inflater.inflate(LayoutResources.fragmentRecyclerViewWithButton, container, false)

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
        // requireContext throws if the fragment is not attached. The value is used for the theme
        // color and for the layout manager.
        val context = requireContext()
        super.onViewCreated(view, savedInstanceState)


        // The background comes from the theme's colorBackground attribute, not from the layout.
        view.setBackgroundColor(context.resolveColorAttr(ThemeAttributes.colorBackground))
        recyclerView = view.findViewById(PlatformTierViewIds.dividerId)
        ctaButton = view.findViewById(PlatformTierViewIds.nextButtonId)

        recyclerView.apply {
            // The qualified this is needed because inside apply a plain adapter would name the
            // RecyclerView's own property.
            adapter = this@PlatformTiersRetirementSelectionFragment.adapter
            // The local context declared above takes precedence over the RecyclerView's context
            // property here.
            layoutManager = LinearLayoutManager(context)
        }

        // Attached last, so the button and list exist before the presenter calls onAction or
        // showItems.
        presenter.attachView(this)
    }

    /**
     * Each call replaces both the label and the listener, because a Button keeps only one click
     * listener.
     */
    override fun onAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.apply {
            setText(stringId)
            setOnClickListener {
                clickListener()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) = adapter.updateCells(cellModels as List<CellModel>)

    companion object {
        val tag = PlatformTiersRetirementSelectionFragment::class.getKClassName()

        // Takes no arguments, because all of its state comes from the injected presenter.
        fun newInstance() = PlatformTiersRetirementSelectionFragment()
    }
}
