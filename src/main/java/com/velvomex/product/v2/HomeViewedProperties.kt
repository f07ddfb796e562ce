package com.velvomex.product.v2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * @param pageVersion what home page this user saw
 * @param funded if this user is funded, optional
 * @param paywalled whether user sees paywall, optional
 */
@Serializable
public class HomeViewedProperties(
  @SerialName("page_version")
  private val pageVersion: PageVersion,
  private val funded: Funded? = null,
  private val paywalled: Paywalled? = null,
) {
    /**
     * Wire values are the SerialName strings such as "simplified_home"; changing one changes the
     * emitted JSON.
     */
    @Serializable
    public enum class PageVersion {
        /**
         * simplified home page
         */
        @SerialName("simplified_home") SIMPLIFIED_HOME,

        /**
         * northstar home page
         */
        @SerialName("northstar_home") NORTHSTAR_HOME,
    }

    /**
     * Encoded as "yes"/"no". A null funded is left out of the JSON, because the default Json skips
     * values equal to their default.
     */
    @Serializable
    public enum class Funded {
        /**
         * funded user
         */
        @SerialName("yes") YES,
        /**
         * unFunded user
         */
        @SerialName("no") NO,
    }

    @Serializable
    public enum class Paywalled {
        /**
         * user seeing paywall
         */
        @SerialName("yes") YES,
        /**
         * user dont see paywall
         */
        @SerialName("no") NO,
    }
}
