/*
 * Retrofit converter factory that turns CardUuid arguments into request strings, such as path or
 * query values, using the text form of their wrapped value.
 */
package com.velvomex.client.monolith.historicalquotes.converter

import com.velvomex.client.monolith.shared.model.CardUuid
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class CardUuidConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? =
        if (type.equals(CardUuid::class.java)) {
            Converter<CardUuid, String> { cardId -> cardId.value.toString() }
        } else {
            // Other types get the base factory's null answer, so Retrofit moves on to its next
            // converter factory.
            super.stringConverter(type, annotations, retrofit)
        }
}
