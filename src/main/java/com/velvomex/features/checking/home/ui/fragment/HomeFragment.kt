/*
 * Hosts the checking home screen: a ViewPager of child fragments with a tab strip, plus a toolbar
 * menu that offers either an animated chat entry or settings. HomePresenter drives it through
 * HomeView, supplying page descriptors, the selected page, tab visibility and navigation targets,
 * while page selections, menu taps and lifecycle events flow back to the presenter. The navigation
 * icon style arrives through the fragment arguments set by newInstance and is handed to the
 * presenter in onCreate, before any view exists. The view is wired and the presenter attached in
 * onViewCreated, and the presenter is detached in onDestroyView.
 */
package com.velvomex.features.checking.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieAnimationView
import com.velvomex.base.resources.R as BaseR
import com.velvomex.designcomponents.viewpager.DescriptorPagerAdapter
import com.velvomex.designcomponents.viewpager.PageDescriptor as FragmentDescriptor
import com.velvomex.features.ai.chat.util.ChatExperiment
import com.velvomex.features.checking.home.R
import com.velvomex.features.checking.home.databinding.CheckingFragmentHomeBinding
import com.velvomex.features.checking.home.ui.mvp.contract.HomeView
import com.velvomex.features.checking.home.ui.mvp.presenter.HomePresenter
import com.velvomex.router.Router
import com.velvomex.router.checking.CheckingRouter
import com.velvomex.theme.assets.R as AssetsR
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.uicore.extensions.AutoClearedProperty
import com.velvomex.utils.extension.executeAndConsume
import com.velvomex.utils.tag
import javax.inject.Inject

class HomeFragment : Hilt_HomeFragment(), HomeView {

    @Inject
    lateinit var presenter: HomePresenter

    @Inject
    lateinit var router: CheckingRouter

    @Inject
    lateinit var appRouter: Router

    @Inject
    lateinit var chatExperiment: ChatExperiment

    /**
     * Holds the binding between onCreateView and view teardown; the null argument is passed to
     * AutoClearedProperty as given.
     */
    private val bindingDelegate = AutoClearedProperty<CheckingFragmentHomeBinding>(null)
    private var binding: CheckingFragmentHomeBinding by bindingDelegate

    /**
     * Only page selection matters to the presenter; scroll state and offsets are ignored.
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageSelected(position: Int) = presenter.onPageSelected(position)

        override fun onPageScrollStateChanged(state: Int) { /* intentionally empty */ }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* intentionally empty */ }
    }

    override fun openScreen(screen: String) {
        appRouter.navigate(requireContext(), screen)
    }

    override fun navigateToOrigin(origin: String) {
        router.openSettings(origin)
    }

    /**
     * With smoothScroll false the pager jumps straight to the page, without a swipe animation.
     */
    override fun selectPage(index: Int) = binding.viewPager.setCurrentItem(index, false)

    /**
     * A new DescriptorPagerAdapter is built on every call, replacing the old one, and it uses
     * childFragmentManager so the pages are nested fragments owned by this one.
     */
    override fun showFragments(fragmentDescriptors: List<@JvmSuppressWildcards FragmentDescriptor>) {
        with(binding.viewPager) {
            adapter = DescriptorPagerAdapter(requireActivity(), childFragmentManager)
                .apply { setDescriptors(fragmentDescriptors) }
        }
    }

    override fun showTabLayout() {
        binding.tabLayout.visibility = View.VISIBLE
    }

    override fun hideTabLayout() {
        binding.tabLayout.visibility = View.GONE
    }

    /**
     * requireArguments throws when no arguments were set, and the non-null cast fails if
     * "nav_icon_style" is absent, so the fragment should be created through newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu is not invoked, so neither menu
        // variant would appear.
        setHasOptionsMenu(true)
        presenter.onNavigationIconStyleChanged(
            requireArguments().getSerializable("nav_icon_style") as ToolbarNavigationIconStyle
        )
    }

    /**
     * The "bank home" experiment decides between the chat menu and the plain settings menu. In the
     * chat case the item uses a custom action view, so the tap is handled by a click listener on
     * the Lottie view rather than through onOptionsItemSelected.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (chatExperiment.isEnabled("bank home")) {
            inflater.inflate(R.menu.checking_home_chat_menu, menu)

            val menuItem = menu.findItem(R.id.chat_menu_item)
            val actionView = menuItem.actionView
            val lottieView = actionView?.findViewById<LottieAnimationView>(BaseR.id.lottie_view)

            lottieView?.setAnimation(AssetsR.raw.chat_animation)

            lottieView?.setOnClickListener { onNavIconClicked(it) }
        } else {
            inflater.inflate(BaseR.menu.settings_menu, menu)
        }
    }

    private fun onNavIconClicked(view: View) {
        presenter.onBankHomeOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CheckingFragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /**
     * Only the settings item is handled here, wrapped in executeAndConsume; any other id,
     * including the chat item, falls back to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            BaseR.id.menu_settings -> executeAndConsume { presenter.onSettingsClicked() }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    /**
     * setupWithViewPager makes the tabs follow the pager's adapter and current page. An offscreen
     * limit of 2 keeps up to two pages on each side of the current one alive. The presenter is
     * attached last, after the pager and listener are ready for its first showFragments or
     * selectPage call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            tabLayout.setupWithViewPager(viewPager)
            viewPager.offscreenPageLimit = 2
            viewPager.addOnPageChangeListener(pageChangeListener)
        }
        presenter.attachView(this)
    }

    companion object {
        val TAG = HomeFragment::class.tag()

        fun getTag() = TAG

        /**
         * Stores the style under "nav_icon_style", the key onCreate reads back.
         */
        fun newInstance(navigationIconStyle: ToolbarNavigationIconStyle): HomeFragment = HomeFragment().apply {
            arguments = bundleOf(
                    "nav_icon_style" to navigationIconStyle
            )
        }
    }
}
