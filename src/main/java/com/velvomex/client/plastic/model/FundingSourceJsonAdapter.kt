/*
 * Converts FundingSource to and from JSON by reading id, provider_type, provider_uuid and
 * description in any order. Each value goes to its own adapter, including the FundingSourceId
 * adapter for the nested id object. The first three keys must be present and non-null, while
 * description is optional. Writing emits all four keys in a fixed order.
 */
package com.velvomex.client.plastic.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FundingSourceJsonAdapter(moshi: Moshi) : JsonAdapter<FundingSource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "provider_type",
      "provider_uuid", "description")

  private val fundingSourceIdAdapter: JsonAdapter<FundingSourceId> =
      moshi.adapter(FundingSourceId::class.java, emptySet(), "id")
  /**
   * ProviderType and ProviderId use whatever adapters this Moshi instance registers for them, and
   * both lookups happen in the constructor.
   */
  private val providerTypeAdapter: JsonAdapter<ProviderType> =
      moshi.adapter(ProviderType::class.java, emptySet(), "providerType")
  private val providerIdAdapter: JsonAdapter<ProviderId> = moshi.adapter(ProviderId::class.java,
      emptySet(), "providerId")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): FundingSource {
    reader.beginObject()
    var id: FundingSourceId? = null
    var providerType: ProviderType? = null
    var providerId: ProviderId? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = fundingSourceIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        1 -> providerType = providerTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("providerType", "provider_type", reader)
        2 -> providerId = providerIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "providerId", "provider_uuid", reader)
        // description has no null check, so a JSON null and a missing key both end as a null
        // description instead of an exception.
        3 -> description = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FundingSource(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        providerType = providerType ?: throw Util.missingProperty("providerType", "provider_type",
            reader),
        providerId = providerId ?: throw Util.missingProperty("providerId", "provider_uuid",
            reader),
        description = description
    )
  }

  override fun toJson(writer: JsonWriter, value: FundingSource?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    fundingSourceIdAdapter.toJson(writer, value.id)
    writer.name("provider_type")
    providerTypeAdapter.toJson(writer, value.providerType)
    writer.name("provider_uuid")
    providerIdAdapter.toJson(writer, value.providerId)
    // description is written even when it is null, by passing the null to the string adapter, so
    // how it appears in the output depends on that adapter and on the writer's null settings.
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FundingSource)"
}
