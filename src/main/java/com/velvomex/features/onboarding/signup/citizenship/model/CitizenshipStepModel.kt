package com.velvomex.features.onboarding.signup.citizenship.model

/**
 * Data class for a CitizenshipStep paired with a boolean indicating whether the step should be
 * added to the backstack.
 */
data class CitizenshipStepModel(val nextStep: CitizenshipStep, val addToBackStack: Boolean)
