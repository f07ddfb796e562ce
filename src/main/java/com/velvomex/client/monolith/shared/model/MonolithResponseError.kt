/*
 * Defines the error body shapes a response may carry as subclasses of one sealed type. Each
 * subclass is parsed by its own Moshi adapter, found through the Outer_InnerJsonAdapter naming.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Several shapes share the key errors and differ only in its value. It is a string for
 * ErrorsMessage, an array of objects for DomainErrors, an object of strings for MapOfErrors and an
 * object of string arrays for MapOfErrorsLists, so the key alone cannot tell them apart.
 */
sealed class MonolithResponseError {

    @JsonClass(generateAdapter = true)
    data class Message(
        val message: String
    ) : MonolithResponseError()

    /**
     * Example:
     * ****
     * {"success":false,"errors":[{"code":4028,"namespace":"SIGNIN","message":"invalid_email_and_password_combination","description":""}]}
     */
    @JsonClass(generateAdapter = true)
    data class DomainErrors(
        val success: Boolean?,
        val errors: List<DomainError>
    ) : MonolithResponseError()

    /**
     * DomainError is also the element type of DomainErrors.errors. Its code, namespace and message
     * are required, while description may be null or absent.
     */
    @JsonClass(generateAdapter = true)
    data class DomainError(
        val code: Int,
        val namespace: String,
        val message: String,
        val description: String?
    ) : MonolithResponseError()

    /**
     * Example
     * ****
     * {"errors":"Deposit amount cannot be less than $1.00"}
     */
    @JsonClass(generateAdapter = true)
    data class ErrorsMessage(
        @Json(name = "errors") val message: String,
    ) : MonolithResponseError()

    /**
     * Example
     * ****
     * {"error_code":"Missing authorization header"}
     * {"error_code":"wrong_authentication_type"}
     * {"error_code":"made_up_error_code","message":"This would be the developer message."}
     */
    @JsonClass(generateAdapter = true)
    data class MessageWithCode(
        @Json(name = "error_code") val code: String,
        val message: String?,
    ) : MonolithResponseError()

    /**
     * Example
     * ****
     * {"errors":{"external_id":"already_used"}}
     * {"errors":{"field":"msg"}}
     */
    @JsonClass(generateAdapter = true)
    data class MapOfErrors(
        val errors: Map<String, String>,
    ) : MonolithResponseError()

    /**
     * Expects each key to map to a list, for example {"errors":{"field":["msg1","msg2"]}}.
     */
    @JsonClass(generateAdapter = true)
    data class MapOfErrorsLists(
        val errors: Map<String, List<String>>,
    ) : MonolithResponseError()
}
