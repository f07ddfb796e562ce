/*
 * Maps AutomaticTransfer to and from a JSON object with seven keys. Field adapters are looked up
 * from the supplied Moshi instance once, at construction, and reused on every call. Reading fills
 * one nullable local per key in whatever order the keys arrive, ignores unknown keys, and checks
 * required values only after the object closes. Writing emits all seven keys in a fixed order.
 */
package com.velvomex.client.rosie.model.transferauthorization

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.rosie.model.AccountType
import com.velvomex.client.rosie.model.StrategyStatus
import java.net.URL
import java.time.LocalDate
import java.util.UUID

public class AutomaticTransferJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AutomaticTransfer>() {
  /**
   * Each name's position is the index selectName returns, so the when branches in fromJson must
   * match this order; inserting a key in the middle would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "title",
      "description", "nextExecutionDate", "destinationType", "destinationAccountId", "imageUrl")

  private val statusAdapter: JsonAdapter<StrategyStatus> = moshi.adapter(StrategyStatus::class.java,
      emptySet(), "status")

  /**
   * This one String adapter serves both title and description, even though it was requested under
   * the name "title".
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableLocalDateAdapter: JsonAdapter<LocalDate?> = moshi.adapter(LocalDate::class.java,
      emptySet(), "nextExecutionDate")

  private val destinationTypeAdapter: JsonAdapter<AccountType> = moshi.adapter(AccountType::class.java,
      emptySet(), "destinationType")

  private val destinationAccountIdAdapter: JsonAdapter<UUID> = moshi.adapter(UUID::class.java,
      emptySet(), "destinationAccountId")

  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java,
      emptySet(), "imageUrl")

  public override fun fromJson(reader: JsonReader): AutomaticTransfer {
    var status_: StrategyStatus? = null
    var title_: String? = null
    var description_: String? = null
    var nextExecutionDate_: LocalDate? = null
    var destinationType_: AccountType? = null
    var destinationAccountId_: UUID? = null
    var imageUrl_: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status_ = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        1 -> title_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> description_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        // No null check on this branch or on imageUrl's: a JSON null and an absent key both leave
        // the value null, which the model accepts.
        3 -> nextExecutionDate_ = nullableLocalDateAdapter.fromJson(reader)
        4 -> destinationType_ = destinationTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("destinationType", "destinationType", reader)
        5 -> destinationAccountId_ = destinationAccountIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destinationAccountId", "destinationAccountId", reader)
        6 -> imageUrl_ = nullableURLAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked in argument order, so when several are missing the error names
    // the first absent one among status, title, description, destinationType and
    // destinationAccountId.
    return AutomaticTransfer(
        status = status_ ?: throw Util.missingProperty("status", "status", reader),
        title = title_ ?: throw Util.missingProperty("title", "title", reader),
        description = description_ ?: throw Util.missingProperty("description", "description", reader),
        nextExecutionDate = nextExecutionDate_,
        destinationType = destinationType_ ?: throw Util.missingProperty("destinationType", "destinationType", reader),
        destinationAccountId = destinationAccountId_ ?: throw Util.missingProperty("destinationAccountId", "destinationAccountId", reader),
        imageUrl = imageUrl_
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AutomaticTransfer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    // The nullable value goes to the adapter unchanged, so how a null date or image URL appears in
    // the output is left to that adapter and the writer's null setting.
    writer.name("nextExecutionDate")
    nullableLocalDateAdapter.toJson(writer, value_.nextExecutionDate)
    writer.name("destinationType")
    destinationTypeAdapter.toJson(writer, value_.destinationType)
    writer.name("destinationAccountId")
    destinationAccountIdAdapter.toJson(writer, value_.destinationAccountId)
    writer.name("imageUrl")
    nullableURLAdapter.toJson(writer, value_.imageUrl)
    writer.endObject()
  }

  /**
   * Capacity 39 equals 21 for "GeneratedJsonAdapter(", 17 for "AutomaticTransfer" and 1 for ')'.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AutomaticTransfer").append(')') }
}
