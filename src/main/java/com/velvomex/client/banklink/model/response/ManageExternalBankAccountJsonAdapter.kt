/*
 * Converts between a JSON object and a ManageExternalBankAccount, handing each field's value to a
 * sub-adapter that the Moshi instance supplies when this adapter is built. fromJson walks the
 * object's keys through the options table and keeps each value in a local. It also records in
 * mask0 which of the five optional fields were present. Once the object closes, a full set of
 * optional keys selects the ordinary constructor. Otherwise the cached synthetic defaults
 * constructor receives the mask, so absent fields take their declared defaults. toJson writes all
 * seven names back in a fixed order.
 */
package com.velvomex.client.banklink.model.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.velvomex.client.banklink.model.Color
import com.velvomex.client.banklink.model.LinkId
import com.velvomex.client.banklink.model.LinkType
import java.lang.reflect.Constructor
import java.net.URL
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * Every sub-adapter is resolved once, here, so the Moshi instance must already handle each field
 * type when this adapter is constructed.
 */
class ManageExternalBankAccountJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageExternalBankAccount>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * and the mask bits depend on this order; reordering names means renumbering both.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primaryAction",
      "secondaryActions", "bankLogoPrimaryUrl", "bankPrimaryColor", "bankAccount", "linkId",
      "linkType")

  private val manageBankAccountPrimaryActionAdapter:
      JsonAdapter<ManageBankAccountPrimaryAction> = moshi.adapter(ManageBankAccountPrimaryAction::class.java,
      emptySet(), "primaryAction")

  private val listOfManageBankAccountSecondaryActionAdapter:
      JsonAdapter<List<ManageBankAccountSecondaryAction>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ManageBankAccountSecondaryAction::class.java), emptySet(), "secondaryActions")

  /**
   * The nullable adapters belong to the five fields with defaults, and only their branches touch
   * mask0.
   */
  private val nullableURLAdapter: JsonAdapter<URL?> = moshi.adapter(URL::class.java, emptySet(),
      "bankLogoPrimaryUrl")

  private val nullableColorAdapter: JsonAdapter<Color?> = moshi.adapter(Color::class.java,
      emptySet(), "bankPrimaryColor")

  private val nullableBankAccountAdapter: JsonAdapter<ManageExternalBankAccount.BankAccount?> =
      moshi.adapter(ManageExternalBankAccount.BankAccount::class.java, emptySet(), "bankAccount")

  private val nullableLinkIdAdapter: JsonAdapter<LinkId?> = moshi.adapter(LinkId::class.java,
      emptySet(), "linkId")

  private val nullableLinkTypeAdapter: JsonAdapter<LinkType?> = moshi.adapter(LinkType::class.java,
      emptySet(), "linkType")

  @Volatile
  private var constructorRef: Constructor<ManageExternalBankAccount>? = null

  /**
   * Capacity 47 is the exact output length: 21 characters of prefix, 25 of class name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ManageExternalBankAccount").append(')') }

  override fun fromJson(reader: JsonReader): ManageExternalBankAccount {
    reader.beginObject()
    var primaryAction: ManageBankAccountPrimaryAction? = null
    var secondaryActions: List<ManageBankAccountSecondaryAction>? = null
    var bankLogoPrimaryUrl: URL? = null
    var bankPrimaryColor: Color? = null
    var bankAccount: ManageExternalBankAccount.BankAccount? = null
    var linkId: LinkId? = null
    var linkType: LinkType? = null
    // Starts with every bit set; bits 2 to 6 match the parameter positions of the optional fields
    // and are cleared when their key appears, even with an explicit JSON null, so a sent null
    // replaces the default with null.
    var mask0 = -1
    // A key that repeats simply overwrites the earlier local, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a required field fails here at once, while an absent key
          // fails only after endObject as a missing property.
          primaryAction = manageBankAccountPrimaryActionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("primaryAction", "primaryAction", reader)

        }
        1 -> {
          secondaryActions = listOfManageBankAccountSecondaryActionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("secondaryActions", "secondaryActions", reader)

        }
        2 -> {
          bankLogoPrimaryUrl = nullableURLAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          bankPrimaryColor = nullableColorAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          bankAccount = nullableBankAccountAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          linkId = nullableLinkIdAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          linkType = nullableLinkTypeAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // 0xffffff83 has exactly bits 2 to 6 clear, so equality means all five optional keys were
    // read; if only linkType is missing, bit 6 stays set, mask0 is 0xffffffc3 and the reflective
    // path runs.
    if (mask0 == 0xffffff83.toInt()) {
      // All parameters with defaults are aligned, we can use the constructor.
      return ManageExternalBankAccount(
        primaryAction = primaryAction ?: throw Util.missingProperty("primaryAction", "primaryAction", reader),
        secondaryActions = secondaryActions ?: throw Util.missingProperty("secondaryActions", "secondaryActions", reader),
        bankLogoPrimaryUrl = bankLogoPrimaryUrl,
        bankPrimaryColor = bankPrimaryColor,
        bankAccount = bankAccount,
        linkId = linkId,
        linkType = linkType
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<ManageExternalBankAccount> = this.constructorRef ?:
          ManageExternalBankAccount::class.java.getDeclaredConstructor(ManageBankAccountPrimaryAction::class.java,
          List::class.java, URL::class.java, Color::class.java,
          ManageExternalBankAccount.BankAccount::class.java, LinkId::class.java, LinkType::class.java, Int::class.javaPrimitiveType,
          DefaultConstructorMarker::class.java).also { this.constructorRef = it }
      // The trailing mask tells the synthetic constructor which parameters to replace with
      // defaults, and the null fills the DefaultConstructorMarker slot; required values are
      // checked before the call, so a missing one throws rather than defaulting.
      return localConstructor.newInstance(
          primaryAction ?: throw Util.missingProperty("primaryAction", "primaryAction", reader),
          secondaryActions ?: throw Util.missingProperty("secondaryActions", "secondaryActions", reader),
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

  /**
   * Callers that may pass null must wrap this adapter with nullSafe; whether a null optional field
   * appears in the output is left to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ManageExternalBankAccount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primaryAction")
    manageBankAccountPrimaryActionAdapter.toJson(writer, value_.primaryAction)
    writer.name("secondaryActions")
    listOfManageBankAccountSecondaryActionAdapter.toJson(writer, value_.secondaryActions)
    writer.name("bankLogoPrimaryUrl")
    nullableURLAdapter.toJson(writer, value_.bankLogoPrimaryUrl)
    writer.name("bankPrimaryColor")
    nullableColorAdapter.toJson(writer, value_.bankPrimaryColor)
    writer.name("bankAccount")
    nullableBankAccountAdapter.toJson(writer, value_.bankAccount)
    writer.name("linkId")
    nullableLinkIdAdapter.toJson(writer, value_.linkId)
    writer.name("linkType")
    nullableLinkTypeAdapter.toJson(writer, value_.linkType)
    writer.endObject()
  }
}
