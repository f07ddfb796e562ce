/*
 * Supplies Retrofit string converters so that ProviderId and UserId values in request parameters
 * are written as the string form of the value they wrap.
 */
package com.velvomex.client.plastic.converter

import com.velvomex.client.plastic.model.ProviderId
import com.velvomex.client.plastic.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class IdStringConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Matching compares the exact class, so subtypes and every other type fall through to the
        // base factory and Retrofit's other converters.
        return when (type) {
            ProviderId::class.java -> Converter { id: ProviderId -> providerIdToString(id) }
            UserId::class.java -> Converter { id: UserId -> userIdToString(id) }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    private fun providerIdToString(id: ProviderId): String {
        return id.value.toString()
    }

    private fun userIdToString(id: UserId): String {
        return id.value.toString()
    }
}
