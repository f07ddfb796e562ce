/*
 * Shows an onboarding form for date of birth, first and last name and a citizenship pick, and
 * mirrors a view model's state onto it. onCreateView inflates the views. onViewCreated then
 * configures the fields, routes text, focus and button events to OnboardingPersonalInfoViewModel,
 * and collects its uiStateFlow while the view lifecycle is at least STARTED. renderState receives
 * each emitted OnboardingPersonalInfoUiState, refreshes the toolbar, bottom sheet, subtitle and
 * citizenship label, and passes one-shot error, focus, keyboard and scroll events to the show,
 * clear and requestScroll methods. streetField holds date of birth, cityField first name, zipField
 * last name and addressField citizenship.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.fragment

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.utils.resolveThemeAttribute
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.designcomponents.formfield.util.watchers.PatternMaskWatcher
import com.velvomex.features.bottomsheet.ui.extensions.dismissBottomSheet
import com.velvomex.features.bottomsheet.ui.extensions.showBottomSheet
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipViewIds
import com.velvomex.features.onboarding.signup.citizenship.databinding.CitizenshipFragmentCombinedInfoBinding
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model.OnboardingPersonalInfoUiState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.viewmodel.OnboardingPersonalInfoViewModel
import com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipTypeLabelProvider
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.toolbar.extensions.setListener
import com.velvomex.ui.core.binding.FragmentViewBinder
import com.velvomex.ui.core.extensions.FragmentViewProperty
import com.velvomex.ui.core.extensions.consumeNavigationEvent
import com.velvomex.ui.core.extensions.setTextWithLinks
import com.velvomex.ui.core.functional.view.EmptyView
import com.velvomex.utils.KeyboardUtils
import com.velvomex.utils.functional.TextChangeListener
import com.velvomex.utils.getKClassName
import com.velvomex.utils.span.SpanTextFormatter
import com.velvomex.utils.span.joinSpanned
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OnboardingPersonalInfoFragment :
    Hilt_OnboardingPersonalInfoFragment(),
    EmptyView {

    /**
     * Set in onCreateView; every other method reaches the views through it, so none of them may
     * run before the view is inflated.
     */
    private var binding: CitizenshipFragmentCombinedInfoBinding by FragmentViewProperty(null)

    @Inject
    lateinit var keyboardUtils: KeyboardUtils

    @Inject
    lateinit var spanUtils: SpanTextFormatter

    @Inject
    lateinit var citizenshipTypeUtils: CitizenshipTypeLabelProvider

    /**
     * Found by id in onViewCreated rather than through the binding; as a lateinit it throws if
     * read before then.
     */
    lateinit var ctaButton: Button

    private val viewModel: OnboardingPersonalInfoViewModel by viewModels()

    /**
     * Hides the soft keyboard for the root view; renderState also calls it for the hideKeyboard
     * event. requireView throws when there is no view.
     */
    override fun showEmpty() {
        keyboardUtils.hideKeyboard(requireView())
    }

    /**
     * Posting waits for pending layout, so streetField.top holds its laid-out position. The view
     * check drops the scroll if the view was destroyed before the post ran. Scrolling to y = top
     * brings the date of birth field to the top of the scroll view.
     */
    fun requestScrollToDob() {
        binding.scrollView.post {
            if (view == null) return@post
            binding.scrollView.smoothScrollTo(0, binding.streetField.top)
        }
    }

    /**
     * Same deferred scroll as requestScrollToDob, aimed at cityField, the first name field.
     */
    fun requestScrollToFirstName() {
        binding.scrollView.post {
            if (view == null) return@post
            binding.scrollView.smoothScrollTo(0, binding.cityField.top)
        }
    }

    /**
     * Same deferred scroll as requestScrollToDob, aimed at zipField, the last name field.
     */
    fun requestScrollToLastName() {
        binding.scrollView.post {
            if (view == null) return@post
            binding.scrollView.smoothScrollTo(0, binding.zipField.top)
        }
    }

    fun setupInputs() {
        // Date of birth is masked as ##/##/#### and limited to its eight digits
        val dobConfig = TextFieldConfig(
            inputType = InputType.TYPE_CLASS_DATETIME,
            maxLength = MAX_LENGTH,
            textWatcher = PatternMaskWatcher("##/##/####")
        )

        // Shared by both name fields: plain single-line text, with no length limit or mask set
        // here.
        val defaultConfig = TextFieldConfig(
            inputType = InputType.TYPE_CLASS_TEXT,
            maxLines = 1
        )

        binding.streetField.setEditTextConfig(dobConfig)
        binding.zipField.setEditTextConfig(defaultConfig)
        binding.cityField.setEditTextConfig(defaultConfig)
    }

    /**
     * Sends every text change of the three fields to the view model as a String. Error display
     * comes back only through the ui state events handled in renderState.
     */
    fun bindTextChanges() {
        val firstNameListener = TextChangeListener {
            viewModel.onFirstNameChanged(it.toString())
        }
        val lastNameListener = TextChangeListener {
            viewModel.onLastNameChanged(it.toString())
        }
        val dobNameListener = TextChangeListener {
            viewModel.onDobChanged(it.toString())
        }
        binding.cityField.setTextChangeListeners(listOf(firstNameListener))
        binding.zipField.setTextChangeListeners(listOf(lastNameListener))
        binding.streetField.setTextChangeListeners(listOf(dobNameListener))
    }

    /**
     * Turns on the error style and shows the message as the caption; a null message still switches
     * the error style on.
     */
    fun showDobError(error: String?) {
        binding.streetField.setError(true)
        binding.streetField.setCaption(error)
    }

    fun showFirstNameError(error: String?) {
        binding.cityField.setError(true)
        binding.cityField.setCaption(error)
    }

    fun showLastNameError(error: String?) {
        binding.zipField.setError(true)
        binding.zipField.setCaption(error)
    }

    /**
     * Acts only when a caption is showing. Unlike the name fields, whose caption is cleared to
     * null, this field gets its helper caption back. For example, an error caption is replaced by
     * the dobFieldCaption string, while a null or empty caption leaves the field untouched.
     */
    fun clearDobError() {
        if (
            binding.streetField.caption
                .isNullOrEmpty().not()
        ) {
            binding.streetField.setError(false)
            binding.streetField.setCaption(resources.getString(CommonStrings.dobFieldCaption))
        }
    }

    /**
     * Each field is checked first, so clearFocus is called only on the field that holds focus.
     */
    fun clearFocus() {
        if (binding.cityField.hasFocus()) {
            binding.cityField.clearFocus()
        }

        if (binding.zipField.hasFocus()) {
            binding.zipField.clearFocus()
        }

        if (binding.streetField.hasFocus()) {
            binding.streetField.clearFocus()
        }

        if (binding.addressField.hasFocus()) {
            binding.addressField.clearFocus()
        }
    }

    /**
     * Skips the field if it has no caption; otherwise removes the error style and the whole
     * caption.
     */
    fun clearFirstNameError() {
        if (
            binding.cityField.caption
                .isNullOrEmpty().not()
        ) {
            binding.cityField.setError(false)
            binding.cityField.setCaption(null)
        }
    }

    fun clearLastNameError() {
        if (
            binding.zipField.caption
                .isNullOrEmpty().not()
        ) {
            binding.zipField.setError(false)
            binding.zipField.setCaption(null)
        }
    }

    /**
     * Joins subtitle and disclosure with one space. spanUtils then bolds the disclosure in the
     * theme's link colour and makes it call onSubtitleDisclosureClick. The same disclosureText is
     * both part of the joined text and the target span, so the two always match.
     */
    fun buildSubtitleText(): CharSequence {
        val disclosureText = resources.getString(CommonStrings.personalInfoDisclosure)
        val fullSubtitle =
            listOf(
                resources.getString(CommonStrings.personalInfoSubtitle),
                disclosureText
            ).joinSpanned(" ")

        return spanUtils.applyClickableBold(
            fullSubtitle,
            disclosureText,
            requireContext().resolveThemeAttribute(ThemeAttributes.linkColor),
            viewModel::onSubtitleDisclosureClick
        )
    }

    /**
     * Runs on every emission, so the toolbar, bottom sheet, subtitle and citizenship label are
     * reapplied each time. The remaining fields are events given to consumeNavigationEvent, which
     * decides whether each block runs. They are checked in a fixed order, so a state carrying both
     * a show and a clear for one field applies the clear last.
     */
    private fun renderState(uiState: OnboardingPersonalInfoUiState) {
        FragmentViewBinder(this)
            .setListener(uiState.toolbarModel)
            .showBottomSheet(uiState.bottomSheetModel)
            .dismissBottomSheet(uiState.dismissBottomSheet)

        binding.subheader.setTextWithLinks(buildSubtitleText())

        val currentSelectedCitizenshipType = uiState.selectedCitizenship

        // With no selection the text is set to null, so no label is shown.
        binding.addressField.setEditText(
            currentSelectedCitizenshipType?.let {
                citizenshipTypeUtils.getCitizenshipTypeLabel(it)
            }
        )

        uiState.hideKeyboard.consumeNavigationEvent {
            showEmpty()
        }

        // The message is read from the state's event inside the block; a null event gives a null
        // caption.
        uiState.setFirstNameError.consumeNavigationEvent {
            showFirstNameError(uiState.setFirstNameError?.value)
        }

        uiState.setLastNameError.consumeNavigationEvent {
            showLastNameError(uiState.setLastNameError?.value)
        }

        uiState.setDobError.consumeNavigationEvent {
            showDobError(uiState.setDobError?.value)
        }

        uiState.clearFirstNameError.consumeNavigationEvent {
            clearFirstNameError()
        }

        uiState.clearLastNameError.consumeNavigationEvent {
            clearLastNameError()
        }

        uiState.clearDobError.consumeNavigationEvent {
            clearDobError()
        }

        uiState.clearFocus.consumeNavigationEvent {
            clearFocus()
        }

        uiState.scrollFirstNameFieldToTop.consumeNavigationEvent {
            requestScrollToFirstName()
        }

        uiState.scrollLastNameFieldToTop.consumeNavigationEvent {
            requestScrollToLastName()
        }

        uiState.scrollDOBFieldToTop.consumeNavigationEvent {
            requestScrollToDob()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CitizenshipFragmentCombinedInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The submit button comes from CitizenshipViewIds, not the binding, and a click only asks
        // the view model to submit.
        ctaButton = view.findViewById(CitizenshipViewIds.submitButton)

        ctaButton.setOnClickListener {
            viewModel.submitPersonalInfo()
        }

        setupInputs()
        bindTextChanges()

        // Shows a chevron icon, and the field's focus listener goes to onCitizenshipClicked
        // instead of editing text.
        binding.addressField.setIcon(DrawableResources.ChevronDown)
        binding.addressField.setFocusListener(viewModel::onCitizenshipClicked)
        binding.cityField.setFocusListener(viewModel::onFirstNameFocusChanged)
        binding.zipField.setFocusListener(viewModel::onLastNameFocusChanged)
        binding.streetField.setFocusListener(viewModel::onDobFocusChanged)

        // repeatOnLifecycle on the view lifecycle starts collecting at STARTED, cancels when the
        // view drops below it, and restarts on return. As a result, renderState never runs while
        // the view is stopped or destroyed.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiStateFlow.collect(::renderState)
            }
        }
    }

    companion object {

        private val simpleName = getKClassName(OnboardingPersonalInfoFragment::class)
        private const val MAX_LENGTH = 8

        /**
         * Builds the fragment without an arguments bundle.
         */
        fun newInstance() = OnboardingPersonalInfoFragment()
    }
}
