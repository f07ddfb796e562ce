/*
 * Builds analytics events for the name-edit screen. Both methods share the EditPartitionName event
 * key, and only the save tap adds an action and a property.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent
import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.EventBuilders

class PartitionEditEventFactory {

    fun screenViewed(): MixpanelEvent = EventBuilders.event(Keys.Event.EditPartitionName) {}

    fun saveChangesTapped(typeChanged: Boolean): MixpanelEvent = EventBuilders.event(Keys.Event.EditPartitionName) {
        action(Keys.Action.EditPartitionNameSaveChanges)

        // Pairs the TypeChanged key with the caller's flag through to, so the caller's typeChanged
        // value travels alongside the save action.
        property(Keys.PartitionEditKeys.TypeChanged to typeChanged)
    }

    @Suppress("EnumEntryName")
    companion object Keys {

        enum class Action : MixpanelKey {
            EditPartitionNameSaveChanges,
            ;
        }

        enum class Event : MixpanelKey {
            EditPartitionName,
            ;
        }

        enum class PartitionEditKeys : MixpanelKey {
            TypeChanged,
            ;
        }
    }
}
