/*
 * Maps Statement to and from a JSON object with the members yearMonth, accountId, periodStart,
 * periodEnd and id. Each member goes through a Moshi adapter built once in the constructor.
 * fromJson fills five locals in whatever order the names arrive, then builds the Statement after
 * endObject. It throws if any of the first four was null or never seen. Only id may stay null when
 * it is missing or null. toJson writes all five names in a fixed order.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.LocalDate
import java.time.YearMonth

class StatementJsonAdapter(moshi: Moshi) : JsonAdapter<Statement>() {
  private val options: JsonReader.Options = JsonReader.Options.of("yearMonth", "accountId",
      "periodStart", "periodEnd", "id")

  private val yearMonthAdapter: JsonAdapter<YearMonth> = moshi.adapter(YearMonth::class.java,
      emptySet(), "yearMonth")

  private val accountIdAdapter: JsonAdapter<AccountId> = moshi.adapter(AccountId::class.java,
      emptySet(), "accountId")

  /**
   * One LocalDate adapter instance serves both periodStart and periodEnd, for reading and for
   * writing.
   */
  private val periodDateAdapter: JsonAdapter<LocalDate> = moshi.adapter(LocalDate::class.java,
      emptySet(), "periodStart")

  private val idAdapter: JsonAdapter<StatementId> = moshi.adapter(StatementId::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"Statement"})"

  override fun fromJson(reader: JsonReader): Statement {
    var yearMonth: YearMonth? = null
    var accountId: AccountId? = null
    var periodStart: LocalDate? = null
    var periodEnd: LocalDate? = null
    var id: StatementId? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // The indexes follow the order of options: 0 yearMonth, 1 accountId, 2 periodStart, 3
      // periodEnd, 4 id, and -1 for any name not listed.
      when (reader.selectName(options)) {
        0 -> {
          yearMonth = yearMonthAdapter.fromJson(reader)
          if (yearMonth == null) {
            throw Util.unexpectedNull("yearMonth", "yearMonth", reader)
          }
        }
        1 -> {
          accountId = accountIdAdapter.fromJson(reader)
          if (accountId == null) {
            throw Util.unexpectedNull("accountId", "accountId", reader)
          }
        }
        2 -> {
          periodStart = periodDateAdapter.fromJson(reader)
          if (periodStart == null) {
            throw Util.unexpectedNull("periodStart", "periodStart", reader)
          }
        }
        3 -> {
          periodEnd = periodDateAdapter.fromJson(reader)
          if (periodEnd == null) {
            throw Util.unexpectedNull("periodEnd", "periodEnd", reader)
          }
        }
        // There is no null check here, so a JSON null and a missing id both leave id null, which
        // the Statement constructor accepts.
        4 -> id = idAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property checks run in argument order. If both yearMonth and accountId are
    // absent, the error names yearMonth.
    return Statement(
        yearMonth = yearMonth ?: throw Util.missingProperty("yearMonth", "yearMonth", reader),
        accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        periodStart = periodStart ?: throw Util.missingProperty("periodStart", "periodStart",
            reader),
        periodEnd = periodEnd ?: throw Util.missingProperty("periodEnd", "periodEnd", reader),
        id = id
    )
  }

  override fun toJson(writer: JsonWriter, value_: Statement?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("yearMonth")
    yearMonthAdapter.toJson(writer, value_.yearMonth)
    writer.name("accountId")
    accountIdAdapter.toJson(writer, value_.accountId)
    writer.name("periodStart")
    periodDateAdapter.toJson(writer, value_.periodStart)
    writer.name("periodEnd")
    periodDateAdapter.toJson(writer, value_.periodEnd)
    // The "id" name is written even when value_.id is null; what follows it is left to idAdapter.
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
