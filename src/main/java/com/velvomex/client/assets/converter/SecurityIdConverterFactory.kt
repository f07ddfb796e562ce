/*
 * Lets Retrofit place SecurityId values in string-based request parts, such as path or query
 * parameters, by writing their UUID text.
 */
package com.velvomex.client.assets.converter

import com.velvomex.client.assets.model.SecurityId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class SecurityIdConverterFactory : Converter.Factory() {

    private fun idToString(id: SecurityId): String {
        return id.uuid.toString()
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        // Only an exact SecurityId type matches, and otherwise the superclass result lets Retrofit
        // try its other converter factories.
        if (type == SecurityId::class.java) {
            return Converter<SecurityId, String> { id -> idToString(id) }
        }
        return super.stringConverter(type, annotations, retrofit)
    }
}
