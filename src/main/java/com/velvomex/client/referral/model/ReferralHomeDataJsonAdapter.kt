/*
 * Converts a ReferralHomeData object to and from a JSON object of eleven named fields, handing
 * each field's value to a nested adapter obtained from the supplied Moshi instance. fromJson walks
 * the object's keys once, in whatever order they arrive, matches each against the options table by
 * index and stores the value in a local. Only after the object is closed does it check that every
 * required field was seen and build the result. toJson writes all eleven keys in one fixed order,
 * so the options table and the when branches must stay aligned index for index.
 */
package com.velvomex.client.referral.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.velvomex.coremodels.model.Money
import java.net.URL

public class ReferralHomeDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ReferralHomeData>() {
  /**
   * The position of each name here is its branch number in fromJson, from header at 0 to
   * referralLinkUrl at 10. Inserting a name shifts every later index, so new keys belong at the
   * end with a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "socialCopy",
      "totalAmountEarned", "referralTracker", "solicitorAgreement", "disclosureUrl", "disclosure",
      "smsBody", "ctaCopy", "sourceReferral", "referralLinkUrl")

  /**
   * Nested adapters are looked up once at construction and reused for every call; the trailing
   * string is the field name passed to that lookup.
   */
  private val headerAdapter: JsonAdapter<HeaderTooltip> = moshi.adapter(HeaderTooltip::class.java,
      emptySet(), "header")

  /**
   * Typed nullable, so the read branch for socialCopy stores a JSON null instead of throwing;
   * sourceReferral and referralLinkUrl work the same way.
   */
  private val socialCopyAdapter: JsonAdapter<SocialCopy?> =
      moshi.adapter(SocialCopy::class.java, emptySet(), "socialCopy")

  private val totalAmountEarnedAdapter: JsonAdapter<Money> =
      moshi.adapter(Money::class.java, emptySet(), "totalAmountEarned")

  private val referralTrackerAdapter: JsonAdapter<ReferralTracker> =
      moshi.adapter(ReferralTracker::class.java, emptySet(), "referralTracker")

  private val solicitorAgreementAdapter: JsonAdapter<SolicitorAgreement> =
      moshi.adapter(SolicitorAgreement::class.java, emptySet(), "solicitorAgreement")

  private val disclosureUrlAdapter: JsonAdapter<URL> = moshi.adapter(URL::class.java, emptySet(),
      "disclosureUrl")

  private val disclosureAdapter: JsonAdapter<Disclosure> =
      moshi.adapter(Disclosure::class.java, emptySet(), "disclosure")

