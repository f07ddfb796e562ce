/*
 * Converts an AddressChangeResponse to and from a JSON object with the keys "address", "errors"
 * and "errorComponents", and hands each value to an adapter obtained from the given Moshi
 * instance. Keys may arrive in any order and unknown keys are skipped. Address and errors must be
 * present and non-null. errorComponents may be absent or null, and then it stays null. Writing
 * passes all three names to the writer in that fixed order.
 */
package com.velvomex.client.monolith.shared.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressChangeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AddressChangeResponse>() {
  /**
   * selectName returns 0 to 2 for these names in this order, or -1 for any other name, so the when
   * branches in fromJson depend on the order.
   */
  @Suppress("UNCHECKED_CAST")
  private val options: JsonReader.Options = JsonReader.Options.of("address", "errors",
      "errorComponents")

  @Suppress("UNCHECKED_CAST")
  private val addressAdapter: JsonAdapter<Address> =
      moshi.adapter<Address>(Address::class.java, emptySet(), "address")

  @Suppress("UNCHECKED_CAST")
  private val errorsAdapter: JsonAdapter<List<AddressError>> =
      moshi.adapter<List<AddressError>>(Types.newParameterizedType(List::class.java,
      AddressError::class.java), emptySet(), "errors")

  @Suppress("UNCHECKED_CAST")
  private val errorComponentsAdapter: JsonAdapter<List<AddressField>> =
      moshi.adapter<List<AddressField>>(Types.newParameterizedType(List::class.java,
      AddressField::class.java), emptySet(), "errorComponents")

  @Suppress("UNCHECKED_CAST", "UNUSED_ANONYMOUS_PARAMETER")
  override fun fromJson(reader: JsonReader): AddressChangeResponse {
    var address: Address? = null
    var errors: List<AddressError>? = null
    var errorComponents: List<AddressField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> address = addressAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("address", "address", reader)
        1 -> errors = errorsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("errors", "errors", reader)
        // Unlike the two branches above, this one has no null check, so a JSON null simply leaves
        // errorComponents null.
        2 -> errorComponents = errorComponentsAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared are reported here, after the whole object has been
    // consumed, through Util.missingProperty.
    return AddressChangeResponse(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        errors = errors ?: throw Util.missingProperty("errors", "errors", reader),
        errorComponents = errorComponents
    )
  }

  @Suppress("UNCHECKED_CAST")
  override fun toJson(writer: JsonWriter, value_: AddressChangeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.name("errorComponents")
    errorComponentsAdapter.toJson(writer, value_.errorComponents)
    writer.endObject()
  }

  /**
   * The capacity of 43 is 21 characters of prefix, 21 of "AddressChangeResponse" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
    append("GeneratedJsonAdapter(").append("AddressChangeResponse").append(')')
  }
}
