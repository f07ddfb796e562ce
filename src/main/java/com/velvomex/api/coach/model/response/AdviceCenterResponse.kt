/*
 * Response wrapping the advice center view, read from the JSON key adviceCenterView.
 */
package com.velvomex.api.coach.model.response

import com.squareup.moshi.JsonClass
import com.velvomex.api.coach.model.AdviceCenterView

@JsonClass(generateAdapter = true)
data class AdviceCenterResponse(
    val adviceCenterView: AdviceCenterView
)
