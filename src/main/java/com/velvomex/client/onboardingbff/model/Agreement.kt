package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonClass
import java.net.URL

/**
 * Represents agreement details.
 *
 * @param title Agreement title.
 * @param description Agreement description.
 * @param link Agreement link.
 */
@JsonClass(generateAdapter = true)
public data class Agreement(
  public val title: String,
  public val description: String,
  public val link: URL
)
