package com.velvomex.client.chalet.model

/** One error of a [ChaletErrors] body. */
data class ChaletError(
    val code: Int,
    val message: String,
)
