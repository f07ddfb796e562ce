/*
 * Lets Retrofit write UserId values into string parameters such as paths, queries or headers as
 * the text form of their uuid. Every other type falls back to the default factory.
 */
package com.velvomex.client.stashworks.converter

import com.velvomex.client.stashworks.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class UserIdConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? =
        when (type) {
            // Matched by exact class, so only UserId itself takes this path.
            UserId::class.java -> Converter<UserId, String> { id -> userIdToString(id) }
            else -> super.stringConverter(type, annotations, retrofit)
        }

    private fun userIdToString(id: UserId): String = id.uuid.toString()
}
