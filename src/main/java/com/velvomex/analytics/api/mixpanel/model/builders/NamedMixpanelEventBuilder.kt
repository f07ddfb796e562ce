/*
 * Builds identity-named events for buildEvent. The setters store screen, action, origin and
 * identity-keyed properties, and build turns each identity into its name string. The alias methods
 * at the end all forward to setScreenName, setAction, setOrigin or addProperties, so they share
 * one state. Calls may come in any order before build, and a later call overwrites an earlier one.
 */
package com.velvomex.analytics.api.mixpanel.model.builders

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.MixpanelKeys.CommonKey

open class NamedMixpanelEventBuilder(private val name: MixpanelIdentity) {
  /**
   * The JvmName renames keep the generated accessors from clashing on the JVM with the explicit
   * setScreenName, getAction and setAction below.
   */
  @set:JvmName("assignScreenName")
  var screenName: MixpanelIdentity? = null
  @get:JvmName("readAction")
  @set:JvmName("assignAction")
  var action: MixpanelIdentity? = null
  private var origin: String? = null
  private val properties: MutableMap<MixpanelIdentity, Any?> = mutableMapOf()
  
  fun build(): MixpanelEvent {
    val defaultProperties: MutableMap<String, Any?> = mutableMapOf()
    defaultProperties += mapOf(
      CommonKey.ScreenName.name to screenName?.name,
      CommonKey.Action.name to action?.name,
      CommonKey.Origin.name to origin
    ).withoutNullValues()
    // Keys become name strings after the common keys are in, so a property named "Action" replaces
    // the action. Identities that share a name collapse into one entry.
    defaultProperties += properties.mapKeys { it.key.name }
    return MixpanelEvent(name.name, if (defaultProperties.isEmpty()) null else defaultProperties)
  }
  
  fun setOrigin(origin: String?) {
    this.origin = origin
  }
  
  fun setScreenName(screenName: MixpanelIdentity?) {
    this.screenName = screenName
  }
  
  fun getAction() = action
  
  fun setAction(action: MixpanelIdentity?) {
    this.action = action
  }
  
  fun addProperties(vararg name: Pair<MixpanelIdentity, Any?>) {
    properties.putAll(name.toMap())
  }
  
  /**
   * Null-valued pairs are skipped, so they neither add a key nor clear one set earlier.
   */
  fun addNonNullProperties(vararg name: Pair<MixpanelIdentity, Any?>) {
    properties.putAll(name.mapNotNull { entry ->
      entry.second?.let { entry.first to it }
    }.toMap())
  }

  /** The same setters under the names the event factories use. */
  fun screenName(name: MixpanelIdentity?) = setScreenName(name)

  fun screen(name: MixpanelIdentity?) = setScreenName(name)

  fun setScreen(name: MixpanelIdentity?) = setScreenName(name)

  fun action(name: MixpanelIdentity?) = setAction(name)

  fun originatedFrom(name: String?) = setOrigin(name)

  fun properties(vararg name: Pair<MixpanelIdentity, Any?>) = addProperties(*name)

  fun property(vararg name: Pair<MixpanelIdentity, Any?>) = addProperties(*name)

  fun params(vararg name: Pair<MixpanelIdentity, Any?>) = addProperties(*name)

  fun custom(vararg name: Pair<MixpanelIdentity, Any?>) = addProperties(*name)
}
