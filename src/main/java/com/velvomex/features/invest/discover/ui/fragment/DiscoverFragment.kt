/*
 * Hosts a tabbed pager whose pages, selected tab and menu are decided by a presenter. The optional
 * starting tab is stored in the arguments under "page" and handed to the presenter in onCreate.
 * onViewCreated builds the pager adapter, links the tab strip and a page listener, and then
 * attaches the view. From then on the presenter pushes category descriptors, picks a tab by key,
 * chooses a menu resource and asks the fragment to open other screens, while page swipes flow back
 * through onTabSelected. The binding is held by a LateInitProperty tied to delegateHolder, which
 * onDestroyView resets.
 */
package com.velvomex.features.invest.discover.ui.fragment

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
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.viewpager.PageDescriptor as FragmentDescriptor
import com.velvomex.designcomponents.viewpager.RefreshableFragmentPagerAdapter as FragmentDescriptorPagerAdapter
import com.velvomex.features.invest.discover.DiscoverRawIds
import com.velvomex.features.invest.discover.DiscoverViewIds
import com.velvomex.features.invest.discover.databinding.TabbedPagerBinding
import com.velvomex.features.invest.discover.model.BrowseTabType
import com.velvomex.features.invest.discover.ui.mvp.contract.DiscoverView
import com.velvomex.features.invest.discover.ui.mvp.presenter.DiscoverPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.theme.assets.StringResources
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.utils.extension.returnTrueAfter
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment(), DiscoverView {
    companion object {
        /**
         * Defines the tag used to identify this fragment.
         */
        val TAG = DiscoverFragment::class.getKClassName()

        /**
         * Builds a [DiscoverFragment] for exploring.
         *
         * @param type The initial [BrowseTabType] to select a page viewing.
         */
        fun newInstance(type: BrowseTabType?): DiscoverFragment {
            return DiscoverFragment().apply {
                val args = bundleOf("page" to type)

                arguments = args
            }
        }
    }

    @Inject
    lateinit var presenter: DiscoverPresenter

    @Inject
    lateinit var router: AppRouter

    /**
     * Stays 0 until showPosition sets it, and onCreateOptionsMenu inflates whatever value it holds
     * at that moment.
     */
    private var menuId = 0

    /**
     * Held through FragmentViewProperty and assigned anew in each onViewCreated.
     */
    private var adapter: FragmentDescriptorPagerAdapter by FragmentViewProperty(null)

    private val delegateHolder = DelegateHolder()

    private var binding: TabbedPagerBinding by LateInitProperty(delegateHolder)

    override fun showTab(page: BrowseTabType) {
        // A negative index means no page has that key, for example when the categories are not yet
        // loaded, and the current tab is then left unchanged.
        val index = adapter.positionOf(page.key)

        if (index >= 0) {
            binding.viewPager.currentItem = index
        }
    }

    override fun showRetryAction(listener: () -> Unit) {
        binding.title.setOnClickListener { listener() }
    }

    override fun showCategories(categoryDescriptors: List<*>) {
        // Swap in the categories to the adapter.
        adapter.setItems(categoryDescriptors)
    }

    override fun showTitle(origin: String) {
        router.openInsights(requireActivity(), origin)
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun showPosition(menuId: Int) {
        // Requesting an options menu is what leads to onCreateOptionsMenu, which reads the menuId
        // stored just after.
        setHasOptionsMenu(true)

        this.menuId = menuId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The as? cast yields null when the argument is absent or of another type, for example
        // after newInstance(null).
        presenter.setSelectedTab(requireArguments().get("page") as? BrowseTabType)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        with (menu) {
            // Only the discover menu gets the animated item wired up. Any other resource is just
            // inflated.
            if (menuId == DiscoverRawIds.discoverMenu) {
                inflater.inflate(menuId, this)

                // Every step after findItem uses a safe call. If the item has no action view or no
                // Lottie view, the receiver is null and all three statements below do nothing.
                with(findItem(DiscoverViewIds.animatedMenuItem).actionView?.findViewById<LottieAnimationView>(IdResources.lottieView)) {
                    this?.setAnimation(StringResources.menuAnimation)
                    this?.setOnClickListener { presenter.onChatEntryClick() }

                    // At 1.2 the animation plays 20% faster than its normal rate.
                    this?.speed = 1.2f
                }

            }
            else {
                inflater.inflate(menuId, this)

            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The !! throws if the fragment is inflated without a parent container.
        binding = TabbedPagerBinding.inflate(inflater, container!!, false)

        return binding.root
    }

    override fun onDestroyView() {
        delegateHolder.reset()
        presenter.onStop()

        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The bookmark item is handed to presenter.onChatClick, and any other id falls through to
        // the default handling.
        DiscoverViewIds.bookmarkMenuItem -> returnTrueAfter(presenter::onChatClick)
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing childFragmentManager makes each page fragment a child of this fragment.
        adapter = FragmentDescriptorPagerAdapter(requireContext(), childFragmentManager)

        with(binding.viewPager) {
            // The qualified this is needed because a bare adapter inside with would mean the
            // ViewPager's own property.
            adapter = this@DiscoverFragment.adapter
            // Keeps up to five pages on each side of the current one alive rather than recreating
            // them on swipe.
            offscreenPageLimit = 5

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {}

                override fun onPageSelected(position: Int) {
                    // Only final selections are reported, since the scroll callbacks above are
                    // left empty.
                    presenter.onTabSelected(position)
                }
            })
        }

        // This runs after the pager has its adapter, so the tabs are built from that adapter's
        // pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Attaching comes last so presenter callbacks such as showTab and showCategories find the
        // binding and adapter already set up.
        presenter.attachView(this)
    }

    override fun showMessage(screen: String) {
        // The screen string is passed unchanged to the router, along with the hosting activity.
        router.openScreen(requireActivity(), screen)
    }
}
