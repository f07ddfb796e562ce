/*
 * Reads an action envelope whose "action" field names the kind and whose "payload" object is
 * handed to the adapter registered for that name, returning the resulting model.
 */
package com.velvomex.features.appetizer.factory

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import com.velvomex.features.appetizer.models.actions.AppetizerAction
import com.velvomex.utils.extension.selectName

internal class AppetizerJsonAdapter(private val adapterMap: Map<String, JsonAdapter<*>>) : JsonAdapter<AppetizerAction>() {
    @ToJson override fun toJson(writer: JsonWriter, value: AppetizerAction?) {
        // Writing actions isn't supported, only parsing
    }

    @FromJson override fun fromJson(reader: JsonReader): AppetizerAction? {
        var action: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // The action name must come first in the object, because it picks the adapter for the
            // payload that follows.
            val actionName = reader.selectName("action")!!.nextString()
            // This inner loop consumes every remaining field, so the outer loop normally runs only
            // once.
            while (reader.hasNext()) {
                when(reader.nextName()) {
                    "payload" -> {
                        // A payload whose action name has no registered adapter is skipped unread,
                        // and the remaining fields are skipped.
                        val adapter = adapterMap[actionName]
                        if (adapter == null) {
                            reader.skipValue()
                            continue
                        }
                        action = adapter.fromJson(reader)
                    }
                    else -> reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Stays null when there is no payload or when its name has no adapter; the cast relies on
        // each registered adapter producing an AppetizerAction.
        return action as AppetizerAction?
    }

    companion object
}
