/*
 * Shows a list of input cells with an action button, and redraws itself from the screen view
 * model's state stream. Back presses and button taps go to the view model. Each state update binds
 * progress, toolbar, alert and keyboard handling through one binder chain, sets the disclosure
 * text and replaces the adapter's cells. Events carried in the state either refresh the adapter or
 * pass a completion value to the flow view model. The list is a three-span grid, and the screen
 * view model decides how many spans each cell takes.
 */
package com.velvomex.features.plastic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.designcomponents.recyclerview.decoration.GridSpacingItemDecoration
import com.velvomex.features.plastic.databinding.PlasticFragmentPlasticCardWithDisclosureBinding
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.ui.mvvm.flow.PlasticFlowViewModel
import com.velvomex.features.plastic.ui.mvvm.model.PlasticEnterInfoAndValidateUiState
import com.velvomex.features.plastic.ui.mvvm.viewmodel.PlasticEnterInfoAndValidateViewModel
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.hideKeyboardAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * [Fragment] where the plastic card information is entered and validated.
 *
 */
@AndroidEntryPoint
class PlasticEnterInfoAndValidateFragment : Hilt_PlasticEnterInfoAndValidateFragment(), ItemsView, CloseView {

    /**
     * Scoped to this fragment, so its state is kept across view re-creation but not shared with
     * other screens.
     */
    private val viewModel: PlasticEnterInfoAndValidateViewModel by viewModels()
    private val flowViewModel: PlasticFlowViewModel by flowViewModels()
    private var adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }
    private var binding: PlasticFragmentPlasticCardWithDisclosureBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = PlasticFragmentPlasticCardWithDisclosureBinding.inflate(
        inflater,
        container,
        false
    ).apply {
        // The binding must be set here because onViewCreated and renderState read it.
        binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is tied to the view's lifecycle, so it is removed when the view is
        // destroyed. While it is active, back presses reach onCancel instead of the default back
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(enabled = true) {
                override fun handleOnBackPressed() {
                    viewModel.onCancel()
                }
            }
        )

        binding.actionButton.apply {
            text = resources.getString(CommonStrings.plastic_card_confirm_info)
            setOnClickListener {
                viewModel.onSubmit()
            }
        }

        binding.itemList.apply {
            layoutManager = LinearLayoutManager(this@PlasticEnterInfoAndValidateFragment.context)
            adapter = this@PlasticEnterInfoAndValidateFragment.adapter
        }

        // The grid layout manager set here replaces the linear one assigned just above, so the
        // list is laid out as a grid.
        setupGridLayout(
            lookup = viewModel,
            spanSize = CellSpanSize.SPAN_THREE
        )

        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it stops,
            // so no rendering runs while the view is in the background.
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect {
                    renderState(state = it)
                }
            }
        }
    }

    private fun setupGridLayout(
        lookup: AdapterSpanSizeLookup.SpanSizeProvider,
        spanSize: CellSpanSize
    ) {
        binding.itemList.apply {
            layoutManager = GridLayoutManager(
                this@PlasticEnterInfoAndValidateFragment.context,
                spanSize.size
            ).apply {
                // For each adapter position, the provider gives that cell's span out of
                // spanSize.size. With SPAN_THREE, a cell taking three spans fills a row, and one
                // taking a single span shares the row with two others.
                spanSizeLookup = AdapterSpanSizeLookup(
                    this@PlasticEnterInfoAndValidateFragment.adapter,
                    lookup
                )
            }

            // Every new view gets a fresh RecyclerView, so this decoration is added once per view.
            addItemDecoration(
                GridSpacingItemDecoration(
                    spacingRes = ThemeBridgeDrawableIds.any_2,
                    includeBottom = false
                )
            )
        }
    }

    override fun showItems(cellModels: List<*>) {
        // Any entry that is not a CellModel is dropped before diffing.
        adapter.updateCells(newModels = cellModels.filterIsInstance<CellModel>())
    }

    private fun renderState(state: PlasticEnterInfoAndValidateUiState) {
        FragmentViewBinder(this)
            .bindProgress(
                state.progressModel
            )
            .setListener(state.toolbarModel)
            .showAlertFragment(
                state.alertModel
            )
            .hideKeyboardAndInvoke(
                state.hideKeyboard
            )
        // When disclosure is null, the text shown before is left as it is.
        state.disclosure?.let { binding.disclosureText.setTextWithLinks(text = it) }
        showItems(state.cells)
        state.notifyCellChanged.on { adapter.refresh() }
        // The completion value goes to the flow view model rather than being handled on this
        // screen.
        state.plasticEnterInfoAndValidateComplete.on { flowViewModel.onStatusChanged(it) }
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    companion object {
        val tag = PlasticEnterInfoAndValidateFragment::class.getKClassName()

        /**
         * The origin is stored under the key "origin", and any code that reads it must use the
         * same key.
         */
        fun newInstance(origin: PlasticFlowOrigin) = PlasticEnterInfoAndValidateFragment().apply {
            arguments = bundleOf("origin" to origin)
        }
    }
}
