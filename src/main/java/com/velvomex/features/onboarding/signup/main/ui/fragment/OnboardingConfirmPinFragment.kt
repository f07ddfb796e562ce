/*
 * Runs the onboarding step where the user re-enters a PIN. The fragment inflates four code inputs
 * and wraps them in a SegmentedInputDelegate, whose callback forwards each reported pin to the
 * presenter. The presenter is attached last in onViewCreated, follows the fragment's start and
 * stop, and is destroyed with the view. Title, error text, keyboard, focus and input resets all
 * happen only when the presenter calls the OnboardingPinEntryView methods, so the fragment holds
 * no PIN state of its own.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.velvomex.android.components.ViewIds
import com.velvomex.base.resources.IdResources
import com.velvomex.features.onboarding.signup.main.databinding.OnboardingFragmentPinCreateBinding
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingPinEntryView
import com.velvomex.features.onboarding.signup.main.ui.mvp.delegate.SegmentedInputDelegate
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingConfirmPinPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingConfirmPinFragment :
    OnboardingPinEntryView, Fragment() {

    @Inject lateinit var presenter: OnboardingConfirmPinPresenter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    /**
     * Assigned in onViewCreated, as is navigationButton; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinTextDelegate: SegmentedInputDelegate
    lateinit var navigationButton: MaterialButton

    private val bindingHolder = DelegateHolder()
    /**
     * The binding lives in bindingHolder through LateInitProperty, so onDestroyView can release it
     * with a single clear call.
     */
    private var binding: OnboardingFragmentPinCreateBinding by LateInitProperty(bindingHolder)

    override fun setOnNavigationClick(clickListener: () -> Unit) {
        // A new listener replaces the old one, so only the most recent presenter action runs.
        navigationButton.setOnClickListener { clickListener() }
    }

    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun showKeyboard() {
        // code1 is the first of the four inputs, so the keyboard opens at the start of the PIN.
        keyboardUtils.showKeyboard(binding.code1)
    }

    override fun retry() {
        requireActivity().onBackPressed()
    }

    override fun showPinError(text: String) {
        with(binding.titleText) {
            visibility = View.VISIBLE
            this.text = text
        }
    }

    override fun hidePinError() {
        // INVISIBLE rather than GONE keeps the space reserved, so the inputs do not shift when an
        // error appears or clears.
        binding.titleText.visibility = View.INVISIBLE
    }

    override fun showTitle(@StringRes text: Int) {
        binding.subtitleText.setText(text)
    }

    override fun clearPin() {
        pinTextDelegate.showError()
    }

    override fun resetErrors() {
        pinTextDelegate.reset()
    }

    override fun requestFocus() {
        pinTextDelegate.focusFirstInput()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OnboardingFragmentPinCreateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Releases the view binding before the view goes away
        bindingHolder.clear()
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Presenter start follows super, and presenter stop precedes it, so presenter work runs
        // only while the fragment is started.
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
        super.onViewCreated(view, savedInstanceState)
        val hiddenView: View = view.findViewById(ViewIds.hiddenView)
        // GONE takes the shared hidden view out of layout on this screen.
        hiddenView.visibility = View.GONE
        navigationButton = view.findViewById(IdResources.navigationButton)
        val context = requireContext()
        val inputs =
            listOf(
                binding.code1,
                binding.code2,
                binding.code3,
                binding.code4
            )
        pinTextDelegate = SegmentedInputDelegate(context, inputs) { pin ->
            presenter.onPinEntered(pin)
        }
        // Attached only after both lateinit fields are set, so any view call the presenter makes
        // from here on finds them ready.
        presenter.attachView(this)
    }

    companion object {
        private val TAG = getKClassName(OnboardingConfirmPinFragment::class)
    }
}
