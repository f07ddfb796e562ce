/*
 * Keeps the default value of every feature flag in one static map, built once when the class
 * loads, together with a fixed version number. INSTANCE is the only instance, since the
 * constructor is private.
 */
package com.velvomex.configuration;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class FeatureFlags {
   public static final FeatureFlags INSTANCE;
   // Default value of each feature flag, keyed by flag name.
   private static final Map flagDefaults;
   /**
    * A compile-time constant, so other classes that read it get the value copied in when they are
    * compiled.
    */
   public static final int flagsVersion = 8;

   public final Map getFlags() {
      // Returns the same map object on every call; no copy is made.
      return flagDefaults;
   }

   private FeatureFlags() {
   }

   static {
      INSTANCE = new FeatureFlags();
      // Thirteen flags are listed: three default to true and ten to false. If a name appeared
      // twice, mapOf would keep the value from the later pair.
      Pair[] pairs = new Pair[]{TuplesKt.to("Enable solvvy preview", Boolean.FALSE), TuplesKt.to("Use prod ask.stash", Boolean.FALSE), TuplesKt.to("Enable Stock Party feature", Boolean.FALSE), TuplesKt.to("Enable Dynamic Transfer Limits", Boolean.FALSE), TuplesKt.to("Enable Simple Navigation", Boolean.TRUE), TuplesKt.to("Enable Image Loader Refactor", Boolean.TRUE), TuplesKt.to("Enable Money Movement V2", Boolean.FALSE), TuplesKt.to("Enable Money Movement V2 Auto Stash", Boolean.FALSE), TuplesKt.to("Enable Auto Stash Parity", Boolean.FALSE), TuplesKt.to("Enable Unfunded state for ns home", Boolean.FALSE), TuplesKt.to("Enable Braze Segment Destination", Boolean.TRUE), TuplesKt.to("Enable Div Score V2", Boolean.FALSE), TuplesKt.to("Enable External Bank Endpoint in Buyflow", Boolean.FALSE)};
      flagDefaults = MapsKt.mapOf(pairs);
   }
}
