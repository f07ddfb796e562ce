/*
 * Shows the signup welcome screen: a ViewPager of pages built from the header's measured height, a
 * page indicator, and buttons that pass signup and login taps to
 * OnboardingRevolutionWelcomeViewModel. onCreateView must inflate the binding first, because
 * onViewCreated reads it at every step. One coroutine renders the view model's uiStateFlow into
 * the toolbar and hands completion values to the injected SignupModel. A second coroutine waits
 * for the header to lay out, then builds the pager and the indicator. Page selections go from the
 * pager's listener back into the fragment and on to the view model.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.velvomex.features.onboarding.signup.main.databinding.OnboardingFragmentRevolutionWelcomeBinding
import com.velvomex.features.onboarding.signup.main.factory.LinkViewModelFactory
import com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.WelcomeHeaderViewModel as LinkViewModel
import com.velvomex.features.onboarding.signup.main.model.SignupModel
import com.velvomex.features.onboarding.signup.main.ui.mvvm.model.OnboardingRevolutionWelcomeUiState
import com.velvomex.features.onboarding.signup.main.ui.mvvm.viewmodel.OnboardingRevolutionWelcomeViewModel
import com.velvomex.features.onboarding.signup.main.utils.awaitLayout
import com.velvomex.features.onboarding.signup.platformtiers.factory.PageChangeListenerFactory
import com.velvomex.features.onboarding.signup.platformtiers.ui.adapter.OnboardingPagerAdapter
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class OnboardingRevolutionWelcomeFragment : Hilt_OnboardingRevolutionWelcomeFragment() {

    companion object {
        /**
         * Computed once from the class via getKClassName and exposed through getLogTag.
         */
        private val TAG: String = OnboardingRevolutionWelcomeFragment::class.getKClassName()

        fun getLogTag(): String = TAG

        fun newInstance(): OnboardingRevolutionWelcomeFragment {
            return OnboardingRevolutionWelcomeFragment()
        }
    }

    private var binding: OnboardingFragmentRevolutionWelcomeBinding by FragmentViewProperty(null)
    /**
     * viewModels() scopes the view model to this fragment, so it outlives recreations of the
     * fragment's view.
     */
    private val viewModel: OnboardingRevolutionWelcomeViewModel by viewModels()

    /**
     * Hilt injects these fields before onViewCreated reads them.
     */
    @Inject
    lateinit var completeListener: SignupModel

    @Inject
    lateinit var cellFactory: LinkViewModelFactory

    @Inject
    lateinit var viewPagerChangeListenerFactory: PageChangeListenerFactory

    private var currentPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = OnboardingFragmentRevolutionWelcomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED. It is cancelled on stop and
            // restarted on start, so renderState sees the current state again after returning.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect { uiState -> renderState(uiState) }
            }
        }

        // The pages are sized from the header once it has been laid out; the header is then hidden.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until headerBodyView has been laid out. The resulting height is passed to
            // createLinkViewModels, so it must be read while the header is still visible.
            val headerHeight = awaitLayout(binding.headerBodyView)
            setupPager(
                models = cellFactory.createLinkViewModels(headerHeight),
                onPageSelectedListener = viewPagerChangeListenerFactory.createPageChangeListener(
                    onPageSelectedListener = ::onPageSelectedListener
                )
            )
            // Setting GONE before the measurement above would take the header out of layout.
            binding.headerBodyView.visibility = View.GONE
            // Runs only after setupPager, so the indicator attaches to a pager that already has
            // its adapter.
            attachPageIndicator()
        }

        binding.nextButton.setOnClickListener {
            viewModel.onSignupClicked()
        }
        binding.skipButton.setOnClickListener {
            viewModel.onLoginClicked()
        }
    }

    private fun setupPager(
        models: List<LinkViewModel>,
        onPageSelectedListener: ViewPager.OnPageChangeListener
    ) {
        binding.viewPager.apply {
            // The adapter is filled with the models before it is assigned to the pager.
            adapter = OnboardingPagerAdapter().apply {
                setViewModels(models)
            }
            // The factory wraps onPageSelectedListener, which is how page changes reach the
            // fragment.
            addOnPageChangeListener(onPageSelectedListener)
        }
    }

    private fun attachPageIndicator() {
        binding.pageIndicator.attachTo(binding.viewPager)
    }

    private fun renderState(uiState: OnboardingRevolutionWelcomeUiState) {
        // The toolbar listener is rebound on each emitted state, using a new FragmentViewBinder
        // every time.
        FragmentViewBinder(this).setListener(uiState.toolbarModel)
        // The completion value in the state goes through on, whose block forwards it to the
        // injected SignupModel.
        on(uiState.onboardingRevolutionWelcomeComplete) {
            completeListener.handleEvent(it)
        }
    }

    private fun onPageSelectedListener(position: Int) {
        // Stores the selected page index in both currentPosition and the view model's
        // containerHeight. For example, swiping to the third page sets both to 2.
        currentPosition = position
        viewModel.containerHeight = position
    }
}
