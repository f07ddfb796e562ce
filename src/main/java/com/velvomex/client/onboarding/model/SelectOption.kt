/*
 * Names the answer control styles, each read from and written as the camel-case string in its
 * @Json annotation. With no fallback, a string not listed here fails decoding.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.Json

enum class SelectOption {
    @Json(name = "multipleChoicepad") MULTIPLE_CHOICEPAD,
    @Json(name = "singleChoicepad") SINGLE_CHOICEPAD,
    @Json(name = "singleSlider") SINGLE_SLIDER,
    @Json(name = "singleChoicepadRow") SINGLE_CHOICEPAD_ROW,
    @Json(name = "multipleChoicepadRow") MULTIPLE_CHOICEPAD_ROW
}
