/*
 * Hosts a signing step for a set of account types passed in through the arguments bundle, and
 * hands that set to the presenter in onCreate, before any view exists. Once the view is built, the
 * presenter drives it through the AddOnNavigationView callbacks. Those callbacks push cells into
 * the recycler view, set the call-to-action label and handler, and toggle the button while
 * loading. They also open resolved web links through the router, show glossary bottom sheets, and
 * launch a help dialog. A toolbar options item forwards its click to the presenter. Lifecycle
 * forwarding matches the sibling fragments: onStop calls presenter.onDestroy, and onDestroyView
 * calls presenter.onStop.
 */
package com.velvomex.productaddon.ui.mvp.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.applegacy.ViewIds
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.StringResources
import com.velvomex.utils.ui.GlossaryState
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.internal.models.StashAccountType
import com.velvomex.productaddon.ui.mvp.contract.AddOnNavigationView
import com.velvomex.productaddon.ui.mvp.presenter.AddOnEsigPresenter
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.Defaults
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AddOnEsigFragment : Hilt_AddOnEsigFragment(), AddOnNavigationView {

    companion object {
        private val TAG = AddOnEsigFragment::class.getKClassName()

        fun tag() = TAG

        /**
         * bundleOf stores a Set as a Serializable value, so the set passed here must be
         * Serializable at runtime or bundleOf throws IllegalArgumentException.
         */
        fun newInstance(stashAccountTypes: Set<StashAccountType>) =
            AddOnEsigFragment().apply {
                arguments = bundleOf("accounts" to stashAccountTypes)
            }
    }

    @Inject
    lateinit var presenter: AddOnEsigPresenter
    @Inject
    lateinit var adapter: DiffAdapter
    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher
    @Inject
    lateinit var glossaryViewController: GlossaryBottomSheetController
    @Inject
    lateinit var inlineFunctions: Defaults
    @Inject
    lateinit var router: AppRouter

    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: Button

    /**
     * The cast cannot check element types, so a set holding other types only fails when the
     * presenter reads its elements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws IllegalStateException if the fragment was created without
        // newInstance, because no bundle exists then.
        val stashAccountTypes =
            requireArguments().getSerializable("accounts") as Set<StashAccountType>
        // Runs before attachView in onViewCreated, so the presenter already knows the selected
        // account types when it first talks to the view.
        presenter.onStashAccountTypesSelected(stashAccountTypes)
        // Without this flag, onCreateOptionsMenu is never called and the options item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(LayoutResources.fragmentRecyclerViewWithCta, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = view.requireViewById(ViewIds.recycler_view)
        ctaButton = view.requireViewById(ViewIds.cta_button)
        // requireContext throws instead of passing a null context if the fragment is detached.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        presenter.attachView(this)
    }

    override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) =
        inflater.inflate(StringResources.optionsMenu, menu)

    /**
     * Returns true for the handled item to mark the click as consumed; any other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            IdResources.optionsMenuItem -> {
                inlineFunctions.run { presenter.onCxTooltipClicked() }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        // The id is resolved as a string resource by setText(Int).
        ctaButton.setText(stringId)
        // Each call replaces the earlier listener.
        ctaButton.setOnClickListener { clickListener.invoke() }
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    /**
     * Loading is shown only by disabling the button, which blocks repeat taps until hideLoading
     * re-enables it.
     */
    override fun showLoading() {
        ctaButton.isEnabled = false
    }

    override fun hideLoading() {
        ctaButton.isEnabled = true
    }

    override fun navigateTo(model: WebViewModel) {
        // requireActivity throws IllegalStateException if this runs after the fragment is detached
        // from its activity.
        router.openResolvedLink(requireActivity(), model)
    }

    override fun onResult(result: GlossaryState) {
        // Uses the child fragment manager so the sheet belongs to this fragment rather than to the
        // activity.
        glossaryViewController.showGlossary(childFragmentManager, result)
    }

    override fun navigateBack() {
        // Also shown through the child fragment manager, with the host activity supplied as its
        // context.
        helpDialogLauncher.showHelpDialog(requireActivity(), childFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }
}
