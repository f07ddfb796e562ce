/*
 * Converts ReferralHomeDataV2 to and from a JSON object of ten named fields, handing each value to
 * a nested adapter from the supplied Moshi instance. fromJson collects values into locals while
 * scanning keys in any order, then checks the required ones after the object closes. toJson writes
 * all ten keys in declaration order. A single Money adapter serves three fields, so options
 * indices 0 to 2 all go through it.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money
import java.net.URL

public class ReferralHomeDataV2JsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralHomeDataV2>() {
  /**
   * Branch numbers in fromJson equal the positions here, from amountEarned at 0 to sourceReferral
   * at 9, so new keys go at the end.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amountEarned", "payoutPerUser",
      "rewardMaxAmount", "disclosure", "tooltip", "header", "referralLinkUrl", "smsBody",
      "referralCode", "sourceReferral")

  /**
   * Shared by amountEarned, payoutPerUser and rewardMaxAmount for both reading and writing; the
   * trailing string is only the first field's name passed to the lookup.
   */
  private val moneyAdapter: JsonAdapter<Money> = moshi.adapter(Money::class.java, emptySet(),
      "amountEarned")

  private val disclosureAdapter: JsonAdapter<Disclosure> =
      moshi.adapter(Disclosure::class.java, emptySet(), "disclosure")

  private val tooltipContentAdapter: JsonAdapter<TooltipContent> =
      moshi.adapter(TooltipContent::class.java, emptySet(), "tooltip")

  private val headerTooltipAdapter: JsonAdapter<HeaderTooltip> =
      moshi.adapter(HeaderTooltip::class.java, emptySet(), "header")

  /**
   * Typed nullable, like referralCodeAdapter and sourceReferralAdapter, which is why their read
   * branches store null instead of throwing.
   */
  private val referralLinkUrlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "referralLinkUrl")

  private val smsBodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smsBody")

  private val referralCodeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "referralCode")

  private val sourceReferralAdapter: JsonAdapter<SourceReferral?> =
      moshi.adapter(SourceReferral::class.java, emptySet(), "sourceReferral")

  /**
   * Reads one object, and a repeated key keeps its last value. For a required field, an explicit
   * null fails inside the loop through unexpectedNull, while an absent key fails after the loop
   * through missingProperty.
   */
  public override fun fromJson(reader: JsonReader): ReferralHomeDataV2 {
    var amountEarned: Money? = null
    var payoutPerUser: Money? = null
    var rewardMaxAmount: Money? = null
    var disclosure: Disclosure? = null
    var tooltip: TooltipContent? = null
    var header_: HeaderTooltip? = null
    var referralLinkUrl: URL? = null
    var smsBody: String? = null
    var referralCode: String? = null
    var sourceReferral: SourceReferral? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each Money field has its own local, so the shared adapter never mixes values;
        // {"payoutPerUser": null} throws naming payoutPerUser.
        0 -> amountEarned = moneyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("amountEarned", "amountEarned", reader)
        1 -> payoutPerUser = moneyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("payoutPerUser", "payoutPerUser", reader)
        2 -> rewardMaxAmount = moneyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("rewardMaxAmount", "rewardMaxAmount", reader)
        3 -> disclosure = disclosureAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclosure", "disclosure", reader)
        4 -> tooltip = tooltipContentAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("tooltip", "tooltip", reader)
        5 -> {
          // Errors report the local header_ together with the JSON key header.
          header_ = headerTooltipAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("header_", "header", reader)
        }
        6 -> referralLinkUrl = referralLinkUrlAdapter.fromJson(reader)
        7 -> smsBody = smsBodyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("smsBody", "smsBody", reader)
        // Optional: a missing or null referralCode leaves the local null, and the result gets
        // null.
        8 -> referralCode = referralCodeAdapter.fromJson(reader)
        9 -> sourceReferral = sourceReferralAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, so it is skipped before its
          // value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are checked in the order written, so input that lacks both amountEarned and
    // smsBody reports amountEarned.
    return ReferralHomeDataV2(
        amountEarned = amountEarned ?: throw Util.missingProperty("amountEarned", "amountEarned",
        reader),
        payoutPerUser = payoutPerUser ?: throw Util.missingProperty("payoutPerUser", "payoutPerUser",
        reader),
        rewardMaxAmount = rewardMaxAmount ?: throw
            Util.missingProperty("rewardMaxAmount", "rewardMaxAmount", reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        tooltip = tooltip ?: throw Util.missingProperty("tooltip", "tooltip", reader),
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        referralLinkUrl = referralLinkUrl,
        smsBody = smsBody ?: throw Util.missingProperty("smsBody", "smsBody", reader),
        referralCode = referralCode,
        sourceReferral = sourceReferral
    )
  }

  /**
   * Only a null top-level value is refused; nullable properties are passed to their nested
   * adapters unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: ReferralHomeDataV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amountEarned")
    moneyAdapter.toJson(writer, value_.amountEarned)
    writer.name("payoutPerUser")
    moneyAdapter.toJson(writer, value_.payoutPerUser)
    writer.name("rewardMaxAmount")
    moneyAdapter.toJson(writer, value_.rewardMaxAmount)
    writer.name("disclosure")
    disclosureAdapter.toJson(writer, value_.disclosure)
    writer.name("tooltip")
    tooltipContentAdapter.toJson(writer, value_.tooltip)
    writer.name("header")
    headerTooltipAdapter.toJson(writer, value_.header)
    writer.name("referralLinkUrl")
    referralLinkUrlAdapter.toJson(writer, value_.referralLinkUrl)
    writer.name("smsBody")
    smsBodyAdapter.toJson(writer, value_.smsBody)
    writer.name("referralCode")
    referralCodeAdapter.toJson(writer, value_.referralCode)
    writer.name("sourceReferral")
    sourceReferralAdapter.toJson(writer, value_.sourceReferral)
    writer.endObject()
  }

  /**
   * Capacity 40 covers the 21-character prefix, the 18-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ReferralHomeDataV2").append(')') }
}
