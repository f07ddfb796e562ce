/*
 * Turns an action URL into a ContentSlug using its last path segment, so a path ending in
 * content/intro gives intro. A URL with no path segment throws.
 */
package com.velvomex.features.subscribercontent.ui.factory

import com.velvomex.api.subscribercontent.model.content.ContentSlug
import com.velvomex.router.toUri
import java.net.URL

public class SubscriberContentSlugFactory {

    public fun createContentSlug(action: URL): ContentSlug {
        return ContentSlug(action.toUri().lastPathSegment!!)
    }
}
