/*
 * Runs the onboarding step where the user picks a new PIN, through the OnboardingFormView
 * contract. The layout is the same four-input layout the confirm step uses. A
 * SegmentedInputDelegate turns the inputs into a pin, and its callback hands that pin to the
 * presenter. The presenter then drives the title, keyboard, focus, error reset and back
 * navigation. Its lifecycle is tied to the fragment: it is attached at the end of onViewCreated,
 * started and stopped with the fragment, and destroyed together with the view.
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
import com.velvomex.features.onboarding.signup.main.ui.mvp.contract.OnboardingFormView
import com.velvomex.features.onboarding.signup.main.ui.mvp.delegate.SegmentedInputDelegate
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.OnboardingCreatePinPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingCreatePinFragment :
    OnboardingFormView,
    Fragment() {

    @Inject lateinit var presenter: OnboardingCreatePinPresenter
    @Inject lateinit var keyboardUtils: KeyboardUtils
    /**
     * Only valid after onViewCreated, like navigationButton; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pinTextDelegate: SegmentedInputDelegate
    lateinit var navigationButton: MaterialButton

    private val bindingHolder = DelegateHolder()
    private var binding: OnboardingFragmentPinCreateBinding by LateInitProperty(bindingHolder)

    override fun showEmpty() {
        // requireView throws if called when no view exists, so this works only between
        // onCreateView and onDestroyView.
        keyboardUtils.hideKeyboard(requireView())
    }

    override fun setOnNavigationClick(clickListener: () -> Unit) {
        navigationButton.setOnClickListener { clickListener() }
    }

    override fun showTitleRes(@StringRes title: Int) {
        binding.subtitleText.setText(title)
    }

    override fun hideLoading() {
        // Opens the keyboard on code1, the first input, when the presenter ends loading.
        keyboardUtils.showKeyboard(binding.code1)
    }

    override fun retry() {
        // Goes back through the activity's back handling instead of reloading this step.
        requireActivity().onBackPressed()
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
        // Presenter teardown runs after the binding is released and before the platform's own view
        // teardown.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onStop() {
        // Stop reaches the presenter before super.onStop, mirroring onStart, where the presenter
        // starts after super.
        presenter.onStop()
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val hiddenView: View = view.findViewById(ViewIds.hiddenView)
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
        // The delegate reports a pin from the four inputs, and the lambda forwards it unchanged to
        // presenter.onPinEntered.
        pinTextDelegate = SegmentedInputDelegate(context, inputs) { pin ->
            presenter.onPinEntered(pin)
        }
        // Attaching last ensures the delegate and navigation button exist before the presenter can
        // call requestFocus, resetErrors or setOnNavigationClick.
        presenter.attachView(this)
    }

    companion object {
        private val TAG = getKClassName(OnboardingCreatePinFragment::class)
    }
}
