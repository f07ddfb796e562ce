/*
 * Reads and writes Answer as a JSON object with five keys, fetching one adapter per field from
 * Moshi at construction. Reading fills local variables in whatever order the keys arrive, then
 * builds the Answer once the object ends. So key and title must appear with non-null values, while
 * the other three may be absent or null. Writing always emits all five keys in a fixed order.
 */
package com.velvomex.client.onboarding.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URL

public class AnswerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Answer>() {
  /**
   * Indices follow this order: key 0, title 1, subtitle 2, followUpQuestionKey 3 and androidIcon
   * 4. The Kotlin field imageUrl is matched by its JSON key, androidIcon.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "title", "subtitle",
      "followUpQuestionKey", "androidIcon")

  private val keyAdapter: JsonAdapter<AnswerKey> = moshi.adapter<AnswerKey>(AnswerKey::class.java,
      emptySet(), "key")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val subtitleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "subtitle")

  private val followUpQuestionKeyAdapter: JsonAdapter<QuestionKey> =
      moshi.adapter<QuestionKey>(QuestionKey::class.java, emptySet(), "followUpQuestionKey")

  /**
   * The name passed here is the Kotlin property, imageUrl, which Moshi uses in error messages, not
   * the JSON key.
   */
  private val imageUrlAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(),
      "imageUrl")

  public override fun fromJson(reader: JsonReader): Answer {
    var key: AnswerKey? = null
    var title: String? = null
    var subtitle: String? = null
    var followUpQuestionKey: QuestionKey? = null
    var imageUrl: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> key = keyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
        1 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // The three optional fields take the adapter's result as it is, so a JSON null leaves them
        // null without an error.
        2 -> subtitle = subtitleAdapter.fromJson(reader)
        3 -> followUpQuestionKey = followUpQuestionKeyAdapter.fromJson(reader)
        4 -> imageUrl = imageUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Answer(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        followUpQuestionKey = followUpQuestionKey,
        imageUrl = imageUrl
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Answer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value_.key)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    subtitleAdapter.toJson(writer, value_.subtitle)
    writer.name("followUpQuestionKey")
    followUpQuestionKeyAdapter.toJson(writer, value_.followUpQuestionKey)
    // Written under androidIcon, the same key that fromJson matches at index 4.
    writer.name("androidIcon")
    imageUrlAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * 28 is the exact length: 21 for the prefix, 6 for Answer and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Answer").append(")")
      }
}
