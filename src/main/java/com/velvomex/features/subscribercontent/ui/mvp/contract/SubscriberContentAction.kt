package com.velvomex.features.subscribercontent.ui.mvp.contract

import java.net.URL

/**
 * What a content screen asks the subscriber content flow to show next: a video list or a guide's article sections
 * for the content at [url], or (the secondary call to action) the subscription's benefits.
 */
sealed class SubscriberContentAction {
    data class ShowContentSlug(val url: URL) : SubscriberContentAction()

    data class NavigateToSlug(val url: URL) : SubscriberContentAction()

    data class ShowEmpty(val url: URL) : SubscriberContentAction()
}
