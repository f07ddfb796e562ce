package com.velvomex.client.monolith.shared.model

/**
 * An error from a monolith call: one error, or the list the server sent. Callers name the two
 * cases either way (MonolithErrorSingle/Single, MonolithErrorList/Multiple).
 */
sealed class MonolithError {

    data class MonolithErrorSingle(val item: MonolithErrorItem) : MonolithError() {
        val detail: MonolithErrorItem get() = item
    }

    data class MonolithErrorList(val items: List<MonolithErrorItem>) : MonolithError() {
        val errors: List<MonolithErrorItem> get() = items
    }

    typealias Single = MonolithErrorSingle
    typealias Multiple = MonolithErrorList
}

/** One error's code and message, by the name the repositories read it. */
typealias ErrorDetail = MonolithErrorItem
