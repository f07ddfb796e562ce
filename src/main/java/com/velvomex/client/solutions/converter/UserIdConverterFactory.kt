/*
 * Lets Retrofit write a UserId wherever a request needs a string, such as a path or query value,
 * by matching the exact UserId class and passing every other type to the default factory.
 */
package com.velvomex.client.solutions.converter

import com.velvomex.client.solutions.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class UserIdConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        if (type == UserId::class.java)
            Converter<UserId, String> { id ->
                id.toIdString()
            }
        else super.stringConverter(type, annotations, retrofit)

    /**
     * The string is whatever the wrapped value's toString returns.
     */
    private fun UserId.toIdString(): String = this.value.toString()
}
