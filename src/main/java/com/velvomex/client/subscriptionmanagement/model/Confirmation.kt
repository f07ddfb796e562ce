package com.velvomex.client.subscriptionmanagement.model

/**
 * The confirmation shown before a tier change: a title and its steps, in order.
 */
data class Confirmation(
    val title: String,
    val steps: List<String>
)
