/*
 * Hosts the learn search screen. It inflates the layout, attaches a DiffAdapter to a vertical
 * RecyclerView, and collects LearnSearchViewModel's uiState while the view is at least STARTED.
 * Each state is rendered in one pass: it updates the alert and toolbar, replaces the list cells,
 * asks LearnFlowViewModel to open a post when one is requested, adds the search field, and clears
 * focus and hides the keyboard on request. The binding is only valid between onCreateView and view
 * destruction, and rendering relies on collection starting in onViewCreated.
 */
package com.velvomex.features.learn.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.features.learn.databinding.LearnBinding
import com.velvomex.features.learn.ui.mvvm.flow.LearnFlowViewModel
import com.velvomex.features.learn.ui.mvvm.model.LearnSearchUiState
import com.velvomex.features.learn.ui.mvvm.viewmodel.LearnSearchViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.functional.view.EmptyView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LearnSearchFragment: Hilt_LearnSearchFragment(), ItemsView, EmptyView {

    /**
     * Starts as null and is assigned in onCreateView, so any code reading it must run after that
     * point.
     */
    private var binding: LearnBinding by FragmentViewProperty(null)

    private val adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    @Inject lateinit var keyboardUtils: KeyboardUtils

    private val viewModel: LearnSearchViewModel by viewModels()

    private val flowViewModel: LearnFlowViewModel by flowViewModels()

    companion object {
        val TAG: String = getKClassName(LearnSearchFragment::class)

        fun createFragment() = LearnSearchFragment()
    }

    /**
     * The frameLayout's child count acts as the "already added" flag. The first state carrying a
     * searchModel builds and binds the view holder at position 0. Later states, even with a
     * different model, leave the existing field untouched.
     */
    private fun addSearchCell(cellModel: FormFieldEditViewModel) {
        // The search field is only added once.
        val existing = binding.frameLayout.childCount
        if(existing >0)
            return
        val viewHolder = cellModel.createViewHolder(binding.frameLayout) as FormFieldEditViewHolder
        cellModel.bind(viewHolder,0)
        binding.frameLayout.removeAllViews()
        binding.frameLayout.addView(viewHolder.itemView)
    }

    private fun renderState(state: LearnSearchUiState) {
        // Runs on every state, so the alert and toolbar listener always reflect the latest state.
        FragmentViewBinder(this).showAlertFragment(state.alertModel).setListener(state.toolbarModel)
        showItems(state.cellModels)

        // The block receives an object carrying the post's slug and origin, and navigation goes
        // through the shared flow view model.
        on(state.showEducationPost) {
            flowViewModel.openPost(it.slug, it.origin)
        }
        state.searchModel?.let {
            addSearchCell(it)
        }
        // Focus is cleared before showEmpty hides the keyboard for the root view.
        on(state.clearFocusAndHideKeyboard) {
            binding.frameLayout.clearFocus()
            showEmpty()
        }
    }

    /**
     * Only hides the keyboard and does not change the list. requireView throws if the view no
     * longer exists.
     */
    override fun showEmpty() {
        keyboardUtils.hide(requireView())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LearnBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        binding.imageView.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // Collection stops below STARTED and restarts on return, re-rendering the latest state.
        // The child-count guard in addSearchCell keeps the search field from being added twice.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    renderState(it)
                }
            }
        }
    }

    override fun showItems(cellModels: List<*>) {

        // The cast is unchecked, so callers must pass a list holding only Cell instances.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<Cell<*>>)

    }
}
