/*
 * Gives Retrofit string forms of UserId and PathId by writing the wrapped UUID. Retrofit uses
 * these for parameters it turns into strings, such as path and query values.
 */
package com.velvomex.client.orders.converter

import com.velvomex.client.orders.model.UserId
import com.velvomex.client.orders.model.path.PathId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class IdToStringConverterFactory : Converter.Factory() {
    private fun userIdToString(id: UserId): String = id.value.toString()

    private fun pathIdToString(id: PathId): String = id.uuid.toString()

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        // Only the exact class matches; any other type gets the base factory's null, so Retrofit
        // looks for another converter.
        return when (type) {
            UserId::class.java -> Converter<UserId, String> { userIdToString(it) }

            PathId::class.java -> Converter<PathId, String> { pathIdToString(it) }

            else -> super.stringConverter(type, annotations, retrofit)
        }
    }
}
