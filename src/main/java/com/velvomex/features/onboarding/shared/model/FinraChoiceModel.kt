/*
 * Mutable selection state for a FinraQuestion; copy() shares the same answers map.
 */
package com.velvomex.features.onboarding.shared.model

import com.velvomex.api.alnozo.model.investorapplication.FinraQuestion

data class FinraChoiceModel(
    var isSelected: Boolean = false,
    val finraQuestion: FinraQuestion,
    val answers: MutableMap<String, String> = mutableMapOf()
)
