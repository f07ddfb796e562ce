package com.velvomex.client.monolith.shared.converter

import com.velvomex.client.monolith.shared.model.CardId
import com.velvomex.client.monolith.shared.model.CardUuid
import com.velvomex.client.monolith.shared.model.StashAccountId
import com.velvomex.client.monolith.shared.model.UserId
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Writes the shared id types into URLs (path and query parameters): the UUID or number alone.
 * Other types get null, and Retrofit falls back to toString().
 */
class SharedConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? = when (type) {
        UserId::class.java -> Converter<UserId, String> { it.uuid.toString() }
        StashAccountId::class.java -> Converter<StashAccountId, String> { it.uuid.toString() }
        CardId::class.java -> Converter<CardId, String> { it.id.toString() }
        CardUuid::class.java -> Converter<CardUuid, String> { it.value.toString() }
        else -> super.stringConverter(type, annotations, retrofit)
    }
}
