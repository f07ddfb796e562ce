/*
 * Builds the search-bar analytics events for the learn area. Every public method creates a
 * MixpanelEvent2 named Keys.Event.SearchBar and passes the builder to a private helper in the Keys
 * companion. The helper sets only an action, plus the article link for article views. Unlike the
 * landing factory, no screen name is ever set. There is no state, so calls may come in any order.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.learn

import com.velvomex.analytics.api.mixpanel.model.MixpanelEvent2
import com.velvomex.analytics.api.mixpanel.model.MixpanelIdentity
import com.velvomex.analytics.api.mixpanel.model.builders.MixpanelBuilders
import com.velvomex.analytics.api.mixpanel.model.builders.NamedMixpanelEventBuilder

class LearnEventFactory {
    companion object Keys {
        /**
         * The link is stored unchanged under the Article key; the other two learn events carry no
         * properties.
         */
        private fun buildViewArticleEvent(
            articleLink: String,
            event: NamedMixpanelEventBuilder,
        ) {
            event.apply {
                setAction(Keys.Action.ViewArticle)
                addProperties(
                    Keys.ArticleKey.Article to articleLink,
                )
            }
        }

        /**
         * Searching and tapping the search field produce events that differ only by action.
         */
        private fun buildSearchLearnEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setAction(Keys.Action.SearchLearn)
            }
        }

        private fun buildTappedSearchEvent(event: NamedMixpanelEventBuilder) {
            event.apply {
                setAction(Keys.Action.TappedSearch)
            }
        }

        enum class Action : MixpanelIdentity {
            TappedSearch,
            SearchLearn,
            ViewArticle,
        }

        enum class ArticleKey : MixpanelIdentity {
            Article,
        }

        /**
         * SearchBar is the only event name, so all three events share it and are told apart by
         * action.
         */
        enum class Event : MixpanelIdentity {
            SearchBar,
        }
    }

    fun createViewArticleEvent(articleLink: String): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SearchBar) {
            buildViewArticleEvent(articleLink, this)
        }

    fun createSearchLearnEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SearchBar) {
            buildSearchLearnEvent(this)
        }

    fun createTappedSearchEvent(): MixpanelEvent2 =
        MixpanelBuilders.buildEvent(Keys.Event.SearchBar) {
            buildTappedSearchEvent(this)
        }
}
