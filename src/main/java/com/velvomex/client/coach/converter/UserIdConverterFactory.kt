/*
 * Lets Retrofit write UserId arguments as the toString of their wrapped value; for every other
 * type it defers to the base factory, which returns null so other converter factories are asked.
 */
package com.velvomex.client.coach.converter

import com.velvomex.client.coach.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

internal class UserIdConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        if (type == UserId::class.java) {
            return Converter(::userIdToString)
        }

        return super.stringConverter(type, annotations, retrofit)
    }

    private fun userIdToString(id: UserId): String {
        return id.value.toString()
    }
}
