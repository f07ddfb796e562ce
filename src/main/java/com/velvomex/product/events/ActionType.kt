/*
 * Lists the kinds of action an event can record, each paired with a capitalized word held in
 * `value`.
 */
package com.velvomex.product.events

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes each constant by its Kotlin name, such as BACKGROUNDED, not by
 * `value`, because no constant carries a SerialName.
 */
@Serializable
public enum class ActionType(
    public val `value`: String,
) {
    BACKGROUNDED("Backgrounded"),
    CLICKED("Clicked"),
    COMPLETED("Completed"),
    CREATED("Created"),
    FAILED("Failed"),
    FOREGROUNDED("Foregrounded"),
    INSTALLED("Installed"),
    OPENED("Opened"),
    PROCESSED("Processed"),
    RESPONDED("Responded"),
    STARTED("Started"),
    SUBMITTED("Submitted"),
    SUCCEEDED("Succeeded"),
    UPDATED("Updated"),
    VERIFIED("Verified"),
    VIEWED("Viewed"),
}
