/*
 * Concatenates the lists from Right results in input order and drops Left ones, so an empty or
 * all-Left input yields an empty list.
 */
package com.velvomex.base.util

import arrow.core.Either

class ResponseFlattener {

    fun flattenResponses(responses: List<Either<*, List<Any>>>): List<Any?> {
        val flattenedData = mutableListOf<Any?>()
        responses.forEach {
            flattenedData.addAll(
                when (val response = it) {
                    is Either.Right -> response.value
                    is Either.Left -> listOf()
                }
            )
        }
        return flattenedData
    }
}
