/*
 * Turns an optional EducationSlug into an image URL by formatting a string resource with the
 * slug's value, or by falling back to the default-URL resource; resources must be assigned before
 * any call.
 */
package com.velvomex.features.learn.util

import android.content.res.Resources
import com.velvomex.configuration.StringResources
import com.velvomex.features.learn.domain.model.EducationSlug
import java.net.URL

class LearnImageUrlResolver {

    lateinit var resources: Resources

    // Without a slug the default image URL is used
    fun resolveImageUrl(slug: EducationSlug?): URL = URL(slug?.let {
        resources.getString(StringResources.slugImageUrl, slug.value)
    } ?: run {
        resources.getString(StringResources.defaultImageUrl)
    })
}
