/*
 * Converts SimplifyQuestionsResponse to and from a JSON object with the keys currentSection,
 * isNewSection and sections, passing each value to an adapter that the constructor gets from
 * Moshi. fromJson collects the keys in any order, skips keys it does not know, and builds the
 * response once the object closes. toJson writes the three keys in a fixed order.
 */
package com.velvomex.client.onboardingbff.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SimplifyQuestionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SimplifyQuestionsResponse>() {
  /**
   * Positions in this list are the branch numbers matched in fromJson, so reordering these names
   * means reordering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "currentSection", "isNewSection",
      "sections")

  private val currentSectionAdapter: JsonAdapter<SimplifySectionKey>
      = moshi.adapter(SimplifySectionKey::class.java, emptySet(),
      "currentSection")

  private val isNewSectionAdapter: JsonAdapter<Boolean>
      = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
      "isNewSection")

  /**
   * The parameterized type asks Moshi for an adapter of List whose items are SimplifySection,
   * rather than for a raw List.
   */
  private val sectionsAdapter:
      JsonAdapter<List<SimplifySection>> = moshi.adapter(
      Types.newParameterizedType(List::class.java,
          SimplifySection::class.java), emptySet(), "sections")

  override fun fromJson(reader: JsonReader): SimplifyQuestionsResponse {
    var currentSection: SimplifySectionKey? = null
    var isNewSection: Boolean? = null
    var sections: List<SimplifySection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key throws at once; a key that appears twice just
          // overwrites the earlier value.
          currentSection = currentSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentSection", "currentSection", reader)
        }
        1 -> {
          isNewSection = isNewSectionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isNewSection", "isNewSection", reader)
        }
        2 -> {
          sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections", "sections", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A local that is still null here means its key never appeared, and the error names that key.
    return SimplifyQuestionsResponse(
        currentSection = currentSection ?: throw Util.missingProperty("currentSection", "currentSection", reader),
        isNewSection = isNewSection ?: throw Util.missingProperty("isNewSection", "isNewSection", reader),
        sections = sections ?: throw Util.missingProperty("sections", "sections", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SimplifyQuestionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("currentSection")
    currentSectionAdapter.toJson(writer, value_.currentSection)
    writer.name("isNewSection")
    isNewSectionAdapter.toJson(writer, value_.isNewSection)
    writer.name("sections")
    sectionsAdapter.toJson(writer, value_.sections)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact output length: the 21-character prefix, 25 characters of type
   * name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("SimplifyQuestionsResponse")
      .append(')')
  }
}
