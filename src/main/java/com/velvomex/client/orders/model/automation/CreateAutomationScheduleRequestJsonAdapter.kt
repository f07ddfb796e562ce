/*
 * Maps CreateAutomationScheduleRequest to and from a JSON object with six required keys: userId,
 * source, destination, allocation, frequency and startDate. Each field type gets its own adapter
 * from the Moshi instance, except source and destination, which share one Path adapter. fromJson
 * accepts the keys in any order, skips unknown ones, and builds the request only once every key
 * has been seen with a non-null value. toJson writes the six keys in that same fixed order.
 */
package com.velvomex.client.orders.model.automation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.client.orders.model.UserId
import com.velvomex.client.orders.model.path.Path
import java.time.LocalDate

class CreateAutomationScheduleRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateAutomationScheduleRequest>() {
  /**
   * A name's position in this list is the number selectName returns, so the list must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "source", "destination",
      "allocation", "frequency", "startDate")

  private val userIdAdapter: JsonAdapter<UserId> = moshi.adapter(UserId::class.java, emptySet(),
      "userId")

  /**
   * Used for both source and destination, since both are Path values.
   */
  private val pathAdapter: JsonAdapter<Path> = moshi.adapter(Path::class.java, emptySet(), "source")

  private val allocationAdapter: JsonAdapter<Allocation> = moshi.adapter(Allocation::class.java,
      emptySet(), "allocation")

  private val frequencyAdapter: JsonAdapter<AutomationFrequencyType> =
      moshi.adapter(AutomationFrequencyType::class.java, emptySet(), "frequency")

  /**
   * Moshi has no built-in LocalDate adapter, so the Moshi instance must have one registered or
   * this lookup throws while the adapter is being constructed.
   */
  private val startDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "startDate")

  override fun fromJson(reader: JsonReader): CreateAutomationScheduleRequest {
    var userId: UserId? = null
    var source: Path? = null
    var destination: Path? = null
    var allocation: Allocation? = null
    var frequency: AutomationFrequencyType? = null
    var startDate: LocalDate? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys may arrive in any order, e.g. startDate before userId; a second userId key replaces
      // the first value read.
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userId", "userId", reader)
        1 -> source = pathAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("source", "source", reader)
        2 -> destination = pathAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("destination", "destination", reader)
        3 -> allocation = allocationAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("allocation", "allocation", reader)
        4 -> frequency = frequencyAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("frequency", "frequency", reader)
        5 -> startDate = startDateAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("startDate", "startDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are evaluated in the order written, so an object lacking both source and
    // frequency reports source as the missing property.
    return CreateAutomationScheduleRequest(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader),
        destination = destination ?: throw Util.missingProperty("destination", "destination",
            reader),
        allocation = allocation ?: throw Util.missingProperty("allocation", "allocation", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateAutomationScheduleRequest?) {
    // Writing refuses a null request instead of emitting JSON null; nullable use needs the
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("source")
    pathAdapter.toJson(writer, value_.source)
    writer.name("destination")
    pathAdapter.toJson(writer, value_.destination)
    writer.name("allocation")
    allocationAdapter.toJson(writer, value_.allocation)
    writer.name("frequency")
    frequencyAdapter.toJson(writer, value_.frequency)
    writer.name("startDate")
    startDateAdapter.toJson(writer, value_.startDate)
    writer.endObject()
  }

  /**
   * 53 = 21 prefix characters + 31 for CreateAutomationScheduleRequest + 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CreateAutomationScheduleRequest").append(')') }
}
