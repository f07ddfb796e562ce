/*
 * Converts ManageExternalBankAccount to and from JSON, with one Moshi adapter per property.
 * fromJson records in a bit mask which of the five optional keys appeared. When all five appeared,
 * it calls the ordinary constructor. Otherwise it calls Kotlin's defaults constructor, which it
 * finds by reflection once and then caches, so absent keys take their declared null defaults.
 * primaryAction and secondaryActions must be present and non-null, the optional properties accept
 * JSON null, and toJson writes all seven keys in a fixed order.
 */
package com.velvomex.client.externalaccounts.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.net.URL

public class ManageExternalBankAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageExternalBankAccount>() {
  /**
   * The index of each name here must match the when branches 0 to 6 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primaryAction",
      "secondaryActions", "bankLogoPrimaryUrl", "bankPrimaryColor", "bankAccount", "linkId",
      "linkType")

  private val primaryActionAdapter: JsonAdapter<ManageBankAccountPrimaryAction> =
      moshi.adapter(ManageBankAccountPrimaryAction::class.java, emptySet(), "primaryAction")

  /**
   * Types.newParameterizedType builds the List<ManageBankAccountSecondaryAction> type, so each
   * list element goes through that enum's adapter, which has no fallback constant.
   */
  private val secondaryActionsAdapter: JsonAdapter<List<ManageBankAccountSecondaryAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ManageBankAccountSecondaryAction::class.java), emptySet(), "secondaryActions")

  /**
   * This adapter and the four below are typed nullable, and fromJson stores whatever they return
   * without a null check.
   */
  private val bankLogoPrimaryUrlAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java,
      emptySet(), "bankLogoPrimaryUrl")

  private val bankPrimaryColorAdapter: JsonAdapter<Color?> = moshi.adapter(Color::class.java,
      emptySet(), "bankPrimaryColor")

  private val bankAccountAdapter: JsonAdapter<BankAccount?> = moshi.adapter(BankAccount::class.java,
      emptySet(), "bankAccount")

  private val linkIdAdapter: JsonAdapter<LinkId?> = moshi.adapter(LinkId::class.java, emptySet(),
      "linkId")

  private val linkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java,
      emptySet(), "linkType")

  @Volatile
  private var cachedConstructor: Constructor<ManageExternalBankAccount>? = null

  public override fun fromJson(reader: JsonReader): ManageExternalBankAccount? {
    var primaryAction: ManageBankAccountPrimaryAction? = null
    var secondaryActions: List<ManageBankAccountSecondaryAction>? = null
    var bankLogoPrimaryUrl: URL? = null
    var bankPrimaryColor: Color? = null
    var bankAccount: BankAccount? = null
    var linkId: LinkId? = null
    var linkType: LinkType? = null
    // Starts with every bit set. Bit n stands for constructor parameter n, and a bit that is still
    // set asks the defaults constructor to use that parameter's default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required properties reject JSON null here and touch no mask bit, because their
        // parameters have no defaults.
        0 -> primaryAction = primaryActionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("primaryAction", "primaryAction", reader)
        1 -> secondaryActions = secondaryActionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondaryActions", "secondaryActions", reader)
        // Clearing 0x4 (parameter 2) marks bankLogoPrimaryUrl as supplied even when the JSON value
        // was null. That gives the same result as the null default.
        2 -> {
          bankLogoPrimaryUrl = bankLogoPrimaryUrlAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          bankPrimaryColor = bankPrimaryColorAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          bankAccount = bankAccountAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          linkId = linkIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          linkType = linkTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All defaulted properties were present: call the primary constructor directly.
    if (mask0 == 0xffffff83.toInt()) {
      // This branch runs when mask0 equals 0xffffff83, which is -1 with 0x7c cleared, meaning all
      // five optional keys appeared. Bits 0 and 1 stay set because the two required parameters
      // have no defaults, so their bits are never read.
      @Suppress("UNCHECKED_CAST")
      return ManageExternalBankAccount(
          primaryAction = primaryAction ?: throw Util.missingProperty("primaryAction",
              "primaryAction", reader),
          secondaryActions = secondaryActions ?: throw Util.missingProperty("secondaryActions",
              "secondaryActions", reader),
          bankLogoPrimaryUrl = bankLogoPrimaryUrl,
          bankPrimaryColor = bankPrimaryColor,
          bankAccount = bankAccount,
          linkId = linkId,
          linkType = linkType)
    } else {
      // Some defaulted properties were absent: use the synthetic defaults constructor with the mask.
      @Suppress("DEPRECATION")
      val localConstructor: Constructor<ManageExternalBankAccount> = this.cachedConstructor
          ?: ManageExternalBankAccount::class.java.getDeclaredConstructor(
          ManageBankAccountPrimaryAction::class.java,
          List::class.java,
          URL::class.java,
          Color::class.java,
          BankAccount::class.java,
          LinkId::class.java,
          LinkType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Later reads with absent keys reuse this stored constructor and skip reflection. Two
        // threads racing here would each store an equivalent constructor.
        this.cachedConstructor = it
      }
      // Example: if only primaryAction, secondaryActions and linkType arrived, mask0 is
      // 0xffffffbf. Bits 0x4 to 0x20 then remain set, so bankLogoPrimaryUrl, bankPrimaryColor,
      // bankAccount and linkId take their null defaults. The required checks still throw before
      // the call, and the final null fills the marker parameter.
      return localConstructor.newInstance(
          primaryAction ?: throw Util.missingProperty("primaryAction", "primaryAction", reader),
          secondaryActions ?: throw Util.missingProperty("secondaryActions", "secondaryActions",
              reader),
          bankLogoPrimaryUrl,
          bankPrimaryColor,
          bankAccount,
          linkId,
          linkType,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ManageExternalBankAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys go out in the same order as options, whatever order they arrived in when read.
    writer.beginObject()
    writer.name("primaryAction")
    primaryActionAdapter.toJson(writer, value_.primaryAction)
    writer.name("secondaryActions")
    secondaryActionsAdapter.toJson(writer, value_.secondaryActions)
    writer.name("bankLogoPrimaryUrl")
    bankLogoPrimaryUrlAdapter.toJson(writer, value_.bankLogoPrimaryUrl)
    writer.name("bankPrimaryColor")
    bankPrimaryColorAdapter.toJson(writer, value_.bankPrimaryColor)
    writer.name("bankAccount")
    bankAccountAdapter.toJson(writer, value_.bankAccount)
    writer.name("linkId")
    linkIdAdapter.toJson(writer, value_.linkId)
    writer.name("linkType")
    linkTypeAdapter.toJson(writer, value_.linkType)
    writer.endObject()
  }

  /**
   * The capacity 47 is 21 + 25 + 1, the exact length of the label.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ManageExternalBankAccount").append(')')
  }
}
