/*
 * Converts PrefillDestination to and from a JSON object with Moshi, using one delegate adapter per
 * property that the constructor requests from the given Moshi. fromJson matches each key against
 * options by index, hands the value to the matching delegate, and keeps results in local nullable
 * variables. The object is built only after endObject, so a required property that is absent or
 * JSON null fails with a JsonDataException, while unknown keys are skipped. toJson writes all six
 * keys in a fixed order, including description and maxTransferAmount when they are null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI
import java.net.URL

class PrefillDestinationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrefillDestination>() {
  /**
   * Key order here fixes the indices selectName returns: uri is 0 and maxTransferAmount is 5, so
   * reordering this list means reordering the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description",
      "iconUrl", "estimatedProcessingTime", "maxTransferAmount")

  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val descriptionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "iconUrl")

  private val estimatedProcessingTimeAdapter: JsonAdapter<EstimatedProcessingTime> =
      moshi.adapter(EstimatedProcessingTime::class.java, emptySet(), "estimatedProcessingTime")

  private val maxTransferAmountAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java,
      emptySet(), "maxTransferAmount")

  /**
   * Reads one JSON object from the reader's current position; a repeated key overwrites the
   * earlier value because each branch simply assigns again.
   */
  override fun fromJson(reader: JsonReader): PrefillDestination {
    var uri: URI? = null
    var name: String? = null
    var description: String? = null
    var iconUrl: URL? = null
    var estimatedProcessingTime: EstimatedProcessingTime? = null
    var maxTransferAmount: Money? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for uri fails here at once with the reader's path, before the
          // missing-property check after the loop.
          uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
        }
        1 -> {
          name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          // description accepts JSON null, so it ends up null both when the key is absent and when
          // it is explicitly null.
          description = descriptionAdapter.fromJson(reader)
        }
        3 -> {
          iconUrl = iconUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "iconUrl", reader)
        }
        4 -> {
          estimatedProcessingTime = estimatedProcessingTimeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("estimatedProcessingTime", "estimatedProcessingTime", reader)
        }
        5 -> {
          maxTransferAmount = maxTransferAmountAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader at the next name, ready for the next
          // selectName call.
          reader.skipValue()
        }
      }
    }
    // The whole object is consumed before any required property is checked.
    reader.endObject()
    // The elvis checks run in argument order, so with both uri and name missing the error names
    // uri.
    return PrefillDestination(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        estimatedProcessingTime = estimatedProcessingTime ?: throw
            Util.missingProperty("estimatedProcessingTime", "estimatedProcessingTime", reader),
        maxTransferAmount = maxTransferAmount
    )
  }

  /**
   * A null value is rejected instead of being written as JSON null; callers needing null output
   * must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: PrefillDestination?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    uriAdapter.toJson(writer, value_.uri)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("description")
    descriptionAdapter.toJson(writer, value_.description)
    writer.name("iconUrl")
    iconUrlAdapter.toJson(writer, value_.iconUrl)
    writer.name("estimatedProcessingTime")
    estimatedProcessingTimeAdapter.toJson(writer, value_.estimatedProcessingTime)
    writer.name("maxTransferAmount")
    maxTransferAmountAdapter.toJson(writer, value_.maxTransferAmount)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("PrefillDestination").append(')')
  }
}
