/*
 * Hosts a tabbed pager whose pages come from the presenter. The fragment inflates the tab binding,
 * passes the navigation icon style from its arguments to the presenter, and then attaches itself
 * as the view. The presenter calls back into setupPages and setCurrentPage, which build the pager
 * adapter on the child fragment manager and link the tab strip to it. The binding sits in a
 * LateInitProperty whose DelegateHolder is reset in onDestroyView, so the binding is only meant to
 * be used between onCreateView and onDestroyView.
 */
package com.velvomex.features.solutions.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.viewpager.widget.ViewPager
import com.velvomex.designcomponents.viewpager.FixedFragmentPagerAdapter
import com.velvomex.designcomponents.viewpager.PageDescriptor
import com.velvomex.features.solutions.databinding.SolutionsTabsBinding
import com.velvomex.features.solutions.ui.mvp.contract.SolutionsPagerView
import com.velvomex.features.solutions.ui.mvp.presenter.SolutionsFeedPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.toolbar.ToolbarNavigationIconStyle
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SolutionsFeedFragment : Hilt_SolutionsFeedFragment(), SolutionsPagerView {
    @Inject
    lateinit var presenter: SolutionsFeedPresenter

    private val delegateHolder = DelegateHolder()
    /**
     * Registered with delegateHolder, so the reset in onDestroyView also covers this binding.
     */
    private val bindingDelegate = LateInitProperty<SolutionsTabsBinding>(delegateHolder)
    private var binding: SolutionsTabsBinding by bindingDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opts this fragment into options menu callbacks.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = SolutionsTabsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        delegateHolder.reset()
        presenter.onStop()
        super.onDestroyView()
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
        presenter.run {
            // Only newInstance stores this argument. A fragment created any other way fails in
            // requireArguments or in the non-null cast. The style is handed over before
            // attachView.
            updateNavigationStyle((requireArguments().getSerializable(ARG_NAV_ICON_STYLE) as ToolbarNavigationIconStyle))
            attachView(this@SolutionsFeedFragment)
        }
    }

    override fun setupPages(fragmentDescriptors: List<*>,
                            listener: ViewPager.OnPageChangeListener) {
        binding.run {
            viewPager.run {
                // The descriptors arrive untyped, and filterIsInstance drops every element that is
                // not a PageDescriptor. For example, three descriptors plus one stray string give
                // three pages. The child fragment manager nests the page fragments under this
                // fragment.
                adapter = FixedFragmentPagerAdapter(requireActivity(), childFragmentManager)
                    .apply { setItems(fragmentDescriptors.filterIsInstance<PageDescriptor>()) }
                addOnPageChangeListener(listener)
                // Keeps up to two pages on each side of the current one alive. On page 0, for
                // example, pages 1 and 2 stay created.
                offscreenPageLimit = 2
            }
            // This runs after the adapter is set, so the tabs are built from the adapter's pages.
            tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun setCurrentPage(pageIndex: Int) {
        // Passing false jumps straight to the page without the scroll animation.
        binding.viewPager.setCurrentItem(pageIndex, false)
    }

    companion object Factory {
        private val TAG = SolutionsFeedFragment::class.getKClassName()
        val tag
            get() = TAG

        private const val ARG_NAV_ICON_STYLE = "nav_icon_style"

        /**
         * This is the only place in this code where the navigation style argument gets written.
         */
        fun newInstance(style: ToolbarNavigationIconStyle) = SolutionsFeedFragment().apply {
            arguments = bundleOf(ARG_NAV_ICON_STYLE to style)
        }
    }
}
