/*
 * Creates Uri builders preset with the route scheme and authority from string resources; resources
 * must be injected first, or the lateinit access throws.
 */
package com.velvomex.router

import android.content.res.Resources
import android.net.Uri
import javax.inject.Inject

class RouteUriBuilder {

  @Inject
  lateinit var resources: Resources

  fun newBaseUriBuilder(): Uri.Builder = Uri.Builder()
    .scheme(resources.getString(RouterStrings.uri_scheme))
    .authority(resources.getString(RouterStrings.uri_authority))

}
