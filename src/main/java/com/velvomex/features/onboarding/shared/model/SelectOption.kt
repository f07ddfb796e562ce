/*
 * Question display styles; Moshi maps each style to and from the JSON string in its annotation,
 * and an unlisted string fails to parse.
 */
package com.velvomex.features.onboarding.shared.model

import com.squareup.moshi.Json

enum class SelectOption {
    @Json(name = "multipleChoicepad")
    MULTIPLE_CHOICEPAD,

    @Json(name = "singleChoicepad")
    SINGLE_CHOICEPAD,

    @Json(name = "singleSlider")
    SINGLE_SLIDER,

    @Json(name = "singleChoicepadRow")
    SINGLE_CHOICEPAD_ROW,

    @Json(name = "multipleChoicepadRow")
    MULTIPLE_CHOICEPAD_ROW,
}
