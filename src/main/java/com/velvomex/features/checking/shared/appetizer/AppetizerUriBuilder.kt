/*
 * Builds app route URIs for the appetizer screen from string resources. Each URI starts from
 * externalUriBuilder's base builder and adds the appetizer path, a path query parameter and a
 * feature query parameter. buildFullUri also appends an extra path parameter. Both injected fields
 * must be set before either method is called.
 */
package com.velvomex.features.checking.shared.appetizer

import android.content.res.Resources
import android.net.Uri
import com.velvomex.features.checking.shared.StringIds
import com.velvomex.router.RouteUriBuilder
import com.velvomex.router.StringResources

class AppetizerUriBuilder {

    lateinit var resources: Resources
    lateinit var externalUriBuilder: RouteUriBuilder

    /**
     * Appetizer uri including the additional path query parameter
     */
    fun buildFullUri(): Uri = externalUriBuilder
        .newBaseUriBuilder()
        .appendPath(resources.getString(StringResources.appetizerPath).removePrefix(OYA_PATH_PREFIX))
        .appendQueryParameter(
            resources.getString(StringResources.pathParamKey),
            resources.getString(StringResources.pathParamValue).removePrefix(OYA_PATH_PREFIX),
        )
        .appendQueryParameter(
            resources.getString(StringResources.featureParamKey),
            resources.getString(StringIds.featureParamValue),
        )
        .appendQueryParameter(
            resources.getString(StringResources.extraPathParamKey),
            resources.getString(StringResources.extraPathParamValue).removePrefix(OYA_PATH_PREFIX),
        )
        .build()

    /**
     * Appetizer uri without the additional path query parameter
     */
    fun buildBaseUri(): Uri = externalUriBuilder
        .newBaseUriBuilder()
        .appendPath(resources.getString(StringResources.appetizerPath).removePrefix(OYA_PATH_PREFIX))
        .appendQueryParameter(
            resources.getString(StringResources.pathParamKey),
            resources.getString(StringResources.pathParamValue).removePrefix(OYA_PATH_PREFIX),
        )
        .appendQueryParameter(
            resources.getString(StringResources.featureParamKey),
            resources.getString(StringIds.featureParamValue),
        )
        .build()

    companion object {
        // removePrefix strips at most one leading slash and leaves other strings unchanged. For
        // example, "/home" becomes "home" and "//home" becomes "/home", so a value that is already
        // relative is not altered.
        private const val OYA_PATH_PREFIX = "/"
    }
}
