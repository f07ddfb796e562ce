/*
 * Shows a card-and-billing-address edit screen as a grid RecyclerView whose content comes from the
 * view model's UI state. onCreateView inflates the binding. onViewCreated attaches the adapter and
 * grid layout, then collects uiState while the view is at least STARTED and hands each state to
 * renderState. renderState binds progress, toolbar, alerts, back navigation, buttons, keyboard,
 * cells and disclosure text, and forwards picker, refresh, link and completion values. The
 * ItemsView and ActionDialogView callbacks write into the same adapter and the placeholder buttons
 * of the binding.
 */
package com.velvomex.features.plastic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.button.MaterialButton
import com.velvomex.android.components.ViewIds
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewWithNavigationButtonsBinding
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.model.ArrayPickerModel
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.model.EditCardWithBillingAddressUiState
import com.velvomex.features.plastic.ui.mvvm.viewmodel.EditCardWithBillingAddressViewModel
import com.velvomex.router.AppRouter
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.hideKeyboardAndInvoke
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.functional.view.ActionDialogView
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditCardWithBillingAddressFragment : Hilt_EditCardWithBillingAddressFragment(),
    ItemsView,
    CloseView,
    ActionDialogView {

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var dialogLauncher: DialogShower

    /**
     * Scoped to this fragment; it supplies the UI state and acts as the span size provider for the
     * grid.
     */
    private val viewModel by viewModels<EditCardWithBillingAddressViewModel>()

    /**
     * Obtained through flowViewModels rather than viewModels; it is used only to report completion
     * of this screen.
     */
    private val flowViewModel by flowViewModels<PlasticFlowViewModel>()

    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    /**
     * Starts unset, so nothing may read binding before onCreateView assigns it.
     */
    private var binding: FragmentBaseRecyclerViewWithNavigationButtonsBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBaseRecyclerViewWithNavigationButtonsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same adapter instance is handed to the span lookup in setupRecyclerView, so the
        // lookup measures the cells this RecyclerView shows.
        binding.recyclerView.adapter = adapter
        setupRecyclerView(viewModel, CellSpanSize.SPAN_TWO)

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Uses the view lifecycle, so collection stops when the view is destroyed. It is
            // cancelled below STARTED and relaunched on return, and renderState runs again for the
            // values emitted after that.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { renderState(it) }
            }
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Entries that are not CellModel are dropped without notice before the adapter diffs the
        // list.
        adapter.updateCells(cellModels.filterIsInstance<CellModel>())
    }

    override fun showOptionAction(stringId: Int, clickListener: () -> Unit) {
        // The primary button is looked up inside placeholderView, and each call replaces both its
        // text and its click listener.
        with(binding.placeholderView.findViewById<MaterialButton>(ViewIds.primaryButtonId)) {
            setText(stringId)
            setOnClickListener { clickListener() }
        }
    }

    override fun showSecondaryAction(clickListener: () -> Unit) {
        // Only the listener is replaced here; the secondary button keeps whatever text the layout
        // gives it.
        binding.placeholderView
            .findViewById<MaterialButton>(IdResources.secondaryButtonId).setOnClickListener {
                clickListener()
            }
    }

    override fun closeScreen() {
        // Closing only refreshes the adapter; leaving the flow happens through the completion
        // value in renderState.
        adapter.refresh()
    }

    private fun setupRecyclerView(
        spanSizeProvider: AdapterSpanSizeLookup.SpanSizeProvider,
        spanSize: CellSpanSize
    ) {
        // The column count comes from spanSize.size, and the lookup lets each cell claim part or
        // all of that width.
        val gridLayoutManager = GridLayoutManager(context, spanSize.size)
        gridLayoutManager.spanSizeLookup = AdapterSpanSizeLookup(adapter, spanSizeProvider)
        binding.recyclerView.layoutManager = gridLayoutManager
        // addItemDecoration stacks on repeated calls, but this runs once per view creation on a
        // freshly inflated RecyclerView.
        binding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                ThemeBridgeDrawableIds.imageBridgeEmpty,
                includeEdge = false
            )
        )
    }

    private fun renderState(state: EditCardWithBillingAddressUiState) {
        with(state) {
            // Each binder step returns a value the next step chains on: progress, toolbar, alert,
            // back navigation, button group, then keyboard hiding.
            FragmentViewBinder(this@EditCardWithBillingAddressFragment).bindProgress(progressModel)
                .setListener(toolbarModel)
                .showAlertFragment(alertModel)
                .navigateBackAndInvoke(navigateBack)
                .bindButtonGroup(this@EditCardWithBillingAddressFragment, navigationButtonGroup)
                .hideKeyboardAndInvoke(hideKeyboard)

            showItems(cells)
            // The disclosure view is made visible on every state, even when the message is empty.
            showDisclosure(disclosure)

            // Each of these runs its block only through the on extension, with the value as
            // argument.
            arrayPickerModel.on { showPicker(it) }
            notifyCellChanged.on { adapter.refresh() }
            navigateToWebView.on { router.openResolvedLink(requireContext(), it) }
            // Finishing the edit is reported to the flow as a cancellation.
            editCardWithBillingAddressComplete.on { flowViewModel.onFlowCancelled() }
        }
    }

    private fun showPicker(arrayPickerModel: ArrayPickerModel) {
        with(arrayPickerModel) {
            // The listener from the model receives the choice; using childFragmentManager ties the
            // dialog to this fragment.
            dialogLauncher.showArrayPicker(childFragmentManager, title, items.toTypedArray(), listener)
        }
    }

    private fun showDisclosure(disclosureMessage: CharSequence) {
        binding.disclosureText.isVisible = true
        binding.disclosureText.setTextWithLinks(disclosureMessage)
    }

    companion object {
        val TAG = EditCardWithBillingAddressFragment::class.getKClassName()

        /**
         * Takes no arguments, so the screen's data comes only from its view models.
         */
        fun newInstance(): EditCardWithBillingAddressFragment {
            return EditCardWithBillingAddressFragment()
        }
    }
}
