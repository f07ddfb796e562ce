/*
 * Converts between JSON objects and MoneyMovementDestinationResponse values with Moshi. fromJson
 * reads the object's keys in any order into local variables. It matches each name against options,
 * so the returned index picks the delegate adapter, and builds the response once endObject is
 * reached. toJson writes the nine keys back in a fixed order. The delegate adapters are fetched
 * from the Moshi instance once, at construction, and both directions reuse them. uri, name, type
 * and iconUrl are required and non-null; the other five may be absent or null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.net.URI
import java.net.URL

class MoneyMovementDestinationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneyMovementDestinationResponse>() {
  /**
   * Reads one JSON object. A key that appears twice keeps its last value, because each branch
   * overwrites its local. The call throws before returning if a required value is null or a
   * required key never appeared.
   */
  public override fun fromJson(reader: JsonReader): MoneyMovementDestinationResponse {
    reader.beginObject()
    var uri: URI? = null
    var name: String? = null
    var description: String? = null
    var type: AccountType? = null
    var iconUrl: URL? = null
    var errorMessage: String? = null
    var fundType: FundType? = null
    var fee: AddCashFeeResponse? = null
    var actionRequired: ActionRequired? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once and names the key, instead of waiting for
        // the missing-key check after the loop.
        0 -> uri = uriAdapter.fromJson(reader) ?: throw unexpectedNull("uri", "uri", reader)
        1 -> name = nameAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        // Optional fields take whatever the adapter returns, so an explicit null and an absent key
        // both leave them null.
        2 -> description = nullableStringAdapter.fromJson(reader)
        3 -> type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
        4 -> iconUrl = iconUrlAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl", "iconUrl",
            reader)
        5 -> errorMessage = nullableStringAdapter.fromJson(reader)
        6 -> fundType = fundTypeAdapter.fromJson(reader)
        7 -> fee = feeAdapter.fromJson(reader)
        8 -> actionRequired = actionRequiredAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName then skipValue discard an unrecognised key together with its whole value,
          // nested objects included, so extra fields do not fail the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required checks run only here, after the whole object is consumed, and in argument order.
    // For example, an object with just uri and name fails on type, the first missing one.
    return MoneyMovementDestinationResponse(
        uri = uri ?: throw missingProperty("uri", "uri", reader),
        name = name ?: throw missingProperty("name", "name", reader),
        description = description,
        type = type ?: throw missingProperty("type", "type", reader),
        iconUrl = iconUrl ?: throw missingProperty("iconUrl", "iconUrl", reader),
        errorMessage = errorMessage,
        fundType = fundType,
        fee = fee,
        actionRequired = actionRequired,
    )
  }

  /**
   * Writes every key in options order, optional ones included even when null; whether null-valued
   * keys reach the output depends on the writer's serializeNulls setting. A null value_ itself is
   * rejected.
   */
  public override fun toJson(writer: JsonWriter, value_: MoneyMovementDestinationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uri")
    uriAdapter.toJson(writer, value_.uri)
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("iconUrl")
    iconUrlAdapter.toJson(writer, value_.iconUrl)
    writer.name("errorMessage")
    nullableStringAdapter.toJson(writer, value_.errorMessage)
    writer.name("fundType")
    fundTypeAdapter.toJson(writer, value_.fundType)
    writer.name("fee")
    feeAdapter.toJson(writer, value_.fee)
    writer.name("actionRequired")
    actionRequiredAdapter.toJson(writer, value_.actionRequired)
    writer.endObject()
  }

  /**
   * The capacity 54 is exactly the length of the resulting text: 21 + 32 + 1.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("MoneyMovementDestinationResponse").append(')') }

  /**
   * The index order here must match the when branches in fromJson; reordering one without the
   * other routes values to the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description",
      "type", "iconUrl", "errorMessage", "fundType", "fee", "actionRequired")

  private val uriAdapter: JsonAdapter<URI> = moshi.adapter(URI::class.java, emptySet(), "uri")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Shared by description and errorMessage, which are both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val typeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java,
      emptySet(), "type")

  private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "iconUrl")

  private val fundTypeAdapter: JsonAdapter<FundType?> = moshi.adapter(FundType::class.java,
      emptySet(), "fundType")

  private val feeAdapter: JsonAdapter<AddCashFeeResponse?> =
      moshi.adapter(AddCashFeeResponse::class.java, emptySet(), "fee")

  private val actionRequiredAdapter: JsonAdapter<ActionRequired?> =
      moshi.adapter(ActionRequired::class.java, emptySet(), "actionRequired")
}
