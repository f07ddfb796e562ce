/*
 * Models the JSON shapes an error payload can take as seven data-class subtypes of a sealed class,
 * each marked for a Moshi-generated adapter. Several subtypes rename JSON keys through @Json.
 * Nothing here decides which subtype a given payload is parsed as.
 */
package com.velvomex.api.alnozo.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class MonolithError {
    /**
     * Here "errors" holds a single string, while in MapOfErrors and MapOfErrorsLists it holds a
     * JSON object.
     */
    @JsonClass(generateAdapter = true)
    data class ErrorsMessage(
        @Json(name = "status") val code: Int,
        @Json(name = "errors") val message: String
    ) : MonolithError()

    @JsonClass(generateAdapter = true)
    data class DomainError(
        val code: Int,
        val namespace: String,
        val message: String,
        val description: String?
    ) : MonolithError()

    @JsonClass(generateAdapter = true)
    data class DomainErrors(
        val success: Boolean?,
        val errors: List<DomainError>
    ) : MonolithError()


    /**
     * "error_code" is read as a String, unlike the Int code in DomainError and ErrorsMessage.
     */
    @JsonClass(generateAdapter = true)
    data class MessageWithCode(
        @Json(name = "error_code") val code: String,
        val message: String?
    ) : MonolithError()

    @JsonClass(generateAdapter = true)
    data class Message(
        val message: String
    ) : MonolithError()

    @JsonClass(generateAdapter = true)
    data class MapOfErrors(
        val errors: Map<String, String>
    ) : MonolithError()

    @JsonClass(generateAdapter = true)
    data class MapOfErrorsLists(
        val errors: Map<String, List<String>>
    ) : MonolithError()
}
