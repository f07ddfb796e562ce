/*
 * Builds the analytics events for search explore tiles. Both methods produce a SearchExplore
 * event, and its action records whether a tile was viewed or tapped. Each event carries the tile
 * type and action link as properties. The factory holds no state, so one instance can serve every
 * call.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.search

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.event

class SearchEventFactory {

    companion object Keys {

        /**
         * Each key enum implements MixpanelIdentity, so its constants can be handed to the builder
         * as event, action or property identifiers.
         */
        enum class Event : MixpanelIdentity {
            SearchExplore
        }

        enum class Action : MixpanelIdentity {
            ViewTile,
            TapTile,
            TappedSearch,
        }

        enum class SearchKeys : MixpanelIdentity {
            TileType,
            ActionLink,
        }
    }

    fun tapTile(
        tileType: String,
        actionLink: String,
    ): MixpanelEvent2 = event(
        Keys.Event.SearchExplore,
    ) {
        setAction(Keys.Action.TapTile)
        addProperties(
            Keys.SearchKeys.TileType to tileType,
            Keys.SearchKeys.ActionLink to actionLink,
        )
    }

    /**
     * viewTile sends the same two properties as tapTile. Only the action differs, which is what
     * separates the two events under one event name.
     */
    fun viewTile(
        tileType: String,
        actionLink: String,
    ): MixpanelEvent2 = event(
        Keys.Event.SearchExplore,
    ) {
        setAction(Keys.Action.ViewTile)
        addProperties(
            Keys.SearchKeys.TileType to tileType,
            Keys.SearchKeys.ActionLink to actionLink,
        )
    }
}
