/*
 * Reads and writes ActionCta as a JSON object with the keys title and action. Each value goes to
 * an adapter fetched from the given Moshi once, at construction. Reading throws if either key is
 * null or absent, and skips unknown keys.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI

public class ActionCtaJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionCta>() {
  /**
   * The key order fixes the indices that selectName returns: title is 0, action is 1, and any
   * other name is -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val actionAdapter: JsonAdapter<URI> = moshi.adapter<URI>(URI::class.java, emptySet(),
      "action")

  public override fun fromJson(reader: JsonReader): ActionCta {
    var title: String? = null
    var action: URI? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once here, while a key that never appears is caught after
        // the loop ends.
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionCta(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionCta?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * The capacity of 31 is the exact length: 21 characters for the prefix, 9 for ActionCta and 1
   * for the closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ActionCta").append(")")
      }
}
