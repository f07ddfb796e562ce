/*
 * Reads and writes FilterOption as a JSON object with the fields key, display and selected,
 * passing each value to a sub-adapter taken from Moshi at construction. fromJson collects the
 * values into nullable locals while it walks the object, then throws if any field is missing.
 * toJson writes all three fields in a fixed order.
 */
package com.velvomex.client.monolith.discover.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FilterOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FilterOption>() {
  /**
   * selectName returns indexes 0, 1 and 2 in this order, and the when branches in fromJson depend
   * on it, so reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "display", "selected")
  private val filterKeyAdapter: JsonAdapter<InvestmentFilterKey> =
    moshi.adapter<InvestmentFilterKey>(InvestmentFilterKey::class.java, emptySet(),
      "filterKey")
  private val displayAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
    emptySet(), "display")
  /**
   * This adapter is looked up by the primitive boolean type, matching the non-null selected
   * property.
   */
  private val selectedAdapter: JsonAdapter<Boolean> =
    moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "selected")

  public override fun fromJson(reader: JsonReader): FilterOption {
    reader.beginObject()
    var filterKey: InvestmentFilterKey? = null
    var display: String? = null
    var selected: Boolean? = null
    // Unknown names are skipped together with their values, so extra fields do not stop parsing. A
    // name seen twice keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          filterKey = filterKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("filterKey",
              "key", reader)
        }
        1 -> {
          display = displayAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
        }
        2 -> {
          selected = selectedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selected",
              "selected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in key, display, selected order, so an object missing both display and
    // selected reports display.
    if (filterKey == null) throw Util.missingProperty("filterKey", "key", reader)
    if (display == null) throw Util.missingProperty("display", "display", reader)
    if (selected == null) throw Util.missingProperty("selected", "selected", reader)
    return FilterOption(filterKey = filterKey, display = display, selected = selected)
  }

  /**
   * A null value throws instead of being written as JSON null, so callers that need null output
   * must wrap the adapter with nullSafe.
   */
  public override fun toJson(writer: JsonWriter, value_: FilterOption?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    filterKeyAdapter.toJson(writer, value_.filterKey)
    writer.name("display")
    displayAdapter.toJson(writer, value_.display)
    writer.name("selected")
    selectedAdapter.toJson(writer, value_.selected)
    writer.endObject()
  }

  /**
   * 34 is the length of GeneratedJsonAdapter(FilterOption), which is 21 + 12 + 1 characters.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("FilterOption").append(')').toString()
    }
}
