/*
 * Converts MoneyMovementSourceResponse to and from JSON objects. One delegate adapter per property
 * type is resolved from Moshi at construction and reused on every call. fromJson walks the
 * object's keys once, matches each against the options table and keeps values in nullable locals.
 * It builds the data class only after the whole object is consumed. toJson writes the nine keys in
 * a fixed order through the same delegates. Required properties fail on an explicit null while
 * reading and on absence at the end, while optional ones stay null.
 */
package com.velvomex.client.transferrouter.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.net.URI
import java.net.URL

public class MoneyMovementSourceResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<MoneyMovementSourceResponse>() {
  /**
   * Each name's index here is the branch number selectName returns in fromJson, so reordering this
   * list without renumbering the when branches would route values into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uri", "name", "description",
      "type", "iconUrl", "actionRequired", "errorMessage", "fee", "fundType")

  private val uriAdapter: JsonAdapter<URI> = moshi.adapter<URI>(URI::class.java, emptySet(), "uri")

  private val nameAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "name")

  /**
   * This nullable String adapter also reads and writes errorMessage.
   */
  private val descriptionAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "description")

  private val typeAdapter: JsonAdapter<AccountType> =
      moshi.adapter<AccountType>(AccountType::class.java, emptySet(), "type")

  private val iconUrlAdapter: JsonAdapter<URL> = moshi.adapter<URL>(URL::class.java, emptySet(),
      "iconUrl")

  private val actionRequiredAdapter: JsonAdapter<ActionRequired> =
      moshi.adapter<ActionRequired>(ActionRequired::class.java, emptySet(), "actionRequired")

  private val feeAdapter: JsonAdapter<AddCashFeeResponse?> =
      moshi.adapter<AddCashFeeResponse?>(AddCashFeeResponse::class.java, emptySet(), "fee")

  private val fundTypeAdapter: JsonAdapter<FundType?> =
      moshi.adapter<FundType?>(FundType::class.java, emptySet(), "fundType")

  /**
   * Each local starts null so that, after the loop, null means the key never appeared; a repeated
   * key keeps its last value because each branch simply overwrites.
   */
  public override fun fromJson(reader: JsonReader): MoneyMovementSourceResponse {
    var uri: URI? = null
    var name: String? = null
    var description: String? = null
    var type: AccountType? = null
    var iconUrl: URL? = null
    var actionRequired: ActionRequired? = null
    var errorMessage: String? = null
    var fee: AddCashFeeResponse? = null
    var fundType: FundType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null for a required property throws here, at the reader's current
            // path, rather than reaching the missing-property check.
            uri = uriAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri", reader)
        }
        1 -> {
            name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
            description = descriptionAdapter.fromJson(reader)
        }
        3 -> {
            type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
            iconUrl = iconUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "iconUrl", reader)
        }
        5 -> {
            actionRequired = actionRequiredAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionRequired", "actionRequired", reader)
        }
        6 -> {
            errorMessage = descriptionAdapter.fromJson(reader)
        }
        7 -> {
            fee = feeAdapter.fromJson(reader)
        }
        8 -> {
            fundType = fundTypeAdapter.fromJson(reader)
        }
        -1 -> {
          // selectName returns -1 without consuming the name, so the name is skipped first and
          // then its whole value, however deeply nested.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in order, so an object carrying only uri and name fails on type, the
    // first absent required property.
    return MoneyMovementSourceResponse(
        uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        description = description,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
        actionRequired = actionRequired ?: throw Util.missingProperty("actionRequired",
        "actionRequired", reader),
        errorMessage = errorMessage,
        fee = fee,
        fundType = fundType
    )
  }

  /**
   * Every property, including null optional ones, goes to its delegate; whether a null is actually
   * emitted depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: MoneyMovementSourceResponse?): Unit {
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
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("iconUrl")
    iconUrlAdapter.toJson(writer, value_.iconUrl)
    writer.name("actionRequired")
    actionRequiredAdapter.toJson(writer, value_.actionRequired)
    writer.name("errorMessage")
    descriptionAdapter.toJson(writer, value_.errorMessage)
    writer.name("fee")
    feeAdapter.toJson(writer, value_.fee)
    writer.name("fundType")
    fundTypeAdapter.toJson(writer, value_.fundType)
    writer.endObject()
  }

  /**
   * The capacity 49 is the exact output length: 21 characters of prefix, 27 of class name and 1
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MoneyMovementSourceResponse").append(')')
  }
}
