/*
 * Holds one nested map, {protocols: {event_version: 2}}, exposed as the same instance through both
 * the protocols field and getProtocols.
 */
package com.velvomex.product.v2;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class ProductV2Protocols {
  private static final Map<String, Map<String, Integer>> PROTOCOLS;

  static {
    // Static initializers run in textual order, so this block must stay above the public protocols
    // field, which would otherwise capture null.
    PROTOCOLS = MapsKt.mapOf(TuplesKt.to("protocols", MapsKt.mapOf(TuplesKt.to("event_version", Integer.valueOf(2)))));
  }

  /** The same map, as the event builders read it (ProductV2Protocols.protocols). */
  public static final Map<String, Map<String, Integer>> protocols = PROTOCOLS;

  public static final Map<String, Map<String, Integer>> getProtocols() {
    return PROTOCOLS;
  }
}
