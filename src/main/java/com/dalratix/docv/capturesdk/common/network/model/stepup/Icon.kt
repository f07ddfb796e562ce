/*
 * Holds three color strings, for success, error and info states, in read-only properties.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class Icon(
    val successColor: String,
    val errorColor: String,
    val infoColor: String
)
