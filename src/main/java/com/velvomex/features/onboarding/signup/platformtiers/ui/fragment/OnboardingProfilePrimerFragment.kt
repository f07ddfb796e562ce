/*
 * A screen with body text and two call-to-action buttons whose labels and click handlers come from
 * OnboardingProfilePrimerPresenter. onCreateView inflates the binding. onViewCreated looks up two
 * buttons by id and then attaches the presenter, which fills the text and actions through
 * setBodyText, setPrimaryAction and setSecondaryAction. onStart and onStop are forwarded to the
 * presenter, and onDestroyView clears the binding store and detaches the presenter.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import com.velvomex.features.onboarding.signup.platformtiers.databinding.PlatformTiersProfilePrimerFragmentBinding
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract.OnboardingProfilePrimerView
import com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.presenter.OnboardingProfilePrimerPresenter
import com.velvomex.mvp.ViewDelegate
import com.velvomex.mvp.ViewStore
import com.velvomex.utils.ClassNameUtils
import javax.inject.Inject

class OnboardingProfilePrimerFragment : Hilt_OnboardingProfilePrimerFragment(),
    OnboardingProfilePrimerView {

    companion object {
        private val TAG: String = ClassNameUtils.getSimpleNameOfClass(
            OnboardingProfilePrimerFragment::class
        )
    }

    @Inject
    lateinit var presenter: OnboardingProfilePrimerPresenter

    /**
     * lateinit: these are assigned in onViewCreated, and reading them before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var primaryButton: Button

    private lateinit var secondaryButton: Button

    private val lifecycleHelper = ViewStore()

    private val bindingDelegate = ViewDelegate<PlatformTiersProfilePrimerFragmentBinding>(lifecycleHelper)
    private var binding: PlatformTiersProfilePrimerFragmentBinding by bindingDelegate

    override fun setPrimaryAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit
    ) {
        binding.primaryCta.setText(stringId)
        // setOnClickListener replaces any earlier listener, so calling setPrimaryAction again
        // relabels and rebinds the same button instead of stacking handlers.
        binding.primaryCta.setOnClickListener {
            clickListener()
        }
    }

    override fun setSecondaryAction(
        @StringRes stringId: Int,
        clickListener: () -> Unit
    ) {
        binding.secondaryCta.setText(stringId)
        // The same replacement rule holds for the secondary button.
        binding.secondaryCta.setOnClickListener {
            clickListener()
        }
    }

    override fun setBodyText(@StringRes stringId: Int) {
        binding.body.setText(stringId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        return PlatformTiersProfilePrimerFragmentBinding.inflate(
            inflater,
            container,
            false
        ).run {
            binding = this
            return@run binding.root
        }
    }

    override fun onDestroyView() {
        // The binding store is cleared and the presenter detached before super.onDestroyView, so
        // no presenter callback runs against a destroyed view.
        lifecycleHelper.clear()
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The presenter starts after the fragment has started and stops before it stops.
        presenter.onStart()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // The ids are taken from this module's R class, fully qualified.
        primaryButton = view.findViewById(com.velvomex.features.onboarding.signup.platformtiers.R.id.btn_primary_action)
        secondaryButton = view.findViewById(com.velvomex.features.onboarding.signup.platformtiers.R.id.btn_secondary_action)
        // Attaching happens last, so any setter the presenter calls on attach finds the binding
        // already inflated.
        presenter.attachView(this@OnboardingProfilePrimerFragment)
    }
}
