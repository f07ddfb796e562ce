/*
 * Lets Retrofit turn UserId parameters into text. stringConverter matches only the exact UserId
 * class and returns a converter that calls toString on the id's value, so a value of 42 becomes
 * "42"; any other type is passed to the base factory.
 */
package com.velvomex.client.monolith.trustedcontacts.converter

import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * [Converter.Factory] that turns [UserId] parameters into their string representation.
 */
internal class UserIdConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        if (type == UserId::class.java) {
            Converter<UserId, String> { id -> toIdString(id) }
        } else {
            super.stringConverter(type, annotations, retrofit)
        }

    private companion object {
        private fun toIdString(id: UserId): String = id.value.toString()
    }
}
