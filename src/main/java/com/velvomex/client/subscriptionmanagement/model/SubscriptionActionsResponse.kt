/*
 * Wraps the list of subscription actions in a JSON response.
 */
package com.velvomex.client.subscriptionmanagement.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class SubscriptionActionsResponse(val subscriptionActions: List<SubscriptionActionResponse>)
