/*
 * Converts Challenge to and from JSON. Only id is required, while question, image, choices and
 * expires may be null or absent. Each property goes to an adapter obtained from Moshi at
 * construction, so how Bitmap, LocalDateTime and Choice values are read and written depends on the
 * adapters that Moshi instance provides.
 */
package com.velvomex.client.banklink.model

import android.graphics.Bitmap
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.LocalDateTime

class ChallengeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Challenge>() {
  /**
   * Positions here are the indexes matched by the when branches in fromJson, so reordering them
   * would assign values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "question", "image", "choices", "expires")

  private val challengeIdAdapter: JsonAdapter<ChallengeId> =
      moshi.adapter(ChallengeId::class.java, emptySet(), "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "question")

  private val nullableBitmapAdapter: JsonAdapter<Bitmap?> =
      moshi.adapter(Bitmap::class.java, emptySet(), "image")

  private val nullableListOfChoiceAdapter: JsonAdapter<List<Choice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Choice::class.java), emptySet(),
      "choices")

  private val nullableLocalDateTimeAdapter: JsonAdapter<LocalDateTime?> =
      moshi.adapter(LocalDateTime::class.java, emptySet(), "expires")

  override fun toString(): String = "GeneratedJsonAdapter(${"Challenge"})"

  override fun fromJson(reader: JsonReader): Challenge {
    var id: ChallengeId? = null
    var question: String? = null
    var image: Bitmap? = null
    var choices: List<Choice>? = null
    var expires: LocalDateTime? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = challengeIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        // Optional fields take whatever their adapter returns, null included, and a missing key
        // leaves them null. For example, {"id":{"id":"c1"},"question":null,"extra":1} gives
        // question null, and extra is skipped.
        1 -> question = nullableStringAdapter.fromJson(reader)
        2 -> image = nullableBitmapAdapter.fromJson(reader)
        3 -> choices = nullableListOfChoiceAdapter.fromJson(reader)
        4 -> expires = nullableLocalDateTimeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id is the only property checked for absence. The other four pass through as they were read.
    return Challenge(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        question = question,
        image = image,
        choices = choices,
        expires = expires
    )
  }

  /**
   * A null Challenge is refused, but null optional fields inside it are allowed.
   */
  override fun toJson(writer: JsonWriter, value_: Challenge?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    challengeIdAdapter.toJson(writer, value_.id)
    // Each optional value, even a null one, is handed to its adapter right after its key is named,
    // so how a null appears in the output is left to that adapter and the writer.
    writer.name("question")
    nullableStringAdapter.toJson(writer, value_.question)
    writer.name("image")
    nullableBitmapAdapter.toJson(writer, value_.image)
    writer.name("choices")
    nullableListOfChoiceAdapter.toJson(writer, value_.choices)
    writer.name("expires")
    nullableLocalDateTimeAdapter.toJson(writer, value_.expires)
    writer.endObject()
  }
}
