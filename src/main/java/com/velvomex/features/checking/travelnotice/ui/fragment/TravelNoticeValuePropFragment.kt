/*
 * Shows the travel-notice value-proposition screen inside a larger flow. Once the view exists,
 * configureUi fills the image, header, body text with an inline agreement link, and disclosure,
 * and hides the action button. Everything that changes afterwards arrives as
 * TravelNoticeValuePropUiState from the screen's own view model. StateCollector passes each state
 * to renderState, which applies the toolbar and menu and forwards navigation events to the
 * flow-level view model. The body link reports taps to the screen view model rather than
 * navigating directly.
 */
package com.velvomex.features.checking.travelnotice.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.components.core.extensions.loadImage
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.features.checking.travelnotice.TravelNoticeStringIds
import com.velvomex.features.checking.travelnotice.ui.factory.DisclosureFactory
import com.velvomex.features.checking.travelnotice.ui.mvvm.flow.TravelNoticeFlowViewModel
import com.velvomex.features.checking.travelnotice.ui.mvvm.model.TravelNoticeValuePropUiState
import com.velvomex.features.checking.travelnotice.ui.mvvm.viewmodel.TravelNoticeValuePropViewModel
import com.velvomex.features.valueprop.databinding.ValuePropFragmentScrollBinding
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.addMenuProvider
import com.velvomex.ui.core.extensions.on
import com.velvomex.ui.core.viewmodel.UiText
import com.velvomex.ui.core.viewmodel.bindText
import com.velvomex.utils.getKClassName
import com.velvomex.utils.span.SpanTextFormatter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TravelNoticeValuePropFragment : Hilt_TravelNoticeValuePropFragment() {

    /**
     * Assigned in onCreateView; configureUi reads it, so configureUi must not run before
     * onCreateView.
     */
    private var binding: ValuePropFragmentScrollBinding by FragmentViewProperty(null)
    private val viewModel: TravelNoticeValuePropViewModel by viewModels()

    @Inject
    lateinit var disclosureFactory: DisclosureFactory

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    /**
     * Holds the flow-level view model that performs navigation. It is separate from the
     * screen-scoped viewModel above, which only produces state.
     */
    private val flowViewModel: TravelNoticeFlowViewModel by flowViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ValuePropFragmentScrollBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Static content is set before collection starts, so the first rendered state finds the
        // views already filled.
        configureUi()

        // collects the UI state while the view is at least started
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarts when it
            // returns, so the latest state can be rendered again.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect(StateCollector())
            }
        }
    }

    private fun configureUi() = with(binding) {
        valuePropImage.loadImage(IconResource.DrawableRes(DrawableResources.valuePropIllustration))
        valuePropHeader.bindText(UiText.ResourceText(TravelNoticeStringIds.valuePropHeader))
        valuePropBody.bindText(
            UiText.CharSequenceText(
                spanUtils.makeClickable(
                    resources.getString(TravelNoticeStringIds.valuePropBody),
                    resources.getString(TravelNoticeStringIds.depositAccountAgreement),
                    viewModel::onDepositAgreementClicked,
                )
            )
        )
        // This screen offers no primary button action.
        valuePropButton.isVisible = false
        valuePropDisclosure.bindText(UiText.CharSequenceText(disclosureFactory.getDisclosureText()))
    }

    /**
     * Adapter that lets collect deliver each emitted state to renderState.
     */
    private inner class StateCollector : FlowCollector<TravelNoticeValuePropUiState> {
        override suspend fun emit(value: TravelNoticeValuePropUiState) {
            renderState(value)
        }
    }

    private fun renderState(state: TravelNoticeValuePropUiState) = with(state) {
        // The menu provider and toolbar listener are applied from each emitted state rather than
        // once in configureUi.
        FragmentViewBinder(this@TravelNoticeValuePropFragment).addMenuProvider(menuModel).setListener(toolbarModel)
        // Each navigation event in the state is handled through on, which hands it to the matching
        // flowViewModel call.
        navigateTravelHelp.on { flowViewModel.navigateToTravelHelp() }
        navigateDepositAccountAgreement.on { flowViewModel.navigateToDepositAgreement() }
    }

    companion object {
        /**
         * Computed once from the class name and exposed through getTag.
         */
        private val TAG: String = getKClassName(TravelNoticeValuePropFragment::class)

        fun getTag(): String = TAG

        /**
         * Takes no arguments, so the fragment is created without a Bundle.
         */
        fun newInstance() = TravelNoticeValuePropFragment()
    }
}
