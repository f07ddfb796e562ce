/*
 * Tells Retrofit how to write the identity wrapper types as strings in path and other string
 * parameters. The four id wrappers become their UUID's text. DocumentType is serialized with a
 * lazily built Moshi adapter and then has its quotes stripped, so any JSON name mapping it has
 * decides the URL segment. Other types fall to the base factory, which returns null and lets later
 * factories or toString handle them.
 */
package com.velvomex.client.identity.converter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.velvomex.client.identity.model.DocumentType
import com.velvomex.client.identity.model.IdentityRequestContext
import com.velvomex.client.identity.model.document.DocumentId2
import com.velvomex.client.identity.model.document.DocumentRequestContext
import com.velvomex.client.identity.model.document.UploadDocumentId
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

class IdentifierConverterFactory : Converter.Factory() {
    /**
     * Built on first use. KotlinJsonAdapterFactory lets this Moshi read Kotlin classes by
     * reflection.
     */
    private val moshi: Moshi by lazy {
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    }

    private val documentTypeAdapter: JsonAdapter<DocumentType> by lazy {
        moshi.adapter(DocumentType::class.java)
    }

    override fun stringConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, String>? {
        return when (type) {
            IdentityRequestContext::class.java -> Converter<IdentityRequestContext, String> { id -> id.value.toString() }
            DocumentId2::class.java -> Converter<DocumentId2, String> { id -> id.value.toString() }
            UploadDocumentId::class.java -> Converter<UploadDocumentId, String> { id -> id.value.toString() }
            DocumentRequestContext::class.java -> Converter<DocumentRequestContext, String> { id -> id.value.toString() }
            DocumentType::class.java -> Converter<DocumentType, String> { documentType ->
                toJsonString(documentTypeAdapter, documentType)
            }
            else -> super.stringConverter(type, annotations, retrofit)
        }
    }

    // Serializes the value with the adapter and strips the JSON quotes.
    private fun <T> toJsonString(adapter: JsonAdapter<T>, value: T): String {
        // Every double quote is removed, so a value that Moshi writes with surrounding quotes,
        // such as "A", becomes A.
        return adapter.toJson(value).replace("\"", "")
    }
}
