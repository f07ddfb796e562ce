/*
 * Holds one error's numeric code and message, with an optional description, printed as Error(...).
 */
package com.velvomex.repo.shared.error

data class ErrorDetail(
    val code: Int,
    val message: String,
    val description: String? = null,
) {
    override fun toString(): String =
        "Error(code=$code, message=$message, description=$description)"
}
