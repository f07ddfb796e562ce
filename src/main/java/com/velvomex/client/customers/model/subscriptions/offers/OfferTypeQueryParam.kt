/*
 * Offer category choices; the sole constant's name reads exactly as retention.
 */
package com.velvomex.client.customers.model.subscriptions.offers

enum class OfferTypeQueryParam {
    retention
}
