/*
 * Shows an onboarding guide as a swipeable pager of cells and swaps the screen background as the
 * user changes pages. Page selections go to GuideCarouselViewModel for tracking. Cell buttons and
 * taps on the carousel image also call that view model. Its ui state is collected while the view
 * is started and drawn as the toolbar, a bottom sheet, opened links and flow completion.
 * Completion is passed to the shared GuideFlowViewModel as a Completed event, and the surrounding
 * flow decides what comes next.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.fragment

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.checkout.guide.databinding.GuideCarouselBinding
import com.velvomex.features.onboarding.checkout.guide.ui.factory.GuideCellFactory
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow.GuideFlowViewModel
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model.GuideCarouselUiState
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.model.GuideFlowEvent
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel.GuideCarouselViewModel
import com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel.GuideListViewModel
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.adapter.OnboardingPagerAdapter
import com.velvomex.router.AppRouter
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
public class GuideCarouselFragment : Hilt_GuideCarouselFragment() {
    /**
     * Used only to open the link carried in the ui state.
     */
    @Inject
    public lateinit var router: AppRouter
    @Inject
    internal lateinit var cellFactory: GuideCellFactory
    /**
     * Turns a plain position callback into a ViewPager.OnPageChangeListener.
     */
    @Inject
    public lateinit var viewPagerChangeListenerFactory: PageChangeListenerFactory

    private var binding: GuideCarouselBinding by FragmentViewProperty(null)

    private val viewModel: GuideCarouselViewModel by viewModels()
    /**
     * Receives only the flow completion event; its scope comes from flowViewModels.
     */
    private val flowViewModel: GuideFlowViewModel by flowViewModels()

    /**
     * The last page reported by the pager. It starts at 0 and only onPageSelectedListener writes
     * it.
     */
    private var currentPosition: Int = 0

    public companion object {
        public fun newInstance(): GuideCarouselFragment {
            return GuideCarouselFragment()
        }

        /**
         * Built from the class itself through getKClassName rather than from a literal string.
         */
        public val TAG: String = getKClassName(GuideCarouselFragment::class)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = GuideCarouselBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle starts collecting at STARTED and cancels at STOPPED, then restarts on
        // the next start, so renderState runs only while the view is visible and stops when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderState)
            }
        }

        // The factory's disclosure, stock-back disclosure and primary buttons map to
        // onPrimaryCtaClick, onStockBackDisclosureCtaClick and dismiss on the view model, in that
        // order.
        setUpViewPager(
            models =
                cellFactory.buildGuideItems(
                    onDisclosureCtaClick = viewModel::onPrimaryCtaClick,
                    onStockBackDisclosureCtaClick = viewModel::onStockBackDisclosureCtaClick,
                    onPrimaryCtaClick = viewModel::dismiss,
                ),
            paddingInPx = resources.getDimensionPixelSize(ThemeDrawableIds.imageBanner),
            onPageSelectedListener = viewPagerChangeListenerFactory.createPageChangeListener(onPageSelectedListener = ::onPageSelectedListener),
        )
        attachPageIndicator()

        binding.carouselImage.setOnClickListener {
            viewModel.dismiss()
        }
    }

    private fun renderState(state: GuideCarouselUiState) {
        // Binds the toolbar, then shows or dismisses the bottom sheet.
        FragmentViewBinder(this)
            .setListener(state.toolbarModel)
            .showBottomSheet(state.bottomSheetModel)
            .dismissBottomSheet(state.dismissBottomSheet)

        // Completion is not handled here; it is handed to the flow view model.
        state.guideWelcomeComplete.on {
            dispatchFlowEvent()
        }

        // The value is turned into text and parsed, so whatever type the state holds becomes an
        // android Uri before routing.
        state.uri.on {
            router.openUriLink(
                context = requireContext(),
                uri = Uri.parse(it.toString()),
            )
        }
    }

    private fun setUpViewPager(
        models: List<GuideListViewModel>,
        paddingInPx: Int,
        onPageSelectedListener: ViewPager.OnPageChangeListener,
    ) {
        // The adapter gets its models before it is set on the pager. The listener is added, not
        // set, so any listeners already on the pager stay in place.
        OnboardingPagerAdapter().apply {
            setViewModels(viewModels = models)
            binding.viewPager.adapter = this
            binding.viewPager.addOnPageChangeListener(onPageSelectedListener)
        }
    }

    private fun attachPageIndicator() {
        binding.pageIndicator.attachTo(binding.viewPager)
    }

    /**
     * Pages 1 to 4 each have their own drawable, and page 0 or any higher page falls back to
     * drawable119. For example, position 2 gives drawable125.
     */
    private fun updateBackground(position: Int) {
        val drawableRes =
            when (position) {
                1 -> DrawableResources.drawable128
                2 -> DrawableResources.drawable125
                3 -> DrawableResources.drawable122
                4 -> DrawableResources.drawable131
                else -> DrawableResources.drawable119
            }

        // The drawable is resolved with the activity's theme, so themed attributes inside it
        // follow the activity.
        binding.root.background =
            ResourcesCompat.getDrawable(
                requireActivity().resources,
                drawableRes,
                requireActivity().theme,
            )
    }

    private fun dispatchFlowEvent() {
        flowViewModel.completeFlow(GuideFlowEvent.Completed)
    }

    /**
     * Order: the position is stored, then reported for tracking, then the background is redrawn
     * for that page.
     */
    private fun onPageSelectedListener(position: Int) {
        currentPosition = position
        viewModel.trackCarouselPage(
            position = currentPosition,
        )
        updateBackground(position)
    }
}
