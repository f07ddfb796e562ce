/*
 * Wraps one Int value; the code checks no range, so zero or negative counts are accepted.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class RetryCount(
    val value: Int
)
