/*
 * Shows a list of agreement cells for a set of account types, with a primary and a tertiary button
 * whose labels and actions come from the presenter. onCreate picks the presenter from an injected
 * map by the class of a key stored in the arguments, then passes it the account types from the
 * same arguments; newInstance builds that bundle. onViewCreated finds the buttons and list,
 * attaches the adapter, and then calls presenter.initialize. From then on the presenter drives the
 * screen through showItems, setClickAction, scheduleAction, navigateTo, onResult and finishFlow.
 * The presenter's onStart and onDestroy follow the fragment's onStart and onStop.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.LayoutResources
import com.velvomex.base.resources.StringResources
import com.velvomex.base.ui.controller.GlossaryBottomSheetController
import com.velvomex.base.util.HelpDialogLauncher
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.MultiClientAgreementContract
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.PickPlanNavigationView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.SelectedTiersView
import com.velvomex.internal.models.StashAccountType
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.InlineFunctions
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.GlossaryState
import javax.inject.Inject
import javax.inject.Provider

internal class MultiClientAgreementFragment : Hilt_MultiClientAgreementFragment(),
    PickPlanNavigationView {

    @Inject
    lateinit var router: AppRouter

    /**
     * Keyed by the concrete class of a MultiClientAgreementContract.PresenterKey, so two keys of
     * the same class get presenters from the same provider.
     */
    @Inject
    lateinit var presenterProvider: Map<Class<*>, Provider<SelectedTiersView>>

    /**
     * Set once in onCreate and used by every later lifecycle callback.
     */
    lateinit var presenter: SelectedTiersView
    /**
     * These three views are found in onViewCreated. Calling setClickAction or scheduleAction
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var ctaButton: MaterialButton
    private lateinit var tertiaryButton: MaterialButton

    @Inject
    lateinit var adapter: DiffAdapter

    @Inject
    lateinit var helpDialogLauncher: HelpDialogLauncher

    @Inject
    lateinit var glossaryController: GlossaryBottomSheetController

    @Inject
    lateinit var inlineFunctions: InlineFunctions

    /**
     * Relabels the tertiary button and replaces its click listener, so a later call overrides an
     * earlier one.
     */
    override fun scheduleAction(stringId: Int, clickListener: () -> Unit) {
        tertiaryButton.text = getString(stringId)
        tertiaryButton.setOnClickListener { clickListener() }
    }

    override fun navigateTo(model: WebViewModel) {
        router.openResolvedLink(requireContext(), model)
    }

    override fun finishFlow() {
        helpDialogLauncher.showHelpDialog(requireContext(), childFragmentManager)
    }

    override fun setClickAction(stringId: Int, clickListener: () -> Unit) {
        ctaButton.text = getString(stringId)
        ctaButton.setOnClickListener { clickListener() }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is chosen by the class of the key passed in the arguments.
        val key = requireArguments().getSerializable(PRESENTER) as MultiClientAgreementContract.PresenterKey
        // The !! throws a NullPointerException when the map has no entry for the key's class.
        presenter = presenterProvider[key.javaClass]!!.get()
        // The cast does not check the element type, and the set reaches the presenter before any
        // view exists.
        val accountTypes = requireArguments().getSerializable(ACCOUNTS) as Set<StashAccountType>
        presenter.updateSelection(accountTypes)
        setHasOptionsMenu(true)
    }

    public override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(StringResources.optionsMenuId, menu)
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutResources.multiClientLayoutId, container, false)
    }

    public override fun onDestroyView() {
        presenter.onStop()
        super.onDestroyView()
    }

    public override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Reading the injected helper fails fast if it was never injected.
            inlineFunctions
            requireActivity().onBackPressed()
        } else if (item.itemId == IdResources.closeItemId) {
            inlineFunctions
            // The close item clears the presenter's selection instead of leaving the screen.
            presenter.clearSelection()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    public override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    public override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ctaButton = view.findViewById(PlatformTierViewIds.nextButtonId)
        tertiaryButton = view.findViewById(IdResources.tertiaryButtonId)
        recyclerView = view.findViewById(PlatformTierViewIds.dividerId)
        // The list is vertical, and the adapter is set before the presenter is initialized, so
        // items it sends during initialize can be shown.
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        presenter.initialize(this)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showItems(cellModels: List<*>) {
        // The cast does not check elements, so a non-CellModel entry only fails when the adapter
        // reads it.
        adapter.updateCells(cellModels as List<CellModel>)
    }

    /**
     * Glossary results from the presenter open a bottom sheet in the child fragment manager.
     */
    override fun onResult(result: GlossaryState) = glossaryController.showGlossary(childFragmentManager, result)

    companion object {

        private const val ACCOUNTS = "accounts"
        private const val PRESENTER = "presenter_key"
        private val TAG: String = MultiClientAgreementFragment::class.getKClassName()

        fun tag(): String {
            return TAG
        }

        // Stores both values in the arguments bundle, so they stay with the fragment and are read
        // back in onCreate under ACCOUNTS and PRESENTER.
        fun newInstance(
            stashAccountTypes: Set<StashAccountType>,
            presenterKey: MultiClientAgreementContract.PresenterKey
        ): MultiClientAgreementFragment {

            return MultiClientAgreementFragment().apply {
                arguments = bundleOf(
                    ACCOUNTS to stashAccountTypes,
                    PRESENTER to presenterKey
                )
            }

        }
    }
}
