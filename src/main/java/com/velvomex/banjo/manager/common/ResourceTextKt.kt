/*
 * Resolves a ResourceTextFormatter into display text by handing it these Resources and a newly
 * built DefaultBanjoValueConverter for its typed values.
 */
package com.velvomex.banjo.manager.common

import android.content.res.Resources
import com.velvomex.banjo.manager.converters.DefaultBanjoValueConverter
import com.velvomex.banjo.types.ResourceTextFormatter

fun Resources.resolveText(
    resource: ResourceTextFormatter,
): CharSequence = resource.formatText(this, DefaultBanjoValueConverter())
