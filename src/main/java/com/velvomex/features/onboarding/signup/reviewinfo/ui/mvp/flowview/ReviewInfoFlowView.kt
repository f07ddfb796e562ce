/*
 * Runs the fragment navigation for the review-info step of signup, acting as the view that
 * ReviewInfoFlow drives once onCreate attaches it. Screens are added to R.id.addressesContainer
 * through the transaction manager, or earlier entries are brought back by their log tag. An
 * AddressFlow taken from an activity-scoped flow view model provider is advanced or stepped back
 * on request. Its combined results are collected while the activity is started and handed to
 * ReviewInfoFlow. The init block registers AddressFlow with the provider's registry, start begins
 * the collection, and cancelSubscription stops it.
 */
package com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.flowview

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowActivityDelegate
import com.velvomex.android.navigation.flow.FlowViewModel
import com.velvomex.android.navigation.flow.createFlowViewModelProvider
import com.velvomex.base.resources.R
import com.velvomex.features.onboarding.shared.model.user.FirstNameModel
import com.velvomex.features.onboarding.shared.ui.fragment.OnboardingDobFragment
import com.velvomex.features.onboarding.shared.ui.fragment.OnboardingFirstNameFragment
import com.velvomex.features.onboarding.shared.ui.fragment.OnboardingLastNameFragment
import com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityDuplicateFragment
import com.velvomex.features.onboarding.shared.ui.fragment.OnboardingSocialSecurityFragment
import com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.AddressFlow
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.CombinedAddressFlowResult
import com.velvomex.features.onboarding.signup.reviewinfo.ui.fragment.ReviewInfoFragment
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.contract.ReviewInfoFlowViewContract
import com.velvomex.features.onboarding.signup.reviewinfo.ui.mvp.flow.ReviewInfoFlow
import com.velvomex.ui.activity.util.FragmentNavigator as TransactionManager
import com.velvomex.uicore.extensions.setFragmentTransitions
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

