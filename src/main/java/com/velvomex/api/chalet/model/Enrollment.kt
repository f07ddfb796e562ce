/*
 * Holds one non-null Address and nothing else, compared by value.
 */
package com.velvomex.api.chalet.model

data class Enrollment(
    val address: Address
)
