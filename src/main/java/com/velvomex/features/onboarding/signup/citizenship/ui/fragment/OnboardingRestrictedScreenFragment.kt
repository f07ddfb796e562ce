/*
 * A restricted-access onboarding screen with a primary and a skip button whose labels and click
 * actions come from the presenter. The presenter is attached in onViewCreated and started and
 * stopped with the fragment. System back and the toolbar home button both go to
 * presenter.onBackPressed. The view methods let the presenter retry by backing out, finish through
 * ContactUtil, or open a web link through AppRouter.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import com.velvomex.features.onboarding.signup.citizenship.databinding.CitizenshipFragmentOnboardingRestrictedScreenBinding
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipRouteView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingRestrictedScreenPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.router.AppRouter
import com.velvomex.router.model.WebViewModel
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.BackKeyHandler
import javax.inject.Inject

class OnboardingRestrictedScreenFragment :
    Hilt_OnboardingRestrictedScreenFragment(),
    CitizenshipRouteView {

    companion object Factory {
        private val TAG: String = OnboardingRestrictedScreenFragment::class.getKClassName()

        fun newInstance() = OnboardingRestrictedScreenFragment()
    }

    // region Lifecycle
    @Inject
    lateinit var contactUtil: ContactUtil

    @Inject
    lateinit var presenter: OnboardingRestrictedScreenPresenter

    @Inject
    lateinit var router: AppRouter

    private val bindingLifecycle = DelegateHolder()
    private var binding: CitizenshipFragmentOnboardingRestrictedScreenBinding by LateInitProperty(bindingLifecycle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CitizenshipFragmentOnboardingRestrictedScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is only the initial handler: a view keeps one click listener, so a later
        // setClickAction replaces it.
        binding.nextButton.setOnClickListener { presenter.onPrimaryButtonClick() }
        BackKeyHandler.attach(view, this)
        presenter.attachView(this)
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the action bar Up button; it gets the same presenter decision as
        // the back key, and the presenter's result is returned.
        if (item.itemId == android.R.id.home) {
            return presenter.onBackPressed()
        }
        // Any other menu item falls through to the default handling.
        return super.onOptionsItemSelected(item)
    }
    // endregion

    override fun setClickAction(@StringRes stringId: Int, clickListener: () -> Unit) {
        binding.nextButton.setText(stringId)
        // Replaces the primary click handler set in onViewCreated, so
        // presenter.onPrimaryButtonClick no longer fires.
        binding.nextButton.setOnClickListener { clickListener() }
    }

    override fun scheduleAction(@StringRes stringId: Int, clickListener: () -> Unit) {
        binding.skipButton.setText(stringId)
        binding.skipButton.setOnClickListener { clickListener() }
    }

    override fun retry() {
        // Retry on this screen means leaving it through the activity's back handling.
        requireActivity().onBackPressed()
    }

    override fun showCompletion() {
        contactUtil.complete()
    }

    override fun routeTo(model: WebViewModel) {
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        router.openResolvedLink(requireContext(), model)
    }
}
