package com.velvomex.moshi.adapter.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * Reads and writes a sealed family of types by a label, as in
 * {"type": "partnerPromo", "data": {...}}: [labelKey] names the subtype, and the subtype's own
 * fields sit under [dataKey] (or beside the label when there is no data key). A label that no
 * subtype is registered for gives the default value when one is set, and fails otherwise.
 */
class PolymorphicJsonAdapterFactory<T> private constructor(
    private val baseType: Class<T>,
    private val labelKey: String,
    private val dataKey: String?,
    private val labels: List<String>,
    private val subtypes: List<Type>,
    private val defaultValue: T?,
    private val defaultValueSet: Boolean,
) : JsonAdapter.Factory {

    /** Returns a new factory that also reads and writes [subtype] under [label]. */
    fun withSubtype(subtype: Class<out T>, label: String): PolymorphicJsonAdapterFactory<T> {
        require(label !in labels) { "Labels must be unique." }
        return PolymorphicJsonAdapterFactory(
            baseType, labelKey, dataKey, labels + label, subtypes + subtype, defaultValue, defaultValueSet,
        )
    }

    /** Returns a new factory that reads an unknown label as [defaultValue]. */
    fun withDefaultValue(defaultValue: T?): PolymorphicJsonAdapterFactory<T> =
        PolymorphicJsonAdapterFactory(baseType, labelKey, dataKey, labels, subtypes, defaultValue, true)

    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        if (Types.getRawType(type) != baseType || annotations.isNotEmpty()) return null
        val adapters = subtypes.map { moshi.adapter<Any>(it) }
        return PolymorphicJsonAdapter(adapters, moshi.adapter(Any::class.java)).nullSafe()
    }

    private inner class PolymorphicJsonAdapter(
        private val adapters: List<JsonAdapter<Any>>,
        private val objectAdapter: JsonAdapter<Any>,
    ) : JsonAdapter<Any>() {

        override fun fromJson(reader: JsonReader): Any? {
            val json = reader.readJsonValue() as? Map<*, *>
                ?: throw JsonDataException("Expected an object at ${reader.path}")
            val label = json[labelKey] as? String
                ?: throw JsonDataException("Missing label for $labelKey at ${reader.path}")
            val index = labels.indexOf(label)
            if (index == -1) {
                if (defaultValueSet) return defaultValue
                throw JsonDataException(
                    "Expected one of $labels for key '$labelKey' but found '$label'. Register a subtype for this label.",
                )
            }
            val payload = if (dataKey != null) json[dataKey] else json
            return adapters[index].fromJsonValue(payload)
        }

        override fun toJson(writer: JsonWriter, value: Any?) {
            val index = subtypes.indexOf(value!!.javaClass)
            require(index != -1) {
                "Expected one of $subtypes but found $value, a ${value.javaClass}. Register this subtype."
            }
            val fields = adapters[index].toJsonValue(value)
            val json = LinkedHashMap<String, Any?>()
            json[labelKey] = labels[index]
            if (dataKey != null) {
                json[dataKey] = fields
            } else {
                (fields as? Map<*, *>)?.forEach { (key, field) -> json[key.toString()] = field }
            }
            objectAdapter.toJson(writer, json)
        }

        override fun toString(): String = "PolymorphicJsonAdapter($labelKey)"
    }

    companion object {
        /** A factory for [baseType] whose subtypes are told apart by the [labelKey] value. */
        @JvmStatic
        @JvmOverloads
        fun <T> of(baseType: Class<T>, labelKey: String, dataKey: String? = null): PolymorphicJsonAdapterFactory<T> =
            PolymorphicJsonAdapterFactory(baseType, labelKey, dataKey, emptyList(), emptyList(), null, false)
    }
}
