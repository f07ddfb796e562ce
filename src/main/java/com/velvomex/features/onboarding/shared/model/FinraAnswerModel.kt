/*
 * Pairs an answer type string with its hint and optional detail text.
 */
package com.velvomex.features.onboarding.shared.model

data class FinraAnswerModel(
    val finraAnswerType: String,
    val hint: CharSequence,
    val textDetail: CharSequence?
)
