/*
 * Retrofit converter factory that renders ObjectId and UserId parameters as strings, such as path
 * or query values: an ObjectId gives its value and a UserId gives its UUID text.
 */
package com.velvomex.client.experiences.converter

import com.velvomex.client.experiences.model.ObjectId
import com.velvomex.client.experiences.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class IdStringConverterFactory : Converter.Factory() {

    private fun objectIdToString(value: ObjectId) = value.value

    private fun userIdToString(value: UserId) = value.uuid.toString()

    /**
     * Types are matched by exact class, so any other type, subclasses included, falls to the base
     * factory, which returns null.
     */
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = when(type) {
        ObjectId::class.java -> Converter<ObjectId, String> {
            objectIdToString(it)
        }
        UserId::class.java -> Converter<UserId, String> {
            userIdToString(it)
        }
        else -> super.stringConverter(type, annotations, retrofit)
    }
}
