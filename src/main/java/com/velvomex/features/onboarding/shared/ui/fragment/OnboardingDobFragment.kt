/*
 * Hosts the date-of-birth step of onboarding as a passive view for OnboardingDobPresenter, through
 * OnboardingInputContract. Each edit of dobTextInput flows to presenter.onDobChanged, and tooltip
 * taps flow to presenter.onToolTipClick. The presenter drives the screen back by toggling
 * validationGroup, installing an input pattern on the field, showing or dismissing a bottom sheet
 * on childFragmentManager, and forwarding button-bar calls to a ButtonBarDelegate. Listeners and
 * the delegate are set up in onViewCreated before the presenter is attached, and dropped in
 * onDestroyView. presenter.onStart runs in onStart and presenter.onDestroy runs in onStop.
 */
package com.velvomex.features.onboarding.shared.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.shared.databinding.OnboardingFragmentDobBinding
import com.velvomex.features.onboarding.shared.model.InputPatternModel
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingInputContract
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.ButtonBarDelegate
import com.velvomex.features.onboarding.shared.ui.mvp.presenter.OnboardingDobPresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingDobFragment : Hilt_OnboardingDobFragment(), OnboardingInputContract {

    @Inject
    lateinit var presenter: OnboardingDobPresenter
    @Inject
    lateinit var keyboardUtils: KeyboardUtils
    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    /**
     * Holder that binding's LateInitProperty is registered with; onDestroyView resets it.
     */
    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<OnboardingFragmentDobBinding>(disposables)
    /**
     * Null before onViewCreated and after onDestroyView, so every safe-call forward below does
     * nothing outside that window.
     */
    private var delegate: ButtonBarDelegate? = null

    override fun dismiss() {
        // Uses the same childFragmentManager that setLayout shows the sheet on, so this dismiss
        // reaches that sheet.
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun showLoadingIndicator() {
        binding.validationGroup.visibility = View.GONE
    }

    override fun hideLoadingIndicator() {
        binding.validationGroup.visibility = View.VISIBLE
    }

    override fun showOptionAction(stringId: Int, clickListener: () -> Unit) {
        delegate?.showOptionAction(stringId, clickListener)
    }

    override fun showPrimaryAction(clickListener: () -> Unit) {
        delegate?.showPrimaryAction { clickListener() }
    }

    override fun showInputPattern(model: InputPatternModel) {
        // Replaces any earlier filters with the model's list, converted to the array form TextView
        // expects.
        binding.dobTextInput.filters = model.filters.toTypedArray()
        // Adds this watcher next to the presenter watcher from onViewCreated; calling
        // showInputPattern again adds one more, since earlier watchers are not removed.
        binding.dobTextInput.addTextChangedListener(model.patternTextWatcher)
        // Runs the watcher once on the current text so the pattern also applies to what is already
        // in the field, not only to later edits.
        model.patternTextWatcher.afterTextChanged(binding.dobTextInput.editableText)
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun show() {
        delegate?.show()
    }

    override fun retry() {
        delegate?.retry()
    }

    override fun hide() {
        delegate?.hide()
    }

    override fun setEditorActionListener(onClickListener: TextView.OnEditorActionListener) {
        binding.dobTextInput.setOnEditorActionListener(onClickListener)
    }

    override fun clearInput() {
        keyboardUtils.clearInput(binding.dobTextInput)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingFragmentDobBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder first, then drops the delegate, so view-bound objects are released
        // before the presenter and the base class are told.
        disposables.reset()
        delegate = null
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
        // A null editable is skipped; otherwise each change passes the whole current text to the
        // presenter.
        binding.dobTextInput.addTextChangedListener(
            afterTextChanged = { editable ->
                editable?.toString()?.let(presenter::onDobChanged)
            },
        )
        binding.helperText.setOnClickListener { presenter.onToolTipClick() }
        delegate = ButtonBarDelegate(view, requireActivity(), keyboardUtils, resources)
        // Attached last so any presenter call made during attach already finds the listeners and
        // the delegate in place.
        presenter.attachView(this)
    }

    companion object {
        private val logTag = OnboardingDobFragment::class.getKClassName()
    }
}
