package com.velvomex.features.onboarding.shared.factory

import android.text.InputFilter
import com.velvomex.designcomponents.formfield.util.watchers.PatternMaskWatcher
import com.velvomex.features.onboarding.shared.model.InputPatternModel

/**
 * Factory for creating input pattern models.
 */
class InputPatternFactory {

    /**
     * Creates an [InputPatternModel] from a pattern string.
     */
    fun createInputPattern(pattern: String): InputPatternModel {
        // The length limit equals the number of '#' placeholders. "### ## ####" allows 9 and
        // "##/##/####" allows 8. Separators are not counted.
        val inputFilters = listOf<InputFilter>(InputFilter.LengthFilter(pattern.maxInputLength))

        return InputPatternModel(
            patternTextWatcher = PatternMaskWatcher(pattern = pattern),
            filters = inputFilters,
        )
    }

    /**
     * Maximum allowed input length based on pattern.
     */
    private val String.maxInputLength: Int get() = count { it == placeholderChar }

    /**
     * Creates pattern with spaces: ### ## ####
     */
    fun createSpacedPattern(): InputPatternModel = createInputPattern(spacedPattern)

    /**
     * Creates a ##/##/#### date pattern.
     */
    fun createDatePattern(): InputPatternModel = createInputPattern(datePattern)

    /**
     * Only '#' counts as a placeholder for maxInputLength. Every other character in these patterns
     * is left out of the limit.
     */
    companion object {
        private const val spacedPattern = "### ## ####"
        private const val datePattern = "##/##/####"
        private const val placeholderChar = '#'
    }
}
