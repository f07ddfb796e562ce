/*
 * Holds a single deposit amount as a Float; equality and copy use only it.
 */
package com.velvomex.features.checking.integration.model.request

data class PlasticDepositRequest(
    val deposit: Float,
)
