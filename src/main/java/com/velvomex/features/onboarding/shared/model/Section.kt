/*
 * Defines two sections, each carrying an integer value starting at zero.
 */
package com.velvomex.features.onboarding.shared.model

enum class Section(val value: Int) {
    SECTION_ONE(0),
    SECTION_TWO(1)
}
