/*
 * Wraps one Int value; the code checks no range, so any Int, including zero or negative, is
 * accepted.
 */
package com.dalratix.docv.capturesdk.common.network.model.stepup

data class LinkValidity(
    val value: Int
)
