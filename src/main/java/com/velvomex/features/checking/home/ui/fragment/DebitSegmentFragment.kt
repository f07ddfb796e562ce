/*
 * Shows a debit feed as a passive MVP view over a swipe-to-refresh recycler layout. Once the view
 * exists it attaches itself to DebitSegmentPresenter, and it forwards lifecycle, pull-to-refresh
 * and settings-menu events to that presenter. The presenter drives the screen back through the
 * DebitSegmentView callbacks: they push cell lists into a DiffAdapter, toggle the refresh spinner,
 * show snackbars or bottom sheets, or navigate through the injected Router and CheckingRouter. The
 * companion factories write two argument keys, which onCreate and onViewCreated read back.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.R
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewSwipeRefreshBinding
import com.velvomex.designcomponents.viewpager.PagerScreen
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetView as BottomSheetMenu
import com.velvomex.features.checking.home.ui.mvp.contract.DebitSegmentView
import com.velvomex.features.checking.home.ui.mvp.presenter.DebitSegmentPresenter
import com.velvomex.mvp.DisposableManager
import com.velvomex.mvp.ViewDelegate
import com.velvomex.router.Router
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.router.domain.model.FlowType
import com.velvomex.router.domain.model.PrefillAddMoneyType
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.ClickableLink
import com.velvomex.snackbar.model.SnackbarViewModel as SnackbarModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.extensions.LazyDelegate
import com.velvomex.utils.extension.consume
import com.velvomex.utils.tagOf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebitSegmentFragment : Hilt_DebitSegmentFragment(), DebitSegmentView {

    @Inject
    lateinit var presenter: DebitSegmentPresenter

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var checkingRouter: CheckingRouter

    @Inject
    lateinit var snackbarView: SnackbarView

    @Inject
    lateinit var bottomSheetMenu: BottomSheetMenu

    /**
     * Handed to the ViewDelegate that backs binding, and cleared in onDestroyView before the
     * presenter is detached.
     */
    private val disposables = DisposableManager()
    private var binding: FragmentBaseRecyclerViewSwipeRefreshBinding by ViewDelegate(disposables)
    private val adapter: DiffAdapter by LazyDelegate { DiffAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to false when the key is absent. requireArguments still throws if the
        // fragment has no arguments bundle at all, and both factories below set this key.
        val showOptionsMenu = requireArguments().getBoolean("show_options_menu", false)
        setHasOptionsMenu(showOptionsMenu)
    }

    /**
     * Only reached when onCreate enabled the options menu, so the settings item appears just on
     * screens created with showOptionsMenu = true.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_settings, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewSwipeRefreshBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Disposables are cleared and the presenter detached before super.onDestroyView, undoing
        // the attach done at the end of onViewCreated.
        disposables.clear()
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the settings item is handled here, and its click is passed to the presenter. Every
        // other id falls through to the default handling.
        return if (item.itemId == R.id.action_settings) {
            consume(presenter::onSettingsClick)
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // The presenter is stopped before super.onStop, mirroring onStart, where it is started
        // after super.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list gets its layout manager and adapter before attachView, so any cells the
        // presenter submits while attaching land in an adapter already bound to the RecyclerView.
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // A pull gesture only asks the presenter to reload. The spinner keeps turning until the
        // presenter calls hideRefreshing.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.reloadFeed() }

        with(presenter) {
            // The cast throws if "nav_icon_style" is missing, because a null value cannot be cast
            // to the non-null ToolbarNavigationIconStyle. The style is handed over before
            // attachView.
            setNavigationIcon(requireArguments().getSerializable("nav_icon_style")
                as ToolbarNavigationIconStyle)
            attachView(this@DebitSegmentFragment)
        }
    }

    override fun submitCells(cellModels: List<CellModel>) {
        adapter.submitList(cellModels)
    }

    override fun clearAdapter() {
        adapter.clear()
    }

    override fun showRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideRefreshing() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun navigateUp() {
        checkingRouter.navigateBack()
    }

    override fun navigateBack() {
        checkingRouter.navigateBack()
    }

    override fun openOrigin(origin: String) {
        checkingRouter.openWithOrigin(origin)
    }

    override fun openHome(homeRoute: HomeRoute.Home) {
        router.openHome(requireContext(), homeRoute)
    }

    override fun openAppetizer(appetizerUri: Uri) {
        router.openDeepLink(requireContext(), appetizerUri)
    }

    override fun openEntry(
        entry: CheckingRoute,
        origin: String,
    ) {
        checkingRouter.openEntry(entry, origin)
    }

    override fun openUri(
        uri: Uri,
        origin: String,
    ) {
        router.openUri(requireContext(), uri, origin)
    }

    override fun showBottomSheet(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun openDefaultDebit() {
        router.openFlow(requireContext(), FlowType.RouteOptions())
    }

    /**
     * Opens add-money with the debit prefill type and a fixed analytics origin string, independent
     * of any origin the presenter holds.
     */
    override fun openBankHome() {
        router.openAddMoney(
            requireContext(),
            analyticsOrigin = "Bank Home",
            prefillAddMoneyType = PrefillAddMoneyType.ADD_MONEY_TO_DEBIT,
        )
    }

    override fun openRouterModel(model: ClickableLink) {
        router.openDocument(requireContext(), model)
    }

    override fun showSnackbar(model: SnackbarModel) {
        snackbarView.show(requireActivity(), model)
    }

    companion object {

        /**
         * Computed once from the class and reused as the PagerScreen tag.
         */
        val tag: String = tagOf(DebitSegmentFragment::class)

        /**
         * Describes a pager page rather than building an instance. Its args carry the same two
         * keys that onCreate and onViewCreated read back.
         */
        fun createScreen(
            title: String,
            navigationIconStyle: ToolbarNavigationIconStyle,
            showOptionsMenu: Boolean,
        ): PagerScreen {
            return PagerScreen(
                screenClass = DebitSegmentFragment::class.java,
                args = bundleOf("nav_icon_style" to navigationIconStyle, "show_options_menu" to showOptionsMenu),
                tag = tag,
                title = title,
            )
        }

        /**
         * Builds an instance directly with the same argument bundle as createScreen, but with no
         * title or tag.
         */
        fun newFragment(
            navigationIconStyle: ToolbarNavigationIconStyle,
            showOptionsMenu: Boolean,
        ): DebitSegmentFragment {
            return DebitSegmentFragment().apply {
                arguments = bundleOf("nav_icon_style" to navigationIconStyle, "show_options_menu" to showOptionsMenu)
            }
        }
    }
}
