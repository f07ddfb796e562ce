/*
 * Lets Retrofit write UserId values as request strings: stringConverter answers only for exactly
 * that type and passes every other type to the base factory, which returns null so Retrofit tries
 * other factories.
 */
package com.velvomex.client.monolith.profile.converter

import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

// Turns UserId values into their string form for request parameters.
class UserIdConverterFactory : Converter.Factory() {
    private fun toIdString(id: UserId) = id.value.toString()

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? =
        if (type == UserId::class.java) {
            // The text is whatever toString gives for id.value, so the format follows the type of
            // value.
            Converter { id: UserId -> toIdString(id) }
        } else {
            super.stringConverter(type, annotations, retrofit)
        }
}
