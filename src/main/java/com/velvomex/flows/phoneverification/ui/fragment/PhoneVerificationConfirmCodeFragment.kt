/*
 * Runs a phone-verification code-entry screen whose contents come from a view model's UI state
 * stream. Once the view exists, onViewCreated sets up the recycler view and the button group. It
 * then collects uiState while the view is at least STARTED and passes each state to renderState.
 * renderState binds progress, toolbar, alerts, snackbars, cells and buttons, and redraws the
 * resend-code line. It also reacts to one-shot events by starting or stopping the SMS receiver or
 * by handing a result to the flow presenter, while user taps and SMS results go back to the view
 * model.
 */
package com.velvomex.flows.phoneverification.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.base.smsretriever.SmsReceiverUtil
import com.velvomex.base.smsretriever.model.VerificationCodeType
import com.velvomex.flows.phoneverification.PhoneVerificationStrings
import com.velvomex.flows.phoneverification.databinding.PhoneVerificationFragmentConfirmCodeBinding
import com.velvomex.flows.phoneverification.ui.mvp.delegate.PhoneVerificationPhoneNumberButtonGroupDelegate
import com.velvomex.flows.phoneverification.ui.mvp.flow.PhoneVerificationFlowPresenter
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneVerificationConfirmCodeUiState
import com.velvomex.flows.phoneverification.ui.mvvm.model.PhoneVerificationConfirmCodeUiState.ResendCodeState
import com.velvomex.flows.phoneverification.ui.mvvm.viewmodel.PhoneVerificationConfirmCodeViewModel
import com.velvomex.snackbar.extensions.showSnackbar
import com.velvomex.snackbar.model.SnackbarViewModel
import com.velvomex.snackbar.ui.SnackbarRenderer
import com.velvomex.snackbar.ui.SnackbarView
import com.velvomex.theme.ThemeAttributes
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.distinctUntilChanged
import com.velvomex.ui.core.binding.hideKeyboardAndInvoke
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.extensions.resolveColorAttr
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.functional.view.CloseView
import com.velvomex.ui.core.functional.view.ItemsView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.ui.core.viewmodel.bindButtonGroup
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.getKClassName
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.text.joinSentences
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class PhoneVerificationConfirmCodeFragment :
    Hilt_PhoneVerificationConfirmCodeFragment(),
    SnackbarRenderer,
    ItemsView,
    CloseView {

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var smsReceiverUtil: SmsReceiverUtil

    @Inject
    lateinit var snackbarView: SnackbarView

    /**
     * One adapter serves the recycler view set up in onViewCreated, showItems and closeScreen.
     */
    private val adapter by FragmentViewProperty { DiffAdapter() }

    private val viewModel: PhoneVerificationConfirmCodeViewModel by viewModels()

    /**
     * Starts null and is assigned in onViewCreated before state collection is launched, so
     * renderState can use it through updatePrimaryCtaEnabled and bindButtonGroup.
     */
    private var buttonGroupDelegate by FragmentViewProperty<PhoneVerificationPhoneNumberButtonGroupDelegate>(null)

    @Inject
    lateinit var flow: PhoneVerificationFlowPresenter

    /**
     * Assigned in onCreateView and read by every render helper below.
     */
    private var binding by FragmentViewProperty<PhoneVerificationFragmentConfirmCodeBinding>(null)

    /**
     * Enables or disables all primary CTA controls,
     * which includes the primary CTA button and the button group's navigation button
     */
    private fun updatePrimaryCtaEnabled(isEnabled: Boolean) {
        // Update primary navigation button
        if (isEnabled) {
            buttonGroupDelegate.enablePrimaryButton()
        } else {
            buttonGroupDelegate.disablePrimaryButton()
        }
        // Update single primary CTA button
        binding.primaryCtaButton.isEnabled = isEnabled
    }

    /**
     * Every emitted state is applied in full, so each part of the screen is redrawn from that one
     * state, starting from a FragmentViewBinder that wraps this fragment.
     */
    private fun renderState(state: PhoneVerificationConfirmCodeUiState) {
        FragmentViewBinder(this).bindProgress(
            state.progressModel,
        ).setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .hideKeyboardAndInvoke(state.hideKeyboard)
            .showSnackbar(state.showSnackbar)
            .bindButtonGroup(
                buttonGroupDelegate,
                state.navigationButtonGroup,
            ).distinctUntilChanged(
                state.cellModels,
            ) { showItems(it) }

        // A notifyCellsChanged event calls closeScreen, which in this class only refreshes the
        // adapter.
        on(state.notifyCellsChanged) { closeScreen() }

        on(state.startSmsListening) {
            // The event's value is the VerificationCodeType that requestCode listens for.
            requestCode(it)
        }
        on(state.stopSmsListening) {
            // The stopSmsListening event goes to startSmsListener, whose body stops the SMS
            // receiver.
            startSmsListener()
        }
        on(state.phoneVerificationConfirmCodeComplete) {
            // The completion value is handed unchanged to the flow presenter's handleResult.
            flow.handleResult(it)
        }

        // Update button enabled state
        updatePrimaryCtaEnabled(state.ctaEnabled)
        // Enabling runs before visibility is chosen, so the single button and the group's primary
        // button carry the same enabled flag whichever one is shown.
        updatePrimaryCta(state.useSingleCta)

        updateResendCodeState(resendCodeState = state.resendCodeState)
    }

    /**
     * Exactly one CTA area is visible: true shows primaryCtaButton and hides buttonGroup, false
     * does the reverse.
     */
    private fun updatePrimaryCta(useSingleCta: Boolean) {
        binding.primaryCtaButton.isVisible = useSingleCta
        binding.buttonGroup.isVisible = !useSingleCta
    }

    /**
     * Joins the prompt and the link text with joinSentences, then makes only the link substring
     * bold and clickable in the link colour, sending taps to viewModel.onResendCodeClick; the rest
     * of the line takes the plain text colour.
     */
    private fun setResendCodeDefaultState() {
        binding.resendCode.visibility = View.VISIBLE
        val resend = resources.getString(CommonStrings.resendCodeLink)
        val linkText = joinSentences(resources.getString(CommonStrings.resendCodePrompt), resend)
        val formattedText =
            spanUtils.applyClickableBold(
                text = linkText,
                subText = resend,
                color = requireActivity().resolveColorAttr(ThemeAttributes.resendLinkColor),
                onClickListener = viewModel::onResendCodeClick,
            )

        binding.resendCode.setTextColor(
            requireActivity().resolveColorAttr(
                ThemeAttributes.resendTextColor,
            ),
        )
        binding.resendCode.setTextWithLinks(formattedText)
    }

    /**
     * Formats the countdown string with state.countdownSeconds, so a value of 30 fills its
     * placeholder with 30, and shows it in the countdown colour.
     */
    private fun setResendCodeCountdown(
        state: PhoneVerificationConfirmCodeUiState.ResendCodeState.ResendCodeStateTimer,
    ) {
        binding.resendCode.apply {
            visibility = View.VISIBLE
            text = resources.getString(
                PhoneVerificationStrings.resendCodeCountdown,
                state.countdownSeconds,
            )
            setTextColor(requireActivity().resolveColorAttr(ThemeAttributes.countdown_text_color))
            // The plain countdown text replaces the spanned link text, so the clickable span from
            // the default state is gone while this listener does nothing.
            setOnClickListener {
                // Ignore clicks while counting down
            }
        }
    }

    /**
     * The receiver callback delivers an Either: Right carries the received code to
     * onSmsCodeReceived, and Left carries the error to onSmsRetrieverError.
     */
    private fun requestCode(verificationCodeType: VerificationCodeType) {
        smsReceiverUtil.startListening(requireActivity(), verificationCodeType) { result ->
            when (result) {
                is Either.Right -> viewModel.onSmsCodeReceived(result.value)
                is Either.Left -> viewModel.onSmsRetrieverError(result.value)
            }
        }
    }

    private fun startSmsListener() {
        smsReceiverUtil.stopListening()
    }

    private fun updateResendCodeState(
        resendCodeState: PhoneVerificationConfirmCodeUiState.ResendCodeState,
    ) {
        // ResendCodeStateDefault is compared as a single instance, while the timer is matched by
        // type so that setResendCodeCountdown can read its countdownSeconds.
        when (resendCodeState) {
            ResendCodeState.ResendCodeStateDefault -> setResendCodeDefaultState()
            is ResendCodeState.ResendCodeStateTimer -> setResendCodeCountdown(resendCodeState)
        }
    }

    override fun closeScreen() {
        adapter.refresh()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = PhoneVerificationFragmentConfirmCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from the background, so the view model hears each
        // time the screen becomes visible again.
        viewModel.onScreenResumed()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Set background color
        view.setBackgroundColor(requireActivity().resolveColorAttr(ThemeAttributes.screenBackgroundColor))
        // Set adapter on code recycler view
        binding.codeRecyclerView.adapter = adapter
        // A LinearLayoutManager built from the context alone lays the cells out vertically.
        binding.codeRecyclerView.layoutManager = LinearLayoutManager(context)

        // Set up button group delegate
        buttonGroupDelegate = PhoneVerificationPhoneNumberButtonGroupDelegate(view, keyboardUtils, resources)

        // Collection follows the view lifecycle: it pauses below STARTED, restarts on return and
        // is cancelled when the view is destroyed, so renderState only runs while the binding
        // exists.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect(::renderState)
            }
        }
    }

    override fun renderSnackbar(model: SnackbarViewModel) {
        // Snackbars are drawn through the injected SnackbarView against the host activity.
        snackbarView.showSnackbar(requireActivity(), model)
    }

    override fun showItems(cellModels: List<*>) {
        // Type erasure leaves this cast unchecked at runtime, so the list reaches updateCells on
        // the expectation that the view model supplies Cell items.
        @Suppress("UNCHECKED_CAST")
        adapter.updateCells(cellModels as List<Cell<*>>)
    }

    companion object {
        /**
         * Computed once from this class via getKClassName, and exposed through fragmentTag.
         */
        private val TAG = getKClassName(PhoneVerificationConfirmCodeFragment::class)

        val fragmentTag: String
            get() = TAG

        /**
         * Builds the fragment with no arguments bundle, so all of its screen state comes from the
         * view model.
         */
        fun newInstance(): PhoneVerificationConfirmCodeFragment =
            PhoneVerificationConfirmCodeFragment()
    }
}
