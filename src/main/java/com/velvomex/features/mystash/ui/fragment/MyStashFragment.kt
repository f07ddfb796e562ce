/*
 * Hosts the My Stash screen as a Compose view wrapped in BaseTheme, with the toolbar hidden once
 * the view exists. Account and performance clicks forward the clicked account id to
 * MyStashFlowViewModel, and most other clicks call one of its argument-free navigate methods.
 * Auto-stash clicks skip the view model and go straight to the injected AutoStashNavigator. The
 * ItemsView and ToggleView callbacks feed cells into a DiffAdapter and show or hide the binding
 * root.
 */
package com.velvomex.features.mystash.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding
import com.velvomex.features.mystash.ui.fragment.MyStashScreenContent
import com.velvomex.features.mystash.ui.mvvm.flow.MyStashFlowViewModel
import com.velvomex.router.autostash.AutoStashNavigator
import com.velvomex.tokenexpress.compose.BaseTheme
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.ui.compose.legacy.extensions.createComposeView
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.functional.view.ToggleView
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class MyStashFragment : Hilt_MyStashFragment(), ItemsView, ToggleView {

    companion object {
        /**
         * The class-derived name is the single key that MyStashDestinations uses for both popping
         * the back stack and tagging the replaced fragment.
         */
        private val TAG = getKClassName(MyStashFragment::class)

        val screenTag: String
            get() = TAG

        /**
         * The style travels in the arguments bundle under "nav_icon_style", so it is restored with
         * the fragment after recreation instead of being lost like a constructor field.
         */
        fun newInstance(style: ToolbarNavigationIconStyle): MyStashFragment =
            MyStashFragment().apply { arguments = bundleOf("nav_icon_style" to style) }

        private fun createCellAdapter(): DiffAdapter = DiffAdapter()
    }

    @Inject
    lateinit var autoStashRouter: AutoStashNavigator

    private var binding: FragmentBaseRecyclerViewSwipeRefreshWithFooterBinding by FragmentViewProperty(null)
    private var cellAdapter: DiffAdapter by FragmentViewProperty(::createCellAdapter)

    private val viewModel by flowViewModels<MyStashFlowViewModel>()

    /**
     * The cast is unchecked because of erasure, so callers must pass only Cell instances; a wrong
     * element fails later, when the adapter reads it, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showItems(item: List<*>) {
        cellAdapter.updateCells(item as List<Cell<*>>)
    }

    /**
     * False uses GONE rather than INVISIBLE, so the hidden root also gives up its layout space.
     */
    override fun setEnabledState(isVisible: Boolean) {
        binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            BaseTheme {
                // The account and performance callbacks pass the clicked account id through as it.
                // The auto-stash callback uses requireActivity(), which throws if the fragment is
                // no longer attached when the click arrives.
                MyStashScreenContent(
                    onMyStashCategoryClick = { viewModel.navigateToMyStashTitled() },
                    onMyStashCategoryNamedClick = { viewModel.navigateToMyStashNamed() },
                    onAccountClick = { viewModel.navigateToAccountDetail(it) },
                    onDebitCardClick = { viewModel.navigateToDebit() },
                    onAutoStashClick = { autoStashRouter.navigateToPage(requireActivity(), null) },
                    onSettingsClick = { viewModel.navigateToSettings() },
                    onUpdateIncomeClick = { viewModel.navigateToUpdateIncome() },
                    onSeeAllClick = { viewModel.navigateToAccountList() },
                    onMyHistoryClick = { viewModel.navigateToHistory() },
                    onPerformanceClick = { viewModel.navigateToAccount(it) },
                    onAssetAllocationClick = { viewModel.navigateToAutoStash() },
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view already exists; AppBarModel.Hidden removes the toolbar for
        // this screen.
        FragmentViewBinder(this).bindToolbar(AppBarModel.Hidden)
    }
}