  private val smsBodyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "smsBody")

  private val ctaCopyAdapter: JsonAdapter<CtaCopy> =
      moshi.adapter(CtaCopy::class.java, emptySet(), "ctaCopy")

  private val sourceReferralAdapter: JsonAdapter<SourceReferral?> =
      moshi.adapter(SourceReferral::class.java, emptySet(), "sourceReferral")

  private val referralLinkUrlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "referralLinkUrl")

  /**
   * Reads one JSON object, and a repeated key keeps its last value because each branch just
   * reassigns its local. A required field fails in one of two ways: an explicit JSON null throws
   * inside the loop, while an absent key throws only after the loop.
   */
  public override fun fromJson(reader: JsonReader): ReferralHomeData {
    // A null local means the key has not been seen yet; header_ holds the header key and is the
    // property name reported in errors.
    var header_: HeaderTooltip? = null
    var socialCopy: SocialCopy? = null
    var totalAmountEarned: Money? = null
    var referralTracker: ReferralTracker? = null
    var solicitorAgreement: SolicitorAgreement? = null
    var disclosureUrl: URL? = null
    var disclosure: Disclosure? = null
    var smsBody: String? = null
    var ctaCopy: CtaCopy? = null
    var sourceReferral: SourceReferral? = null
    var referralLinkUrl: URL? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // For input {"header": null} the nested adapter returns null and this throws at once,
          // naming both header_ and the JSON key header.
          header_ = headerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("header_", "header", reader)
        }
        // An explicit null is stored as it is, and a later socialCopy key in the same object still
        // replaces it.
        1 -> socialCopy = socialCopyAdapter.fromJson(reader)
        2 -> totalAmountEarned = totalAmountEarnedAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("totalAmountEarned", "totalAmountEarned", reader)
        3 -> {
          referralTracker = referralTrackerAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("referralTracker", "referralTracker", reader)
        }
        4 -> {
          solicitorAgreement = solicitorAgreementAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("solicitorAgreement", "solicitorAgreement", reader)
        }
        5 -> {
          disclosureUrl = disclosureUrlAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disclosureUrl", "disclosureUrl", reader)
        }
        6 -> {
          disclosure = disclosureAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("disclosure", "disclosure", reader)
        }
        7 -> {
          smsBody = smsBodyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("smsBody", "smsBody", reader)
        }
        8 -> {
          ctaCopy = ctaCopyAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("ctaCopy", "ctaCopy", reader)
        }
        9 -> sourceReferral = sourceReferralAdapter.fromJson(reader)
        10 -> referralLinkUrl = referralLinkUrlAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, so the name is skipped first and then
          // its whole value, including any nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required local still null here was never present in the input, so missingProperty is
    // thrown for the first such argument in the order written. socialCopy, sourceReferral and
    // referralLinkUrl pass through as null.
    return ReferralHomeData(
        header = header_ ?: throw Util.missingProperty("header_", "header", reader),
        socialCopy = socialCopy,
        totalAmountEarned = totalAmountEarned ?: throw Util.missingProperty("totalAmountEarned",
        "totalAmountEarned", reader),
        referralTracker = referralTracker ?: throw Util.missingProperty("referralTracker",
        "referralTracker", reader),
        solicitorAgreement = solicitorAgreement ?: throw
            Util.missingProperty("solicitorAgreement", "solicitorAgreement", reader),
        disclosureUrl = disclosureUrl ?: throw Util.missingProperty("disclosureUrl", "disclosureUrl",
        reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        smsBody = smsBody ?: throw Util.missingProperty("smsBody", "smsBody", reader),
        ctaCopy = ctaCopy ?: throw Util.missingProperty("ctaCopy", "ctaCopy", reader),
        sourceReferral = sourceReferral,
        referralLinkUrl = referralLinkUrl
    )
  }

  /**
   * Only a null top-level value is refused; nullable properties such as socialCopy are handed to
   * their nested adapters unchanged.
   */
  public override fun toJson(writer: JsonWriter, value_: ReferralHomeData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("socialCopy")
    socialCopyAdapter.toJson(writer, value_.socialCopy)
    writer.name("totalAmountEarned")
    totalAmountEarnedAdapter.toJson(writer, value_.totalAmountEarned)
    writer.name("referralTracker")
    referralTrackerAdapter.toJson(writer, value_.referralTracker)
    writer.name("solicitorAgreement")
    solicitorAgreementAdapter.toJson(writer, value_.solicitorAgreement)
    writer.name("disclosureUrl")
    disclosureUrlAdapter.toJson(writer, value_.disclosureUrl)
    writer.name("disclosure")
    disclosureAdapter.toJson(writer, value_.disclosure)
    writer.name("smsBody")
    smsBodyAdapter.toJson(writer, value_.smsBody)
    writer.name("ctaCopy")
    ctaCopyAdapter.toJson(writer, value_.ctaCopy)
    writer.name("sourceReferral")
    sourceReferralAdapter.toJson(writer, value_.sourceReferral)
    writer.name("referralLinkUrl")
    referralLinkUrlAdapter.toJson(writer, value_.referralLinkUrl)
    writer.endObject()
  }

  /**
   * Capacity 38 is the 21-character prefix plus the 16-character type name plus the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("ReferralHomeData").append(')') }
}
