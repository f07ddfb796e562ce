package com.velvomex.features.appetizer.factory

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * [AppetizerJsonAdapterFactory] creates [AppetizerJsonAdapter] for [AppetizerAction] objects,
 * parsing them based on the given [action] type. The adapters must be provided via
 * [typesMap] in order to be able to parse the individual adapters.
 * The proper creation of these adapters should be done by calling [withSubtypes]. The idea is to
 * create an adapter for the enclosing action type ([AppetizerAction]), and use it to parse
 * each of the nested payload objects using the appropriate adapters and their parsing logic.
 */
internal class AppetizerJsonAdapterFactory(private val typesMap: Map<String, JsonAdapter<*>>) : JsonAdapter.Factory {
    /**
     * The type and annotations are not checked, so this returns an AppetizerJsonAdapter for every
     * type requested from a Moshi it is added to.
     */
    override fun create(type: Type, annotations: Set<Annotation?>, moshi: Moshi): JsonAdapter<*> {
        return AppetizerJsonAdapter(typesMap)
    }

    companion object {
        fun withSubtypes(subTypes: List<AppetizerSubtype>): AppetizerJsonAdapterFactory {
            // This is a separate Moshi without this factory, so payload classes get plain
            // reflective adapters instead of AppetizerJsonAdapter again.
            val builder = Moshi.Builder()
                .add(KotlinJsonAdapterFactory())
                .build()

            val adapters = mutableMapOf<String, JsonAdapter<*>>()
            subTypes.forEach { subtype ->
                val adapter = builder.adapter(subtype.classType)
                // A duplicate action name overwrites the earlier adapter.
                adapters[subtype.label.actionName] = adapter
            }

            return AppetizerJsonAdapterFactory(adapters.toMap())
        }
    }
}
