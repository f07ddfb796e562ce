/*
 * Gives Retrofit a string form for UserId so it can fill @Path and @Query parameters. For any
 * other type it returns the base factory's answer, which leaves that type to other factories or to
 * Retrofit's defaults.
 */
package com.velvomex.android.monolith.stockreward.converter

import com.velvomex.client.monolith.shared.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

internal class UserIdStringConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<*, String>? {
        // The check uses exact class equality, so a subclass or a nullable wrapper type does not
        // match.
        return if (type == UserId::class.java) {
            Converter<UserId, String> { userId -> userId.userIdToString() }
        } else {
            super.stringConverter(type, annotations, retrofit)
        }
    }

    private fun UserId.userIdToString(): String = value.toString()
}
