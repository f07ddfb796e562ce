package com.velvomex.features.simplehome.domain.model

/**
 * Indicates how urgently a task requires user action.
 */
enum class UrgencyType {
    /**
     * Declared in rising order, so compareTo ranks HIGH above LOW above NONE.
     */
    NONE, LOW, HIGH
}
