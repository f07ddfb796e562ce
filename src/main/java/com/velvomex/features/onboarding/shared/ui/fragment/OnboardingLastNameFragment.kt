/*
 * Hosts the last-name step of onboarding as a passive view for OnboardingLastNamePresenter,
 * through OnboardingSecondaryContract. Edits of lastNameTextInput reach
 * presenter.onLastNameTextChanged, and helper-text taps reach presenter.showToolTip. The presenter
 * shows or hides validationGroup through showEmptyState and hideValidationGroup, and opens or
 * dismisses a bottom sheet on childFragmentManager. Button-bar actions are forwarded to a
 * ButtonBarDelegate that exists only between onViewCreated and onDestroyView.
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
import com.velvomex.features.onboarding.shared.databinding.OnboardingLastNameBinding
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingSecondaryContract
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.ButtonBarDelegate
import com.velvomex.features.onboarding.shared.ui.mvp.presenter.OnboardingLastNamePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingLastNameFragment : Hilt_OnboardingLastNameFragment(),
    OnboardingSecondaryContract {

    @Inject
    lateinit var presenter: OnboardingLastNamePresenter
    @Inject
    lateinit var keyboardUtils: KeyboardUtils
    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<OnboardingLastNameBinding>(disposables)
    /**
     * Null before onViewCreated and after onDestroyView, so the safe-call forwards do nothing in
     * those periods.
     */
    private var delegate: ButtonBarDelegate? = null

    override fun showEmptyState() {
        binding.validationGroup.visibility = View.VISIBLE
    }

    override fun dismiss() {
        // Must use the same childFragmentManager as setLayout, which shows the sheet on it.
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun showOptionAction(stringId: Int, clickListener: () -> Unit) {
        delegate?.showOptionAction(stringId, clickListener)
    }

    override fun showPrimaryAction(clickListener: () -> Unit) {
        delegate?.showPrimaryAction { clickListener() }
    }

    override fun setLayout(model: BottomSheetModel) {
        bottomSheetMenu.show(childFragmentManager, model)
    }

    override fun show() {
        delegate?.show()
    }

    override fun setEditorActionListener(onClickListener: TextView.OnEditorActionListener) {
        binding.lastNameTextInput.setOnEditorActionListener(onClickListener)
    }

    override fun retry() {
        delegate?.retry()
    }

    override fun hide() {
        delegate?.hide()
    }

    override fun clearInput() {
        keyboardUtils.clearInput(binding.lastNameTextInput)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingLastNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Clears the holder and drops the delegate first, so view-bound objects are released
        // before presenter.onStop and the base teardown.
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
        // presenter.onDestroy runs before the base onStop; presenter.onStart is its counterpart in
        // onStart.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.helperText.setOnClickListener { presenter.showToolTip() }
        // A null editable is skipped; otherwise the whole current text goes to the presenter on
        // every change.
        binding.lastNameTextInput.addTextChangedListener(
            afterTextChanged = { editable ->
                editable?.toString()?.let(presenter::onLastNameTextChanged)
            },
        )
        delegate = ButtonBarDelegate(view, requireActivity(), keyboardUtils, resources)
        // Attached last so presenter calls made during attach find the listeners and the delegate
        // already set.
        presenter.attachView(this)
    }

    override fun hideValidationGroup() {
        // Counterpart of showEmptyState; GONE also removes the group from layout, where INVISIBLE
        // would keep its space.
        binding.validationGroup.visibility = View.GONE
    }

    companion object {
        private val logTag = OnboardingLastNameFragment::class.getKClassName()
    }
}
