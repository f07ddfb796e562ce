/*
 * Collects a string-named event's screen name and free-form properties, then merges them into one
 * map in build.
 */
package com.velvomex.analytics.api.mixpanel.model.builders

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKeys.CommonKey

open class MixpanelEventBuilder(private val name: String) {
  private var screenName: String? = null
  private var action: String? = null
  private var origin: String? = null
  private val properties: MutableMap<String, Any?> = mutableMapOf()
  
  fun build(): MixpanelEvent {
    val defaultProperties: MutableMap<String, Any?> = mutableMapOf()
    defaultProperties += mapOf(
      CommonKey.ScreenName.name to screenName,
      CommonKey.Action.name to action,
      CommonKey.Origin.name to origin
    ).withoutNullValues()
    // Added after the common keys, so a property named "ScreenName" overrides what setScreenName
    // stored.
    defaultProperties += properties
    // Null rather than an empty map when no common value is non-null and no property was added.
    return MixpanelEvent(name, if (defaultProperties.isEmpty()) null else defaultProperties)
  }
  
  fun setScreenName(screenName: String?) {
    this.screenName = screenName
  }
  
  /**
   * A later pair replaces an earlier one with the same key, and null values are kept here.
   */
  fun addProperties(vararg name: Pair<String, Any?>) {
    properties.putAll(name.toMap())
  }
}
