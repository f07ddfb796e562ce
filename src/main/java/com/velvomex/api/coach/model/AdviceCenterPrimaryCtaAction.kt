/*
 * Closed set of three primary CTA actions: an Unknown singleton, a MarketingEvent carrying a
 * string and a DeepLink carrying a URL, so a when over them can be exhaustive.
 */
package com.velvomex.api.coach.model

import com.squareup.moshi.JsonClass
import java.net.URL

public sealed class AdviceCenterPrimaryCtaAction {
  public object Unknown : AdviceCenterPrimaryCtaAction()

  @JsonClass(generateAdapter = true)
  public data class MarketingEvent(
    val `value`: String,
  ) : AdviceCenterPrimaryCtaAction()

  @JsonClass(generateAdapter = true)
  public data class DeepLink(
    val `value`: URL,
  ) : AdviceCenterPrimaryCtaAction()
}
