/*
 * Shows the auto-invest primer step of onboarding and relays its events. Build it with
 * newInstance, which stores an AutoInvestConfigurationState in the arguments; once the view
 * exists, the state's feature flag goes to the screen view model and clicks are wired to it. Each
 * AutoInvestPrimerUiModel collected while the view is at least STARTED is drawn onto the toolbar,
 * bottom sheet, dialog and text views. Its one-shot events either open a security through the
 * router or pass an action up to the flow view model that the hosting activity owns.
 */
package com.velvomex.features.onboarding.checkout.autoinvest.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.navigation.flow.FlowFragmentDelegate
import com.velvomex.android.navigation.flow.findFlowHost
import com.velvomex.designcomponents.dialogs.bindNotification as bindDialog
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.bindBottomSheetEvent
import com.velvomex.features.onboarding.checkout.autoinvest.databinding.AutoInvestFragmentPrimerScreenBinding
import com.velvomex.features.onboarding.checkout.autoinvest.model.AutoInvestConfigurationState
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.flow.OnboardingAutoInvestFlowViewModel
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.model.AutoInvestPrimerUiModel
import com.velvomex.features.onboarding.checkout.autoinvest.ui.mvvm.viewmodel.OnboardingPrimerScreenViewModel
import com.velvomex.router.Router
import com.velvomex.router.mapper.InvestmentSecurityIdMapper
import com.velvomex.toolbar.extensions.bindToolbar
import com.velvomex.uicore.binding.FragmentViewBinder
import com.velvomex.uicore.extensions.PropertyDelegate
import com.velvomex.uicore.extensions.observe
import com.velvomex.uicore.extensions.setEvent
import com.velvomex.uicore.viewmodel.binder
import com.velvomex.utils.className
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingPrimerScreenFragment : Hilt_OnboardingPrimerScreenFragment() {

    @Inject
    lateinit var router: Router

    @Inject
    lateinit var investmentSecurityIdMapper: InvestmentSecurityIdMapper

    /**
     * Assigned in onCreateView; setupUi and renderUiState read it only after that point.
     */
    private var binding: AutoInvestFragmentPrimerScreenBinding by PropertyDelegate(null)

    private val viewModel: OnboardingPrimerScreenViewModel by viewModels()

    // Resolves the flow view model shared through the hosting activity and attaches this fragment to the flow.
    private val flowViewModel: OnboardingAutoInvestFlowViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val flowHost = findFlowHost(requireActivity())
        // If this check fails, the flow host's view model list is fetched and an
        // IllegalStateException is thrown instead of returning a model.
        if (OnboardingAutoInvestFlowViewModel::class.java.isInterface) {
            flowHost.getViewModels()
            throw IllegalStateException(
                "Could not find a ViewModel that implements ${OnboardingAutoInvestFlowViewModel::class.java}",
            )
        }
        // Only renderUiState reads this property, so the lookup and the FlowFragmentDelegate
        // attachment run on the first autoInvestAction event, not at view creation.
        val model = flowHost.getViewModel(OnboardingAutoInvestFlowViewModel::class.java) as OnboardingAutoInvestFlowViewModel
        FlowFragmentDelegate(this, model)
        model
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = AutoInvestFragmentPrimerScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // repeatOnLifecycle waits for STARTED, which comes after onViewCreated, so
        // setInvestEnabled in setupUi has run before the first state is collected.
        startStateFlowCollection()
        setupUi()
    }

    private fun startStateFlowCollection() {
        with(viewLifecycleOwner) {
            lifecycleScope.launch {
                // Collection is cancelled when the view drops below STARTED and restarts on
                // return, so each restart renders again from uiState.
                lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.uiState.collect(::renderUiState)
                }
            }
        }
    }

    private fun setupUi() {
        val autoInvestModel =
            arguments?.getParcelable<AutoInvestConfigurationState>(MODEL)!!
        viewModel.setInvestEnabled(autoInvestModel.featureFlag)
        binding.assistiveText.setOnClickListener {
            viewModel.onTooltipClicked()
        }
        binding.learnMore.setOnClickListener {
            viewModel.onInvestSecurityClicked()
        }
        binding.primaryButton.setOnClickListener {
            viewModel.onContinueClicked()
        }
    }

    private fun renderUiState(primerUiModel: AutoInvestPrimerUiModel) {
        // Hands toolbar, bottom sheet, bottom sheet event and dialog to the shared binder
        // extensions, applied in the order of the chain.
        FragmentViewBinder(this)
            .bindToolbar(primerUiModel.toolbar)
            .bindBottomSheet(primerUiModel.bottomSheet)
            .bindBottomSheetEvent(primerUiModel.bottomSheetEvent)
            .bindDialog(primerUiModel.dialog)
        with(binding) {
            tvMessageHeadline.text = primerUiModel.headline
            learnMore.text = getString(primerUiModel.learnMoreText)
            tvRepeat.text = getString(primerUiModel.repeatText)
            // A null subheader passes null to setEvent instead of a resolved string.
            subheader.setEvent(primerUiModel.subheader?.let { getString(it) })
            tertiaryButton.binder(primerUiModel.tertiaryButton)
            assistiveText.setEvent(getString(primerUiModel.assistiveText))
        }
        // Inside the block, this is the event's payload; the mapper turns it into the id sent with
        // the "Discover" route.
        primerUiModel.openInvestmentSecurity.observe {
            router.navigate(
                requireContext(),
                "Discover",
                investmentSecurityIdMapper.map(this),
            )
        }
        // Delegates the step's outcome to the flow view model, which decides what follows in the
        // onboarding flow.
        primerUiModel.autoInvestAction.observe {
            flowViewModel.handleAutoInvestAction(this)
        }
    }

    companion object {

        private val TAG = className(OnboardingPrimerScreenFragment::class)
        private const val MODEL = "model"
        /**
         * The model is stored as a Parcelable under MODEL, and setupUi reads it back under that
         * same key.
         */
        fun newInstance(model: AutoInvestConfigurationState) = OnboardingPrimerScreenFragment().apply {
            val bundle =
                bundleOf(
                    MODEL to model,
                )
            arguments = bundle
        }

        /**
         * Returns the class-name tag, so callers can add or find this fragment under one constant
         * name.
         */
        fun getTag(): String {
            return TAG
        }
    }
}
