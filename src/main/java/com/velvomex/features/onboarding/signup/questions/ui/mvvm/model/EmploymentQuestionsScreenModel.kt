package com.velvomex.features.onboarding.signup.questions.ui.mvvm.model

/**
 * An immutable model that represents a rendering state on a screen
 */
internal data class EmploymentQuestionsScreenModel(
    val employmentStatus: String? = null,
    val employerAndJobTitleNeeded: Boolean = false,
)
