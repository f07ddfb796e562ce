package com.velvomex.analytics.api

/**
 * Tells whether an experiment is on for the current user, from the feature flag values in
 * [valueStore]. Until the flags are loaded, every answer is the caller's default.
 */
class ExperimentRunner(private val valueStore: ValueStore) {

    fun isExperimentEnabled(key: String, defaultValue: Boolean): Boolean = valueStore.getBoolean(key, defaultValue)

    fun isEnabled(key: String, defaultValue: Boolean): Boolean = isExperimentEnabled(key, defaultValue)
}
