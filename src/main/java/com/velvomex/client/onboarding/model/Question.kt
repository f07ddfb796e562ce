/*
 * Immutable JSON-backed data; its annotation asks Moshi for a generated adapter, which lets only
 * the nullable properties be absent.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Question(
    val key: QuestionKey,
    val header: String,
    val subheader: String?,
    val category: String?,
    val selectOption: SelectOption,
    val tooltip: ToolTip?,
    val assistiveText: AssistiveText?,
    val answers: List<Answer>
)
