package com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model

import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType
import com.velvomex.toolbar.AppBarModel

/**
 * UI state of the onboarding personal info screen
 *
 * @param toolbarModel - contains toolbar UI information
 */
internal data class OnboardingPersonalInfoUiState(
  val toolbarModel: AppBarModel,
  val bottomSheetModel: ConsumableEvent<BottomSheetModel>? = null,
  val dismissBottomSheet: ConsumableEvent<Unit>? = null,
  val hideKeyboard: ConsumableEvent<*>? = null,
  // Error fields
  val setFirstNameError: ConsumableEvent<String>? = null,
  val setLastNameError: ConsumableEvent<String>? = null,
  val setDobError: ConsumableEvent<String>? = null,
  val clearFirstNameError: ConsumableEvent<*>? = null,
  val clearLastNameError: ConsumableEvent<*>? = null,
  val clearDobError: ConsumableEvent<*>? = null,
  val clearFocus: ConsumableEvent<*>? = null,
  val selectedCitizenship: CitizenshipType?,
  val scrollFirstNameFieldToTop: ConsumableEvent<*>? = null,
  val scrollLastNameFieldToTop: ConsumableEvent<*>? = null,
  val scrollDOBFieldToTop: ConsumableEvent<*>? = null
)
