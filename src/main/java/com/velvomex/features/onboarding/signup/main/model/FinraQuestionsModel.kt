package com.velvomex.features.onboarding.signup.main.model

import com.velvomex.features.onboarding.shared.model.FinraChoiceModel

/**
 * The FINRA disclosure screen: its title, subtitle and the choices, "none apply" first.
 */
data class FinraQuestionsModel(
    val title: String,
    val subtitle: String,
    val choices: List<FinraChoiceModel>,
)
