package com.velvomex.product.v1

/**
 * The context every product event carries: the protocols payload, {protocols: {event_version: 1}}.
 */
fun eventContext(): Map<String, Map<String, Int>> = ProductV1Protocols.getProtocols()