class ReviewInfoFlowView(
    private val reviewInfoFlow: ReviewInfoFlow,
    private val fragmentTransactionManager: TransactionManager,
    private val activity: FragmentActivity,
) : ReviewInfoFlowViewContract {

    /**
     * Holds the coroutine launched by subscribeForCombinedAddressFlowResult. It stays null until
     * start runs.
     */
    private var subscriptionJob: Job? = null

    /**
     * The provider is built on first use, not at construction. LazyThreadSafetyMode.NONE does no
     * locking, so the first access must not race between threads.
     */
    private val viewModelProvider by lazy(LazyThreadSafetyMode.NONE) { activity.createFlowViewModelProvider() }

    /**
     * The first read fetches AddressFlow from the provider and attaches a FlowActivityDelegate for
     * this activity. Later reads return the same instance without creating another delegate.
     */
    private val addressFlow: AddressFlow by lazy(LazyThreadSafetyMode.NONE) {
        viewModelProvider[AddressFlow::class.java].also {
            FlowActivityDelegate(activity, it)
        }
    }

    init {
        activity.lifecycleScope.launch {
            // The block starts once the activity reaches CREATED and is cancelled when it is
            // destroyed, so registration happens once per activity instance.
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModelProvider.registry
                    .also {
                        it.register(AddressFlow::class.java)
                    }
                    .apply {
                        // After a restore, every registered flow gets its activity delegate again.
                        if (activity.savedStateRegistry.isRestored) {
                            // On a restored activity, this loop covers each class in the
                            // registry's flowClasses, including AddressFlow registered just above.
                            flowClasses.forEach { flowClass ->
                                FlowActivityDelegate(
                                    activity,
                                    viewModelProvider[flowClass] as FlowViewModel
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun getAddressFlow(): AddressFlow {
        return addressFlow
    }

    override fun showDobScreen() {
        fragmentTransactionManager.addFragment(
            R.id.addressesContainer,
            OnboardingDobFragment.FACTORY.createFragment().setFragmentTransitions(),
            OnboardingDobFragment.FACTORY.getLogTag(),
            true)
    }

    /**
     * Unlike showSocialSecurityScreen, no fragment is created here. The manager is given only the
     * existing log tag and 1.
     */
    override fun replaceWithSocialSecurityScreen() {
        fragmentTransactionManager.replaceFragment(
            OnboardingSocialSecurityFragment.FACTORY.getLogTag(),
            1)
    }

    override fun showSocialSecurityDuplicateScreen() {
        // This screen is built with a null argument and, unlike the other added screens, without
        // setFragmentTransitions.
        fragmentTransactionManager.addFragmentWithTag(
            R.id.addressesContainer,
            OnboardingSocialSecurityDuplicateFragment.FACTORY.createFragment(null),
            OnboardingSocialSecurityDuplicateFragment.FACTORY.getLogTag(),
            true)
    }

    override fun advanceAddressFlow() {
        getAddressFlow().advance()
    }

    override fun showFirstNameScreenPrefilled() {
        // Both flags are set true before the model is passed to the fragment factory.
        val firstNameModel = FirstNameModel(true, true)
        fragmentTransactionManager.addFragment(
            R.id.addressesContainer,
            OnboardingFirstNameFragment.FACTORY.createFragment(firstNameModel).setFragmentTransitions(),
            OnboardingFirstNameFragment.FACTORY.getLogTag(),
            true)
    }

    override fun showReviewInfoScreen() {
        fragmentTransactionManager.addFragment(
            R.id.addressesContainer,
            ReviewInfoFragment.Factory.createFragment().setFragmentTransitions(),
            ReviewInfoFragment.Factory.logTag,
            true)
    }

    override fun popBackStack() {
        fragmentTransactionManager.popBackStack()
    }

    override fun replaceWithFirstNameScreen() {
        fragmentTransactionManager.replaceFragment(
            OnboardingFirstNameFragment.FACTORY.getLogTag(),
            1)
    }

    override fun showLastNameScreen() {
        fragmentTransactionManager.addFragment(
            R.id.addressesContainer,
            OnboardingLastNameFragment.FACTORY.createFragment().setFragmentTransitions(),
            OnboardingLastNameFragment.FACTORY.getLogTag(),
            true)
    }

    override fun showSocialSecurityScreen() {
        fragmentTransactionManager.addFragment(
            R.id.addressesContainer,
            OnboardingSocialSecurityFragment.FACTORY.createFragment().setFragmentTransitions(),
            OnboardingSocialSecurityFragment.FACTORY.getLogTag(),
            true)
    }

    override fun onCreate() {
        // Registers this object with the presenter, so the navigation calls the presenter makes
        // afterwards land in this class.
        reviewInfoFlow.attachView(this)
    }

    /**
     * With no subscription yet, the elvis operator yields Unit, so calling this before start does
     * nothing.
     */
    override fun cancelSubscription() = subscriptionJob?.cancel() ?: Unit

    override fun goBackInAddressFlow() {
        getAddressFlow().goBack()
    }

    /**
     * Subscribing first puts a collector in place before the review info screen is shown.
     */
    fun start() {
        subscribeForCombinedAddressFlowResult()
        showReviewInfoScreen()
    }

    /**
     * The [ReviewInfoFlowView] needs to listen for [CombinedAddressFlowResult]s coming from the
     * [AddressFlow]. This method subscribes to the flow while the activity is at least started.
     */
    private fun subscribeForCombinedAddressFlowResult() {
        // Cancels any earlier collector first, so repeated start calls do not leave two collectors
        // forwarding each result twice.
        subscriptionJob?.cancel()
        subscriptionJob = activity.lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and begins a new
            // collect when it is started again. Whether earlier results are seen again depends on
            // what combinedResults emits to a new collector.
            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(getAddressFlow()) {
                    // filterIsInstance drops every emitted value that is not a
                    // CombinedAddressFlowResult, so only those reach the collector.
                    combinedResults()
                        .filterIsInstance<CombinedAddressFlowResult>()
                        .collect(
                            CombinedAddressCollector(reviewInfoFlow = reviewInfoFlow)
                        )
                }
            }
        }
    }

    /**
     * Forwards each result unchanged to ReviewInfoFlow.onCombinedAddressFlowComplete. It runs
     * inside the lifecycleScope coroutine, which uses the main dispatcher.
     */
    private class CombinedAddressCollector(
        private val reviewInfoFlow: ReviewInfoFlow,
    ) : FlowCollector<CombinedAddressFlowResult> {
        override suspend fun emit(value: CombinedAddressFlowResult) {
            // Each emission suspends until this call returns, so results are delivered to the
            // presenter one at a time and in order.
            reviewInfoFlow.onCombinedAddressFlowComplete(value)
        }
    }
}
