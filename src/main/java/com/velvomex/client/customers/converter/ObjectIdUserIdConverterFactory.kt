/*
 * Lets Retrofit write ObjectId and UserId arguments as plain strings in request parameters such as
 * path or query values.
 */
package com.velvomex.client.customers.converter

import com.velvomex.client.customers.model.ObjectId
import com.velvomex.client.customers.model.UserId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class ObjectIdUserIdConverterFactory : Converter.Factory() {
    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        when (type) {
            ObjectId::class.java -> Converter<ObjectId, String> { objectId -> objectId.value }
            UserId::class.java -> Converter<UserId, String> { userId -> userId.value.toString() }
            else -> super.stringConverter(type, annotations, retrofit)
        }
}
