/*
 * Lists five card tracker states; declaration order sets each ordinal.
 */
package com.velvomex.features.checking.integration.model.response

enum class CardTrackerStatus {
    ORDERED,
    IN_TRANSIT,
    DELIVERED,
    UNDELIVERABLE,
    DELIVERED_NOT_ACTIVATED
}
