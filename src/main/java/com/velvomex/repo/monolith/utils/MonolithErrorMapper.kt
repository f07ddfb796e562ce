/*
 * Flattens a MonolithError, which is either a list of items or a single item, into a list of
 * ErrorDetail. Each item's code is passed through unchanged, and a null message is replaced by a
 * localized default text.
 */
package com.velvomex.repo.monolith.utils

import android.content.res.Resources
import com.velvomex.client.monolith.shared.model.MonolithError
import com.velvomex.client.monolith.shared.model.MonolithErrorItem
import com.velvomex.repo.shared.error.ErrorDetail

class MonolithErrorMapper(resources: Resources) {

    /**
     * Resolved lazily, so the string resource is read only when an item actually lacks a message.
     */
    private val defaultMessage: String by lazy {
        resources.getString(R.string.string_onMonolithErrorDefaultMessage)
    }

    private fun MonolithError.MonolithErrorList.mapItems(): List<ErrorDetail> {
        return errors.map {
            mapItem(it)
        }
    }

    /**
     * A single error still produces a one-element list, so callers handle both shapes the same
     * way.
     */
    private fun MonolithError.MonolithErrorSingle.mapSingleItem(): List<ErrorDetail> {
        return listOf(mapItem(item))
    }

    private fun mapItem(item: MonolithErrorItem): ErrorDetail = ErrorDetail(
        code = item.code,
        message = item.message ?: defaultMessage,
    )

    fun mapErrors(error: MonolithError): List<ErrorDetail> {
        // The when has no else branch, so it compiles only because it covers both subtypes; adding
        // another subtype requires a new branch here.
        return when (error) {
            is MonolithError.MonolithErrorList -> error.mapItems()
            is MonolithError.MonolithErrorSingle -> error.mapSingleItem()
        }
    }
}
