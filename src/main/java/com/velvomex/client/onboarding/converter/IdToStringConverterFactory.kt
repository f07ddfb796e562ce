/*
 * Lets Retrofit turn UserId, StashAccountId and ContentSlug into the strings it needs for values
 * such as path, query or header parameters. Any other type goes to the base factory, whose null
 * result in Retrofit passes the type on to later factories.
 */
package com.velvomex.client.onboarding.converter

import com.velvomex.client.onboarding.model.ContentSlug
import com.velvomex.client.onboarding.model.StashAccountId
import com.velvomex.client.onboarding.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class IdToStringConverterFactory : Converter.Factory() {
  override fun stringConverter(
    type: Type,
    annotations: Array<out Annotation>,
    retrofit: Retrofit,
  ) = when (type) {
    UserId::class.java -> Converter<UserId, String> { it.toStringValue() }
    StashAccountId::class.java -> Converter<StashAccountId, String> { it.toStringValue() }
    ContentSlug::class.java -> Converter<ContentSlug, String> { it.toStringValue() }

    else -> super.stringConverter(type, annotations, retrofit)
  }

  private fun UserId.toStringValue() = value.toString()
  private fun StashAccountId.toStringValue() = value.toString()
  /**
   * The value is returned as it is, with no toString call, because it is already a String.
   */
  private fun ContentSlug.toStringValue() = value
}
