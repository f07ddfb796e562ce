/*
 * Builds two deep-link Uris on the base builder from RouteUriBuilder. Each Uri has the configured
 * link path and two query parameters, and both the keys and the values come from string resources.
 * The two injected fields must be set before either method runs.
 */
package com.velvomex.features.restricted.ui.factory

import android.content.res.Resources
import android.net.Uri
import com.velvomex.features.restricted.RestrictedStrings
import com.velvomex.router.RouteUriBuilder
import com.velvomex.router.StringResources
import javax.inject.Inject

class RestrictedUriFactory {

    @Inject
    lateinit var externalUriBuilder: RouteUriBuilder
    @Inject
    lateinit var resources: Resources

    /**
     * appendPath encodes its argument as a single segment, so a leading slash would be encoded
     * instead of separating segments. This link puts the body text under the first key and the
     * title under the second.
     */
    fun buildPrimaryUri(): Uri =
        externalUriBuilder
            .newBaseUriBuilder()
            .appendPath(resources.getString(StringResources.linkPath).removePrefix("/"))
            .appendQueryParameter(
                    resources.getString(StringResources.firstQueryKey), resources.getString(RestrictedStrings.restrictedBody)
            )
            .appendQueryParameter(
                    resources.getString(StringResources.secondQueryKey), resources.getString(RestrictedStrings.restrictedTitle)
            )
            .build()

    /**
     * Same shape as buildPrimaryUri, but it carries the call-to-action text and the subtitle
     * instead.
     */
    fun buildSecondaryUri(): Uri =
        externalUriBuilder
            .newBaseUriBuilder()
            .appendPath(resources.getString(StringResources.linkPath).removePrefix("/"))
            .appendQueryParameter(
                    resources.getString(StringResources.firstQueryKey), resources.getString(RestrictedStrings.restrictedCta)
            )
            .appendQueryParameter(
                    resources.getString(StringResources.secondQueryKey), resources.getString(RestrictedStrings.restrictedSubtitle)
            )
            .build()
}
