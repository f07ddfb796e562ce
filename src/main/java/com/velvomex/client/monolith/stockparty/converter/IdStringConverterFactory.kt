/*
 * Lets Retrofit write UserId and PartyId arguments as strings, such as path, query or header
 * values, by using the wrapped value's toString form.
 */
package com.velvomex.client.monolith.stockparty.converter

import com.velvomex.client.monolith.shared.model.UserId
import com.velvomex.client.monolith.stockparty.model.PartyId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class IdStringConverterFactory : Converter.Factory() {

    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        // Matches only these exact classes; any other type goes to the base factory, which returns
        // null so Retrofit tries its other converters.
        return when (type) {
            UserId::class.java -> Converter(this::userIdToString)
            PartyId::class.java -> Converter(this::partyIdToString)
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    private fun userIdToString(id: UserId): String {
        return id.value.toString()
    }

    private fun partyIdToString(id: PartyId): String {
        return id.value.toString()
    }
}
