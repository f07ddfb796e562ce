/*
 * A form for entering a visa expiration date. Every text change goes to
 * presenter.onDateTextChanged, and the primary button goes to onActionButtonClick. Through the
 * view methods the presenter installs input filters and a formatting watcher, chooses between a
 * single button and a button group, shows or clears the validation group, and sets the keyboard
 * action. show and hide disable and re-enable the primary button around the ButtonBarDelegate's
 * progress state. As in the other onboarding fragments, the delegate and binding are dropped in
 * onDestroyView.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import com.velvomex.features.onboarding.shared.model.InputPatternModel
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.ButtonBarDelegate
import com.velvomex.features.onboarding.signup.citizenship.databinding.CitizenshipFragmentOnboardingVisaExpirationBinding
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipFormView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.presenter.OnboardingVisaExpirationPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import com.velvomex.utils.ui.BackKeyHandler
import javax.inject.Inject

class OnboardingVisaExpirationFragment :
    Hilt_OnboardingVisaExpirationFragment(),
    CitizenshipFormView {
    companion object Factory {
        private val TAG: String = OnboardingVisaExpirationFragment::class.getKClassName()

        fun newInstance() = OnboardingVisaExpirationFragment()
    }
    // region Lifecycle
    @Inject
    lateinit var presenter: OnboardingVisaExpirationPresenter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    private var delegate: ButtonBarDelegate? = null
    private val bindingLifecycle = DelegateHolder()
    private var binding: CitizenshipFragmentOnboardingVisaExpirationBinding by LateInitProperty(bindingLifecycle)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CitizenshipFragmentOnboardingVisaExpirationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This watcher is added before any added by setInputPattern, so it is notified of each
        // change ahead of them.
        binding.visaTextInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // A null editable is skipped, so the presenter only ever receives real text,
                // possibly empty.
                editable?.toString()?.let { presenter.onDateTextChanged(it) }
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        delegate = ButtonBarDelegate(view, requireActivity(), keyboardUtils, resources)
        binding.primaryCtaButton.setOnClickListener { presenter.onActionButtonClick() }
        BackKeyHandler.attach(view, this)
        // Attach comes after the listeners and delegate exist, so input patterns or button state
        // the presenter sets act on a fully wired view.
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

    override fun onDestroyView() {
        // The binding is reset before the presenter is destroyed; later binding-based view calls
        // need a new view.
        bindingLifecycle.reset()
        delegate = null
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean = presenter.onBackPressed()
    // endregion

    override fun show() {
        // Disabled while in progress so the form cannot be submitted again. hide turns it
        // back on.
        binding.primaryCtaButton.isEnabled = false
        delegate?.show()
    }

    override fun hide() {
        // This restores the button that show disabled, so that a failed or finished request can be
        // submitted again.
        binding.primaryCtaButton.isEnabled = true
        delegate?.hide()
    }

    override fun showSecondaryAction(clickListener: () -> Unit) {
        delegate?.showSecondaryAction { clickListener() }
    }

    override fun retry() {
        delegate?.retry()
    }

    override fun showOptionAction(@StringRes stringId: Int, clickListener: () -> Unit) {
        delegate?.showOptionAction(stringId, clickListener)
    }

    override fun setVisible(visible: Boolean) {
        delegate?.setVisible(visible)
    }

    override fun setInputPattern(model: InputPatternModel) {
        // This replaces any earlier filters entirely; toTypedArray is needed because TextView
        // takes filters as an array.
        binding.visaTextInput.filters = model.filters.toTypedArray()
        model.patternTextWatcher.let {
            binding.visaTextInput.addTextChangedListener(it)
            // The new watcher runs once on the current text, so text typed before the pattern
            // arrived is formatted right away.
            it.afterTextChanged(binding.visaTextInput.editableText)
        }
    }

    override fun setSubmitEnabled(useSingleCta: Boolean) {
        // The two options are exclusive: true shows only primaryCtaButton and hides buttonGroup,
        // while false does the reverse.
        binding.buttonGroup.visibility = if (!useSingleCta) { View.VISIBLE } else View.GONE
        binding.primaryCtaButton.visibility = if (useSingleCta) { View.VISIBLE } else View.GONE
    }

    override fun showEmpty() {
        // showEmpty and clearErrors only toggle validationGroup; no error text is set here.
        binding.validationGroup.visibility = View.VISIBLE
    }

    override fun clearErrors() {
        binding.validationGroup.visibility = View.GONE
    }

    override fun setEditorActionListener(onClickListener: TextView.OnEditorActionListener) {
        binding.visaTextInput.setOnEditorActionListener(onClickListener)
    }

    override fun hideKeyboard() {
        // requireView throws if no view exists, so this can only be called between onViewCreated
        // and onDestroyView.
        keyboardUtils.hideKeyboard(requireView())
    }
}
