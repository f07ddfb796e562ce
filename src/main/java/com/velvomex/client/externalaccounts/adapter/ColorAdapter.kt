/*
 * Moshi adapter for Color that reads nullable strings through ColorParser and writes the wrapped
 * color value's string form.
 */
package com.velvomex.client.externalaccounts.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.velvomex.client.externalaccounts.model.Color
import com.velvomex.client.externalaccounts.util.ColorParser

class ColorAdapter {
    private val parser = ColorParser()

    @FromJson
    internal fun fromJson(colorString: String?): Color? {
        // Whenever the parser returns null, no Color is built and the field decodes as null.
        return parser.parseColorOrNull(colorString)?.let {
            Color(it)
        }
    }

    @ToJson
    internal fun toJson(color: Color): String {
        return color.color.toString()
    }
}
