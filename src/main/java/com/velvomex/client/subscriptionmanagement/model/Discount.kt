package com.velvomex.client.subscriptionmanagement.model

import java.time.ZonedDateTime

/**
 * A discount on the user's subscription: its title and, when it ends, the expiration (read through
 * ZonedDateTimeIsoAdapter).
 */
data class Discount(
    val title: String,
    val expiration: ZonedDateTime?
)
