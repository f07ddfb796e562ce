/*
 * Builds the WidgetEnabled analytics event in the same shape as the verification factory: the
 * single event key is fixed, and the widget supplies the screen name.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.widget

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.buildEvent
import com.velvomex.mobile.shared.analytics.mixpanel.widget.model.Widget

class WidgetEventFactory {
    companion object Keys {
        enum class Event : MixpanelIdentity {
            WidgetEnabled,
            ;
        }
    }

    /**
     * Takes any Widget constant; the widget, not an actual screen, is what fills the screen-name
     * field.
     */
    fun createEvent(widget: Widget): MixpanelEvent2 =
        buildEvent(Keys.Event.WidgetEnabled) {
            setScreenName(widget)
        }
}
