/*
 * Runs the plan-picking screen for reopening a brokerage account. It shows a tabbed pager of
 * plans, a submit button, footnotes and a stock disclosure, all driven by the uiState stream of
 * BrokerageReOpenPickPlanViewModel. onCreateView inflates the binding, then onViewCreated collects
 * states while the view is at least STARTED and applies each field to views or actions. Progress,
 * toolbar, alerts, bottom sheets and back navigation go through one FragmentViewBinder chain, and
 * web links, support contact and plan completion go through on(...). When plan selection
 * completes, control passes to the flow view model's onContinueClicked.
 */
package com.velvomex.features.reopen.brokerage.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.signup.platformtiers.ui.adapter.OnboardingPagerAdapter
import com.velvomex.features.reopen.brokerage.ui.mvvm.flow.BrokerageAccountReOpenFlowViewModel
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.BrokerageReOpenPickPlanUiState
import com.velvomex.features.reopen.brokerage.ui.mvvm.model.PagerModel
import com.velvomex.features.reopen.brokerage.ui.mvvm.viewmodel.BrokerageReOpenPickPlanViewModel
import com.velvomex.features.reopen.shared.databinding.ReopenSharedFragmentReopenContentMoatPickTierWithViewPagerBinding
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.ui.core.extensions.setTextOrInvisible
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.bindText
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrokerageReOpenPickPlanFragment : Hilt_BrokerageReOpenPickPlanFragment() {

    companion object {

        val TAG: String = getKClassName(BrokerageReOpenPickPlanFragment::class)

        fun newInstance() = BrokerageReOpenPickPlanFragment()
    }

    @Inject
    lateinit var router: AppRouter

    @Inject
    lateinit var contactUtil: ContactUtil

    private val viewModel: BrokerageReOpenPickPlanViewModel by viewModels()

    /**
     * viewModels() scopes viewModel to this fragment, while this one comes from flowViewModels();
     * it is used only to report that plan selection has completed.
     */
    private val flowViewModel: BrokerageAccountReOpenFlowViewModel by flowViewModels()

    /**
     * Starts as null through FragmentViewProperty, so onCreateView must assign it before
     * onViewCreated or any render helper reads it.
     */
    private var binding: ReopenSharedFragmentReopenContentMoatPickTierWithViewPagerBinding by FragmentViewProperty(null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ReopenSharedFragmentReopenContentMoatPickTierWithViewPagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Stays hidden on this screen; the stock disclosure text goes to the separate
        // stockBackDisclosure view.
        binding.disclosure.visibility = View.GONE
        binding.headingText.setOnClickListener {
            viewModel.showTooltipSheet()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and restarts when it returns, so
            // states are applied only while the view is visible.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state: BrokerageReOpenPickPlanUiState ->
                    state.run {
                        FragmentViewBinder(this@BrokerageReOpenPickPlanFragment)
                            .bindProgress(progressModel)
                            .setListener(toolbarModel)
                            .showAlertFragment(alertModel)
                            .showBottomSheet(bottomSheetModel)
                            .dismissBottomSheet(dismissBottomSheet)
                            .navigateBackAndInvoke(navigateBack)
                            // Re-renders the pager only when its model changes
                            .distinctUntilChanged(pagerModel) { model ->
                                if (pagerModel != null) renderPager(model)
                            }
                        // A null field skips its helper, so the view keeps whatever the last
                        // non-null state set, such as the button's earlier text and listener.
                        primaryButton?.let { bindCta(it) }
                        footNotes?.let { showFootnotes(it) }
                        stockBackDisclosure?.let { showStockDisclosure(it) }
                        on(navigateToWebView) { navigate(this) }
                        on(navigateToCallSupport) { openContact() }
                        // Plan completion is reported upward rather than handled here; navigating
                        // onward is left to the flow view model.
                        on(onPlanSelectionComplete) {
                            flowViewModel.onContinueClicked()
                        }
                    }
                }
            }
        }
    }

    private fun renderPager(pagerModel: PagerModel) {
        // A new adapter is built on each render and replaces the previous one, so the pages always
        // match the latest planModels list.
        OnboardingPagerAdapter()
            .apply { viewModels = pagerModel.planModels }
            .also { binding.viewPager.adapter = it }
        binding.run {
            // Runs after the adapter is set so the tabs are built from the new pages.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(pagerModel.pageChangeListener)
        }
    }

    private fun bindCta(cta: Cta) {
        binding.submitTier.run {
            bindText(cta.text)
            // The listener is read when the button is clicked, so a null clickListener makes the
            // click do nothing.
            setOnClickListener { cta.clickListener?.invoke() }
        }
    }

    private fun navigate(model: WebViewModel) {
        // Opening the link needs a Context, so requireContext() throws if this runs while the
        // fragment is detached.
        router.openResolvedLink(requireContext(), model)
    }

    private fun openContact() {
        contactUtil.openContactScreen()
    }

    private fun showFootnotes(text: CharSequence) {
        // Footnote text goes through setTextOrHide, while the stock disclosure below uses
        // setTextOrInvisible, so the two views can react differently when they have no text.
        binding.footnotes.setTextOrHide(text)
    }

    private fun showStockDisclosure(text: CharSequence) {
        binding.stockBackDisclosure.setTextOrInvisible(text)
    }
}
