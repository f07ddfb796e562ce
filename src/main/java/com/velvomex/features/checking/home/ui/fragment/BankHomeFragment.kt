/*
 * Shows the bank home as a swipe-to-refresh list. The injected BankHomePresenter drives its cells,
 * navigation and messages through the HomeScreen methods. The presenter gets the view in
 * onViewCreated and the lifecycle calls in onStart, onStop and onDestroyView, then calls back into
 * showItems, reload, the navigation methods and showModel. The bundle built by newInstance decides
 * whether an options menu appears and which navigation icon style the presenter applies.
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
import com.airbnb.lottie.LottieAnimationView
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.MenuResources
import com.velvomex.base.resources.databinding.FragmentBaseRecyclerViewSwipeRefreshBinding
import com.velvomex.features.ai.chat.util.AiChatExperimentChecker
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetPresenter
import com.velvomex.features.checking.home.HomeMenuResources
import com.velvomex.features.checking.home.HomeViewIds
import com.velvomex.features.checking.home.ui.mvp.contract.HomeScreen
import com.velvomex.features.checking.home.ui.mvp.presenter.BankHomePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.checking.CheckingRoute
import com.velvomex.router.checking.RouteLauncher
import com.velvomex.router.home.HomeRoute
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.AppRouter
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.theme.assets.RawResources
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import javax.inject.Inject

class BankHomeFragment : Hilt_BankHomeFragment(), HomeScreen {

    /**
     * Holds delegates with lifecycle. Call [reset][DelegateHolder.reset] in onDestroyView to clear them.
     */
    private val presenterLifecycle = DelegateHolder()

    @Inject
    lateinit var snackbarView: SnackbarView
    @Inject
    lateinit var chatExperiment: AiChatExperimentChecker
    @Inject
    lateinit var presenter: BankHomePresenter
    @Inject
    lateinit var bottomSheetMenu: BottomSheetPresenter
    @Inject
    lateinit var checkingRouter: RouteLauncher
    @Inject
    lateinit var router: AppRouter

    /**
     * Assigned in onCreateView; the delegate is registered with presenterLifecycle, so the reset
     * in onDestroyView clears it along with the other delegates.
     */
    private var binding: FragmentBaseRecyclerViewSwipeRefreshBinding by LateInitProperty(presenterLifecycle)
    private val adapter: DiffAdapter by FragmentViewProperty { DiffAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The menu is enabled only when newInstance passed true; a fragment with no arguments
        // bundle fails here, since requireArguments throws when the bundle is missing.
        setHasOptionsMenu(requireArguments().getBoolean("show_options_menu", false))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentBaseRecyclerViewSwipeRefreshBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The layout manager and adapter are attached before attachView below, so cells the
        // presenter pushes through showItems have a list to land in.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@BankHomeFragment.context)
            adapter = this@BankHomeFragment.adapter
        }
        // A pull gesture goes to the presenter's retry path; the spinner it shows stays on until
        // navigateBack sets isRefreshing to false.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRetryClick() }

        // The style is read from the key newInstance writes, and the cast expects a
        // ToolbarNavigationIconStyle to be stored there.
        presenter.applyNavigationIconStyle(
            navigationIconStyle = requireArguments().getSerializable("nav_icon_style") as ToolbarNavigationIconStyle,
        )

        presenter.attachView(view = this)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only one of two menus is inflated: the AI chat menu when the experiment check for this
        // screen passes, otherwise the settings menu.
        if (chatExperiment.isAiChatEnabled("bank home")) {
            inflater.inflate(HomeMenuResources.aiChatMenu, menu)
            val actionView = menu.findItem(HomeViewIds.aiChatItem).actionView
            // The action view and icon lookups are null-safe, so if either is missing the icon
            // simply gets no animation or click listener; taps on the icon call trackScreenView.
            actionView?.findViewById<LottieAnimationView>(IdResources.aiChatIcon)
                ?.apply {
                    setAnimation(RawResources.aiChatAnimation)
                    setOnClickListener { presenter.trackScreenView() }
                    speed = 1.2f
                }
        } else {
            inflater.inflate(MenuResources.settingsMenu, menu)
        }
    }

    /**
     * Only the settings item is handled here: it opens the Settings route through the presenter
     * and reports the event as consumed, while any other id falls through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        IdResources.settingsItem -> returnTrueAfter { presenter.openEntry(CheckingRoute.Settings()) }
        else -> super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onDestroy()
        super.onStop()
    }

    /**
     * Delegates are reset first, so the binding is already cleared when the presenter's onStop
     * runs.
     */
    override fun onDestroyView() {
        presenterLifecycle.reset()
        presenter.onStop()
        super.onDestroyView()
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        snackbarView.showSnackbar(requireActivity(), model)
    }

    /**
     * Shows the refresh spinner; navigateBack is the call that hides it again.
     */
    override fun reload() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun navigateHome(homeRoute: HomeRoute.Home) {
        router.openHomeRoute(requireActivity(), homeRoute)
    }

    /**
     * Only elements that are Cell instances reach the adapter, so a list of three items where one
     * is a String or null yields two cells.
     */
    override fun showItems(cellModels: List<*>) {
        adapter.updateCells(cellModels.filterIsInstance<Cell<*>>())
    }

    override fun navigateBack() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showEmptyState() {
        checkingRouter.openStartScreen(requireActivity())
    }

    override fun showError(origin: String) {
        checkingRouter.openFromOrigin(requireActivity(), origin)
    }

    override fun showMessage(screen: String) {
        router.openScreen(requireActivity(), screen)
    }

    override fun openUri(appetizerUri: Uri) {
        router.openUriLink(requireActivity(), appetizerUri)
    }

    override fun openDocument(uri: Uri, origin: String) {
        router.openUri(requireActivity(), uri, origin)
    }

    override fun showAccountDetail(entry: CheckingRoute, origin: String) {
        checkingRouter.launchRoute(
            context = requireActivity(),
            route = entry,
            origin = origin,
        )
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun showTransaction(model: WebViewModel) {
        router.openResolvedLink(requireActivity(), model)
    }

    override fun refresh2() {
        checkingRouter.openStartScreen(requireActivity())
    }

    override fun showModel(model: BottomSheetModel) {
        bottomSheetMenu.render(childFragmentManager, model)
    }

    companion object {

        val TAG: String = getKClassName(BankHomeFragment::class)

        /**
         * Both values go into the arguments bundle: onCreate reads show_options_menu and
         * onViewCreated reads nav_icon_style.
         */
        fun newInstance(
            navigationIconStyle: ToolbarNavigationIconStyle,
            showOptionsMenu: Boolean,
        ): BankHomeFragment = BankHomeFragment().apply {
            arguments = bundleOf(
                "nav_icon_style" to navigationIconStyle,
                "show_options_menu" to showOptionsMenu,
            )
        }
    }
}
