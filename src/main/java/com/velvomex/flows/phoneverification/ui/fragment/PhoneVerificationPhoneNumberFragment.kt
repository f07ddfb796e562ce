/*
 * Runs the phone-number screen of the phone-verification flow: it takes the number, the
 * service-agreement consent and the SMS consent, passes every user action to the view model, and
 * draws whatever state the view model sends back. onViewCreated attaches the listeners and builds
 * the button-group delegate, then collects viewModel.uiState while the view is STARTED. Each state
 * goes through renderUiState, which binds the shared UI pieces, routes one-shot events to the
 * router, the flow or the activity, and writes checkbox, visibility and enabled values back into
 * the views. The binding and buttonGroupDelegate are set during view creation and used by every
 * later call.
 */
package com.velvomex.flows.phoneverification.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.banjo.common.ServiceAgreementResource
import com.velvomex.banjo.common.SmsTermsResource
import com.velvomex.banjo.manager.common.BanjoStrings
import com.velvomex.flows.phoneverification.databinding.PhoneVerificationFragmentPhoneNumberBinding
import com.velvomex.flows.phoneverification.ui.factory.InputPatternFactory
import com.velvomex.flows.phoneverification.ui.mvp.delegate.PhoneVerificationPhoneNumberButtonGroupDelegate
import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlow
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneVerificationPhoneNumberUiState
import com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationPhoneNumberViewModel
import com.velvomex.router.Router
import com.velvomex.toolbar.extensions.toolbar
import com.velvomex.uicore.alert.extensions.alert
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.binding.dialog
import com.velvomex.uicore.binding.snackbar
import com.velvomex.uicore.extensions.FlowExtensions
import com.velvomex.uicore.extensions.ViewBindingProperty
import com.velvomex.uicore.functional.view.ButtonGroupView
import com.velvomex.uicore.progress.extensions.progress
import com.velvomex.uicore.viewmodel.StateBinder
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.LogTags
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PhoneVerificationPhoneNumberFragment :
    Hilt_PhoneVerificationPhoneNumberFragment(),
    ButtonGroupView {

    /**
     * Starts out null. It is filled only by the assignment in onCreateView, so binding must not be
     * read before that point.
     */
    private val bindingDelegate = ViewBindingProperty<PhoneVerificationFragmentPhoneNumberBinding>(null)

    private var binding by bindingDelegate

    /**
     * The view model is scoped to this fragment, so it outlives view recreation and keeps the form
     * state.
     */
    private val viewModel: PhoneVerificationPhoneNumberViewModel by viewModels()

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var inputPatternFactory: InputPatternFactory

    @Inject
    lateinit var flow: PhoneVerificationFlow

    /**
     * Stays null until onViewCreated. The safe calls mean ButtonGroupView calls made earlier than
     * that are dropped.
     */
    private var buttonGroupDelegate: PhoneVerificationPhoneNumberButtonGroupDelegate? = null

    /**
     * Watchers are notified in the order they were added, so the pattern's watcher sees each edit
     * before the listener that reports the text to the view model. Filters are set first so that
     * input they reject never reaches either watcher.
     */
    private fun bindPhoneNumberTextInput() {
        val phoneInputPattern = inputPatternFactory.create()
        binding.phoneNumberTextInput.filters = phoneInputPattern.filters().toTypedArray()
        binding.phoneNumberTextInput.addTextChangedListener(phoneInputPattern.watcher())
        binding.phoneNumberTextInput.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // no-op
                }

                override fun afterTextChanged(editable: Editable?) {
                    // A null Editable is skipped. toString hands the view model a snapshot of the
                    // text rather than the live buffer.
                    editable?.toString()?.let(viewModel::onPhoneNumberChanged)
                }
            },
        )
        binding.phoneNumberTextInput.setOnEditorActionListener(createDoneListener(viewModel::onKeyboardDoneClick))
        // Runs the pattern's watcher by hand on the text already present, so existing content is
        // processed without waiting for an edit.
        phoneInputPattern.watcher().afterTextChanged(binding.phoneNumberTextInput.editableText)
    }

    private fun bindServiceAgreementCheckbox() {
        // The link spans inside the agreement text call viewModel::onUrlClick. This is separate
        // from the checked listener below.
        FlowExtensions.setLinkText(
            textView = binding.serviceAgreementCheckBox,
            text = BanjoStrings.resolve(
                res = resources,
                text = ServiceAgreementResource(viewModel::onUrlClick),
            ),
        )
        // CompoundButton calls this listener only when the checked value actually changes.
        // Re-rendering the same value in setServiceAgreementChecked therefore does not report it
        // again.
        binding.serviceAgreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onServiceAgreementChecked(isChecked)
        }
    }

    private fun bindSmsCheckBox() {
        binding.smsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSmsChecked(isChecked)
        }
    }

    /**
     * Called on every render, so the header, the hint and the SMS link text are set again on each
     * state.
     */
    private fun bindText() {
        binding.headerText.text = resources.getString(com.velvomex.android.banjo.common.BanjoStringIds.phoneNumberHeader)
        binding.phoneNumberTextInput.hint = resources.getString(com.velvomex.android.banjo.common.BanjoStringIds.phoneNumberHint)
        FlowExtensions.setLinkText(
            textView = binding.smsCheckBox,
            text = BanjoStrings.resolve(
                res = resources,
                text = SmsTermsResource(viewModel::onUrlClick),
            ),
        )
    }

    /**
     * Returns true only for IME_ACTION_DONE, which consumes that action. Any other action returns
     * false and keeps its default handling.
     */
    private fun createDoneListener(onDoneClick: () -> Unit): TextView.OnEditorActionListener {
        return TextView.OnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDoneClick()
                return@OnEditorActionListener true
            } else {
                return@OnEditorActionListener false
            }
        }
    }

    /**
     * Called once per emitted state. It binds the shared UI parts through StateBinder, listens for
     * the one-shot event flows, then applies the form-specific values.
     */
    private fun renderUiState(uiState: PhoneVerificationPhoneNumberUiState) {
        StateBinder.bind(
            FragmentViewBinder(this)
                .progress(uiState.progress)
                .toolbar(uiState.toolbar)
                .alert(uiState.alert)
                .dialog(uiState.dialog)
                .snackbar(uiState.snackbar),
            this,
            uiState.viewState,
        )

        FlowExtensions.collectEvent(
            flow = uiState.navigation,
            onEvent = {
                router.navigate(requireContext(), this)
            },
        )

        FlowExtensions.collectEvent(
            flow = uiState.nextFlowStep,
            onEvent = {
                flow.onNext()
            },
        )

        FlowExtensions.collectEvent(
            flow = uiState.backFlowStep,
            onEvent = {
                flow.onBack()
            },
        )

        // Finishes the whole host activity, not just this fragment.
        FlowExtensions.collectEvent(
            flow = uiState.closeScreen,
            onEvent = {
                requireActivity().finish()
            },
        )

        bindText()
        setValidationVisible(isVisible = uiState.validationVisible)
        setServiceAgreementChecked(isChecked = uiState.serviceAgreementChecked)
        setSmsChecked(isChecked = uiState.smsChecked)
        // Visibility is applied before enabled state. Both are written on every render, whichever
        // control is currently shown.
        setPrimaryCtaVisible(show = uiState.primaryCtaVisible)
        setPrimaryCtaEnabled(isEnabled = uiState.primaryCtaEnabled)
    }

    /**
     * Updates both the inline primary button and the delegate's primary button, if a delegate
     * exists, so the two stay in step.
     */
    private fun setPrimaryCtaEnabled(isEnabled: Boolean) {
        binding.primaryCtaButton.isEnabled = isEnabled
        when {
            isEnabled -> buttonGroupDelegate?.enablePrimaryCta()
            else -> buttonGroupDelegate?.disablePrimaryCta()
        }
    }

    private fun setServiceAgreementChecked(isChecked: Boolean) {
        binding.serviceAgreementCheckBox.isChecked = isChecked
    }

    private fun setSmsChecked(isChecked: Boolean) {
        binding.smsCheckBox.isChecked = isChecked
    }

    private fun setValidationVisible(isVisible: Boolean) {
        binding.validationGroup.visibility = when {
            isVisible -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * The two controls are mutually exclusive. show=true makes primaryCtaButton VISIBLE and
     * buttonGroup GONE; show=false does the reverse.
     */
    private fun setPrimaryCtaVisible(show: Boolean) {
        binding.primaryCtaButton.visibility = when {
            show -> View.VISIBLE
            else -> View.GONE
        }
        binding.buttonGroup.visibility = when {
            !show -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun setPrimaryClickListener(clickListener: () -> Unit) {
        buttonGroupDelegate?.setPrimaryClickListener(clickListener)
    }

    override fun addButton(stringId: Int, clickListener: () -> Unit) {
        buttonGroupDelegate?.addButton(stringId, clickListener)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PhoneVerificationFragmentPhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Freeze the height of the SMS disclaimer card to its measured height once the root is laid out.
        if (ViewCompat.isLaidOut(binding.root) && !binding.root.isLayoutRequested) {
            // The root is already laid out with no layout pending, so measuredHeight is valid
            // right now.
            binding.smsDisclaimerCard.layoutParams.height =
                binding.smsDisclaimerCard.measuredHeight
        } else {
            // Otherwise the code waits for the next layout pass of the root before reading the
            // height.
            binding.root.addOnLayoutChangeListener(
                object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removing the listener first makes the height freeze happen only once.
                        // Later layout changes keep the frozen value.
                        v.removeOnLayoutChangeListener(this)
                        binding.smsDisclaimerCard.layoutParams.height =
                            binding.smsDisclaimerCard.measuredHeight
                    }
                },
            )
        }

        bindPhoneNumberTextInput()
        bindServiceAgreementCheckbox()
        bindSmsCheckBox()

        // Built from the root view after the inputs are bound. Until this line, the
        // ButtonGroupView overrides do nothing.
        buttonGroupDelegate =
            PhoneVerificationPhoneNumberButtonGroupDelegate(view, keyboardUtils, resources)

        binding.primaryCtaButton.setOnClickListener {
            viewModel.onPrimaryClick()
        }

        // The callback is tied to this fragment's lifecycle and is removed when the fragment is
        // destroyed. While it is active, back presses go to the view model instead of the default
        // handling.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackPressed()
        }

        // repeatOnLifecycle cancels collection when the view stops and starts it again on STARTED.
        // It is bound to the view lifecycle, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { uiState ->
                    renderUiState(uiState = uiState)
                }
            }
        }
    }

    companion object {
        /**
         * The tag is built once from the class. getTag exposes it to callers.
         */
        private val TAG = LogTags.tagOf(PhoneVerificationPhoneNumberFragment::class)

        fun getTag() = TAG

        fun newInstance() = PhoneVerificationPhoneNumberFragment()
    }
}
