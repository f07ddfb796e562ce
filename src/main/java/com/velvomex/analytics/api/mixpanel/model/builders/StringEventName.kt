/*
 * Lets a raw string act as a MixpanelIdentity, as toEventName does.
 */
package com.velvomex.analytics.api.mixpanel.model.builders

import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity

class StringEventName(override val name: String) : MixpanelIdentity
