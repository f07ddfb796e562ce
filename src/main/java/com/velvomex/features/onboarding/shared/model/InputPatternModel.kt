/*
 * Bundles a PatternMaskWatcher with InputFilters so both can be applied to one text field
 * together.
 */
package com.velvomex.features.onboarding.shared.model

import android.text.InputFilter
import com.velvomex.designcomponents.formfield.util.watchers.PatternMaskWatcher

data class InputPatternModel(
    val patternTextWatcher: PatternMaskWatcher,
    val filters: List<InputFilter>
)
