/*
 * Renders the sign-up address form, which has street, unit, city, state and zip fields, a
 * suggestion list, and the dialogs, alerts and bottom sheets that come from one UI state. Text,
 * focus and button events go to OnboardingCombinedAddressViewModel. It emits
 * OnboardingCombinedAddressUiState values, and StateCollector hands each one to renderState.
 * renderState binds the shared models, consumes one-shot events and then reapplies field errors.
 * The field roles follow the labels set in bindLabels: stateLayout holds the street, zipLayout the
 * unit, streetLayout the city, cityLayout the state and countryLayout the zip. onCreateView must
 * inflate the binding before onViewCreated wires listeners and starts collecting.
 */
package com.velvomex.features.onboarding.signup.address.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.android.navigation.flow.flowViewModels
import com.velvomex.android.recyclerview.Cell
import com.velvomex.android.recyclerview.DiffAdapter
import com.velvomex.designcomponents.dialogs.DialogShower
import com.velvomex.designcomponents.dialogs.bindNotification
import com.velvomex.designcomponents.dialogs.model.ArrayPickerModel
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.signup.address.databinding.AddressFragmentCombinedAddressBinding
import com.velvomex.features.onboarding.signup.address.ui.mvvm.flow.AddressFlowViewModel
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.OnboardingCombinedAddressUiState
import com.velvomex.features.onboarding.signup.address.ui.mvvm.viewmodel.OnboardingCombinedAddressViewModel
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.alert.extensions.showAlertFragment
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.binding.navigateBackAndInvoke
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.functional.view.EmptyView
import com.velvomex.ui.core.progress.extensions.bindProgress
import com.velvomex.utils.ContactUtil
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.functional.TextChangeListener
import com.velvomex.utils.getKClassName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingCombinedAddressFragment :
    EmptyView,
    Hilt_OnboardingCombinedAddressFragment() {
    companion object {
        /**
         * The tag associated with this fragment
         */
        val TAG = OnboardingCombinedAddressFragment::class.getKClassName()

        /**
         * Creates a new instance of this fragment
         */
        fun createFragment() = OnboardingCombinedAddressFragment()
    }

    /**
     * Injected by Hilt field injection, so it can be used from onAttach onward. It opens and
     * closes the array picker through childFragmentManager.
     */
    @Inject
    lateinit var dialogLauncher: DialogShower

    /**
     * Injected like dialogLauncher; contactSupport uses it only when the state carries a
     * contactSupportClicked event.
     */
    @Inject
    lateinit var contactUtil: ContactUtil

    /**
     * Built by the FragmentViewProperty initializer and attached to suggestionsList in
     * onViewCreated; setCellModels refreshes its rows on every rendered state.
     */
    private var cellAdapter by FragmentViewProperty { DiffAdapter() }
    /**
     * Starts unset and is assigned in onCreateView; every view access in this class goes through
     * it.
     */
    private var binding: AddressFragmentCombinedAddressBinding by FragmentViewProperty(null)
    /**
     * Scoped to this fragment; receives all field, focus and button events and supplies the state
     * stream.
     */
    private val viewModel: OnboardingCombinedAddressViewModel by viewModels()
    /**
     * Used only to finish the step: the completion event calls its onBackPressed.
     */
    private val flowViewModel: AddressFlowViewModel by flowViewModels()

    private val keyboardUtils: KeyboardUtils by FragmentViewProperty { KeyboardUtils() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = AddressFragmentCombinedAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Labels, hints and captions are bound before the listeners, so the initial text setup
        // happens before any change handler is attached.
        bindLabels()

        // The state field shows a dropdown icon and gets no text config in configureEditTexts; its
        // focus goes to onStatePickerFocusChanged, which suggests a picker rather than typing.
        binding.cityLayout.setIcon(DrawableResources.dropdown_icon)
        setupTextListeners()
        configureEditTexts()
        binding.cityLayout.setFocusListener(viewModel::onStatePickerFocusChanged)
        binding.stateLayout.setFocusListener(viewModel::onStreetFocusChanged)
        binding.zipLayout.setFocusListener(viewModel::onApartmentFocusChanged)
        binding.streetLayout.setFocusListener(viewModel::onCityFocusChanged)
        binding.countryLayout.setFocusListener(viewModel::onStreetFocusOut)

        binding.continueButton.setOnClickListener { viewModel.onPrimaryButtonClick() }
        binding.suggestionsList.adapter = cellAdapter
        binding.suggestionsList.layoutManager = LinearLayoutManager(context)

        // The view lifecycle owner is captured so collection is tied to the view, not to the
        // fragment instance.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle starts collecting when the view reaches STARTED, cancels when it
            // drops below STARTED, and restarts on the next start, so no state is rendered while
            // stopped.
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.getState().collect(StateCollector(this@OnboardingCombinedAddressFragment))
            }
        }
    }

    /**
     * Runs for every emitted state in a fixed order: shared models through FragmentViewBinder,
     * then the suggestion cells, then the one-shot events, then the four field errors, so errors
     * are always taken from the latest state.
     */
    private fun renderState(state: OnboardingCombinedAddressUiState) {
        FragmentViewBinder(this)
            .bindProgress(state.progressModel)
            .setListener(state.toolbarModel)
            .showAlertFragment(state.alertModel)
            .navigateBackAndInvoke(state.navigateBack)
            .showBottomSheet(state.bottomSheetModel)
            .bindNotification(state.notificationDialogModel)
            .dismissBottomSheet(state.dismissBottomSheet)

        setCellModels(state.cellModels)

        // showEmpty is this fragment's EmptyView override, which hides the soft keyboard.
        state.hideKeyboard.consumeNavigationEvent { showEmpty() }
        state.dismissDialog.consumeNavigationEvent { dismissDialog() }
        state.clearStateFieldFocus.consumeNavigationEvent { clearStateFocus() }
        state.onboardingCombinedAddressComplete.consumeNavigationEvent { flowViewModel.onBackPressed() }
        state.scrollStreetFieldToTop.consumeNavigationEvent { scrollToStreet() }
        state.scrollUnitFieldToTop.consumeNavigationEvent { scrollToUnit() }
        state.scrollCityFieldToTop.consumeNavigationEvent { scrollToCity() }
        state.scrollZipCodeFieldToTop.consumeNavigationEvent { scrollToZipCode() }
        state.zipFieldFocus.consumeNavigationEvent { focusZipCode() }
        state.addressFieldFocus.consumeNavigationEvent { focusStreet() }
        // Passes the event's ArrayPickerModel straight to showArrayPicker; the same applies to
        // inputFieldUpdate and updateInputFields below.
        state.arrayPickerModel.consumeNavigationEvent(::showArrayPicker)
        state.showPrediction.consumeNavigationEvent { showSuggestions() }
        state.contactSupportClicked.consumeNavigationEvent { contactSupport() }
        state.showStreetTextCaption.consumeNavigationEvent { resetStreetCaption() }
        state.inputFieldUpdate.consumeNavigationEvent(::updateInputFields)

        setCityError(state.cityError)
        setStreetError(state.streetError)
        setZipCodeError(state.zipError)
        setStateError(state.stateError)
    }

    /**
     * Each layout gets a one-element listener list that forwards the edited text as a String to
     * the view model handler for that field.
     */
    fun setupTextListeners() {
        binding.run {
            stateLayout.setTextChangeListeners(
                listOf(TextChangeListener { editable -> viewModel.onStreetChanged(editable.toString()) }),
            )
            zipLayout.setTextChangeListeners(
                listOf(TextChangeListener { editable -> viewModel.onApartmentChanged(editable.toString()) }),
            )
            streetLayout.setTextChangeListeners(
                listOf(TextChangeListener { editable -> viewModel.onCityChanged(editable.toString()) }),
            )
            countryLayout.setTextChangeListeners(
                listOf(TextChangeListener { editable -> viewModel.onZipChanged(editable.toString()) }),
            )
        }
    }

    fun bindLabels() {
        binding.run {
            titleText.text = resources.getString(CommonStrings.address_title)
            stateLayout.setLabel(resources.getString(CommonStrings.address_street_label))
            stateLayout.setHint(resources.getString(CommonStrings.address_street_hint))
            stateLayout.setCaption(resources.getString(CommonStrings.address_street_caption))
            zipLayout.setLabel(resources.getString(CommonStrings.address_unit_label))
            zipLayout.setHint(resources.getString(CommonStrings.address_unit_hint))
            streetLayout.setLabel(resources.getString(CommonStrings.address_city_label))
            streetLayout.setHint(resources.getString(CommonStrings.address_city_hint))
            cityLayout.setLabel(resources.getString(CommonStrings.address_state_label))
            cityLayout.setHint(resources.getString(CommonStrings.address_state_label))
            countryLayout.setLabel(resources.getString(CommonStrings.address_zip_label))
            countryLayout.setHint(resources.getString(CommonStrings.address_zip_hint))
        }
    }

    /**
     * Applies the street, unit and city fields' one-line text input and the zip field's numeric
     * input; cityLayout is left unconfigured.
     */
    fun configureEditTexts() {
        binding.run {
            val singleLineConfig =
                TextFieldConfig(
                    inputType = InputType.TYPE_CLASS_TEXT,
                    maxLines = 1,
                )
            // The zip code field takes at most five digits
            val numberConfig =
                TextFieldConfig(
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    maxLength = 5,
                )
            stateLayout.setEditTextConfig(singleLineConfig)
            zipLayout.setEditTextConfig(singleLineConfig)
            streetLayout.setEditTextConfig(singleLineConfig)
            countryLayout.setEditTextConfig(numberConfig)
        }
    }

    /**
     * Move the scroll view to the street field
     */
    fun scrollToStreet() {
        // The scroll is posted so it runs after the pending layout pass, when the field's top
        // offset is measured; scrolling to y = top brings that field to the top of the scroll
        // view.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.stateLayout.top)
        }
    }

    /**
     * Move the scroll view to the unit field
     */
    fun scrollToUnit() {
        // Same posted scroll as scrollToStreet, targeting the unit field held by zipLayout.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.zipLayout.top)
        }
    }

    /**
     * Move the scroll view to the city field
     */
    fun scrollToCity() {
        // Same posted scroll, targeting the city field held by streetLayout.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.streetLayout.top)
        }
    }

    /**
     * Move the scroll view to the zip code field
     */
    fun scrollToZipCode() {
        // Same posted scroll, targeting the zip field held by countryLayout.
        binding.scrollView.post {
            binding.scrollView.smoothScrollTo(0, binding.countryLayout.top)
        }
    }

    /**
     * Hides the soft keyboard
     */
    override fun showEmpty() {
        // requireView throws if no view exists; it is called only from renderState while the view
        // is collected.
        keyboardUtils.hideKeyboard(requireView())
    }

    fun setCellModels(cellModels: List<Cell<*>>) {
        // The DiffAdapter receives the full list each time, so an empty list clears the
        // suggestions.
        cellAdapter.updateCells(cellModels)
    }

    /**
     * A non-null error turns on the error style and shows the message as the caption. For example,
     * "Required" gives hasError true and the caption "Required". A null error clears the style and
     * restores the default street caption instead of leaving none.
     */
    fun setStreetError(error: String?) {
        val hasError = error?.let { true } ?: false
        binding.stateLayout.setError(hasError)
        binding.stateLayout.setCaption(error)

        if (!hasError) {
            resetStreetCaption()
        }
    }

    fun resetStreetCaption() {
        binding.stateLayout.setCaption(
            resources.getString(CommonStrings.address_street_caption),
        )
    }

    /**
     * Unlike the street field, a null error leaves the city caption set to null, with no default
     * restored; the state and zip setters below behave the same way.
     */
    fun setCityError(error: String?) {
        binding.streetLayout.setError(error?.let { true } ?: false)
        binding.streetLayout.setCaption(error)
    }

    fun setStateError(error: String?) {
        binding.cityLayout.setError(error?.let { true } ?: false)
        binding.cityLayout.setCaption(error)
    }

    fun setZipCodeError(error: String?) {
        binding.countryLayout.setError(error?.let { true } ?: false)
        binding.countryLayout.setCaption(error)
    }

    /**
     * Only non-null values overwrite a field, and null ones keep the current text. For example, an
     * update carrying only zip "12345" changes countryLayout and leaves the other four fields as
     * they are.
     */
    fun updateInputFields(inputFieldUpdate: OnboardingCombinedAddressUiState.InputFieldUpdate) {
        inputFieldUpdate.street?.let { binding.stateLayout.setEditText(it) }
        inputFieldUpdate.apartment?.let { binding.zipLayout.setEditText(it) }
        inputFieldUpdate.city?.let { binding.streetLayout.setEditText(it) }
        inputFieldUpdate.state?.let { binding.cityLayout.setEditText(it) }
        inputFieldUpdate.zip?.let { binding.countryLayout.setEditText(it) }
    }

    fun clearStateFocus() {
        // Drops focus from the state field, which is the field whose focus changes go to
        // onStatePickerFocusChanged.
        binding.cityLayout.clearFocus()
    }

    fun showSuggestions() {
        binding.suggestionsList.visibility = View.VISIBLE
        // The street caption is replaced by an empty string while predictions show; the
        // showStreetTextCaption event restores it through resetStreetCaption.
        binding.stateLayout.setCaption("")
    }

    fun showArrayPicker(arrayPickerModel: ArrayPickerModel) {
        // The picker is added to childFragmentManager, the same manager dismissDialog passes, so a
        // dismissDialog event can close a picker opened here. Items are copied into an array for
        // the launcher.
        arrayPickerModel.run {
            dialogLauncher.showArrayPicker(
                fragmentManager = childFragmentManager,
                title = title,
                items = items.toTypedArray(),
                listener = listener,
            )
        }
    }

    fun dismissDialog() {
        dialogLauncher.dismissDialog(childFragmentManager)
    }

    fun focusZipCode() {
        binding.countryLayout.requestFocus()
    }

    fun focusStreet() {
        binding.stateLayout.requestFocus()
    }

    private fun contactSupport() {
        contactUtil.contactSupport()
    }

    /**
     * Adapts renderState to FlowCollector, so the collect call in onViewCreated hands every state
     * to the fragment in emission order.
     */
    private class StateCollector(
        private val fragment: OnboardingCombinedAddressFragment,
    ) : FlowCollector<OnboardingCombinedAddressUiState> {
        override suspend fun emit(value: OnboardingCombinedAddressUiState) = fragment.renderState(value)
    }
}
