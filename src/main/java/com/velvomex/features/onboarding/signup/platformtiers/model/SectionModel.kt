/*
 * Pairs a section title with features of unspecified element type.
 */
package com.velvomex.features.onboarding.signup.platformtiers.model

data class SectionModel(
    val title: CharSequence,
    val features: List<*>,
)
