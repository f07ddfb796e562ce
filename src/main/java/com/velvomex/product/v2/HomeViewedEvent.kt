/*
 * Builds a home-viewed Event: the page version and optional flags are serialized to JSON, paired
 * with the HOME object and VIEWED action, then mapped onto an Event with the product v2 protocol
 * context.
 */
package com.velvomex.product.v2

import com.velvomex.product.events.ActionType
import com.velvomex.product.events.Event
import com.velvomex.product.events.Events
import com.velvomex.product.events.ObjectType
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

public fun Events.Companion.createEvent(
  pageVersion: HomeViewedProperties.PageVersion,
  funded: HomeViewedProperties.Funded?,
  paywalled: HomeViewedProperties.Paywalled?
): Event {
  // Destructured by position, so the triple's order fixes which part becomes name, metric and
  // properties.
  val (object_, action, value) = Events(
    obj = ObjectType.HOME,
    action = ActionType.VIEWED,
    properties =
    Json.encodeToJsonElement(
      HomeViewedProperties(
        pageVersion = pageVersion,
        funded = funded,
        paywalled = paywalled
      )
    )
  ).toTriple()
  // Context comes from the shared ProductV2Protocols.protocols.
  return Event(
    name = object_,
    metric = action,
    properties = value,
    context = ProductV2Protocols.protocols
  )
}
