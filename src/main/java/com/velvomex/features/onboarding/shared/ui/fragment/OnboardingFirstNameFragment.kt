/*
 * Hosts the first-name step of onboarding as a passive view for OnboardingFirstNamePresenter,
 * through OnboardingScreenContract. In onCreate, before any view exists, the presenter is handed a
 * FirstNameModel from the fragment arguments. After that it receives each edit of
 * firstNameTextInput through onFirstNameChanged and tooltip taps through onToolTipClick. It drives
 * the screen back by toggling validationGroup, showing or dismissing a bottom sheet on
 * childFragmentManager, and forwarding button-bar calls to a ButtonBarDelegate that exists only
 * between onViewCreated and onDestroyView.
 */
package com.velvomex.features.onboarding.shared.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController
import com.velvomex.features.onboarding.shared.databinding.OnboardingFragmentFirstNameBinding
import com.velvomex.features.onboarding.shared.model.user.FirstNameModel
import com.velvomex.features.onboarding.shared.ui.mvp.contract.OnboardingScreenContract
import com.velvomex.features.onboarding.shared.ui.mvp.delegate.ButtonBarDelegate
import com.velvomex.features.onboarding.shared.ui.mvp.presenter.OnboardingFirstNamePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class OnboardingFirstNameFragment : Hilt_OnboardingFirstNameFragment(),
    OnboardingScreenContract {

    @Inject
    lateinit var presenter: OnboardingFirstNamePresenter
    @Inject
    lateinit var keyboardUtils: KeyboardUtils
    @Inject
    lateinit var bottomSheetMenu: BottomSheetDialogController

    private val disposables = DelegateHolder()
    private var binding by LateInitProperty<OnboardingFragmentFirstNameBinding>(disposables)
    /**
     * Null outside the onViewCreated to onDestroyView window, so the safe-call forwards below do
     * nothing then.
     */
    private var delegate: ButtonBarDelegate? = null

    override fun showProgress() {
        // Sets the group to GONE; hideKeyboard sets the same group back to VISIBLE.
        binding.validationGroup.visibility = View.GONE
    }

    override fun dismiss() {
        // Dismisses through the same childFragmentManager that setLayout shows the sheet on.
        bottomSheetMenu.dismiss(childFragmentManager)
    }

    override fun hideKeyboard() {
        binding.validationGroup.visibility = View.VISIBLE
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

    override fun setEnabled(isVisible: Boolean) {
        // The Boolean goes straight through as the visibility of the delegate's secondary action.
        delegate?.setSecondaryVisible(isVisible)
    }

    override fun retry() {
        delegate?.retry()
    }

    override fun hide() {
        delegate?.hide()
    }

    override fun setEditorActionListener(onClickListener: TextView.OnEditorActionListener) {
        binding.firstNameTextInput.setOnEditorActionListener(onClickListener)
    }

    override fun clearInput() {
        keyboardUtils.clearInput(binding.firstNameTextInput)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs an argument bundle with a Parcelable under "model". requireArguments throws when
        // there are no arguments, the !! throws when the key is missing, and the cast throws when
        // the value is not a FirstNameModel. Binding here gives the presenter its model before
        // attachView runs in onViewCreated.
        presenter.bindModel(requireArguments().getParcelable<Parcelable>("model")!! as FirstNameModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OnboardingFragmentFirstNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Resets the holder and drops the delegate before the presenter and the base class are
        // told the view is gone.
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
        // presenter.onDestroy runs before the base onStop, mirroring presenter.onStart, which runs
        // after the base onStart.
        presenter.onDestroy()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.helperText.setOnClickListener { presenter.onToolTipClick() }
        // A null editable is skipped; otherwise each change sends the full current text to the
        // presenter.
        binding.firstNameTextInput.addTextChangedListener(
            afterTextChanged = { editable ->
                editable?.toString()?.let(presenter::onFirstNameChanged)
            },
        )
        delegate = ButtonBarDelegate(view, requireActivity(), keyboardUtils, resources)
        // Attached after the listeners and the delegate exist, so presenter calls made during
        // attach have them available.
        presenter.attachView(this)
    }

    companion object {
        private val logTag = OnboardingFirstNameFragment::class.getKClassName()
    }
}
