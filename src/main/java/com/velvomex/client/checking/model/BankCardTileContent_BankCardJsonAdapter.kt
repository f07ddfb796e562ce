/*
 * Reads and writes BankCardTileContent.BankCard as a JSON object through Moshi, with one adapter
 * for each property type. fromJson fills nullable locals by key, ignores unknown keys and lets a
 * repeated key overwrite the earlier value. After the object closes, contentId, balance and the
 * three flags must be set or missingProperty is thrown, while the other four fields may stay null.
 * toJson writes all nine names in declaration order. The adapter type is this one case, BankCard,
 * not the sealed parent.
 */
package com.velvomex.client.checking.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankCardTileContent_BankCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankCardTileContent.BankCard>() {
  /**
   * The index order drives the branches in fromJson: "contentId" is 0 and "defaultStockBack" is 8,
   * with -1 for unknown names. Inserting a name shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contentId", "balance",
      "cardTracker", "isFounder", "isCardLocked", "isVirtualCardPinSet",
      "paymentInstrumentActionCard", "virtualCard", "defaultStockBack")

  private val contentIdAdapter: JsonAdapter<ContentId> =
      moshi.adapter<ContentId>(ContentId::class.java, emptySet(), "contentId")

  private val balanceAdapter: JsonAdapter<AccountBalance> =
      moshi.adapter<AccountBalance>(AccountBalance::class.java, emptySet(), "balance")

  private val cardTrackerAdapter: JsonAdapter<CardTracker?> =
      moshi.adapter<CardTracker?>(CardTracker::class.java, emptySet(), "cardTracker")

  /**
   * This one adapter is reused for isFounder, isCardLocked and isVirtualCardPinSet in both
   * directions, so any change to it affects all three flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isFounder")

  private val paymentInstrumentActionCardAdapter: JsonAdapter<PaymentInstrumentActionCard?> =
      moshi.adapter<PaymentInstrumentActionCard?>(PaymentInstrumentActionCard::class.java,
      emptySet(), "paymentInstrumentActionCard")

  private val virtualCardAdapter: JsonAdapter<VirtualCardData?> =
      moshi.adapter<VirtualCardData?>(VirtualCardData::class.java, emptySet(), "virtualCard")

  private val defaultStockBackAdapter: JsonAdapter<DefaultStockBack?> =
      moshi.adapter<DefaultStockBack?>(DefaultStockBack::class.java, emptySet(),
          "defaultStockBack")

  override fun fromJson(reader: JsonReader): BankCardTileContent.BankCard {
    var contentId: ContentId? = null
    var balance: AccountBalance? = null
    var cardTracker: CardTracker? = null
    // Boolean? lets null mean the flag was never seen, so a missing flag is reported instead of
    // quietly becoming false.
    var isFounder: Boolean? = null
    var isCardLocked: Boolean? = null
    var isVirtualCardPinSet: Boolean? = null
    var paymentInstrumentActionCard: PaymentInstrumentActionCard? = null
    var virtualCard: VirtualCardData? = null
    var defaultStockBack: DefaultStockBack? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          contentId = contentIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentId",
              "contentId", reader)
        }
        1 -> {
          // Required fields throw unexpectedNull on an explicit JSON null; for example,
          // {"balance":null} fails here before the remaining keys are read.
          balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
              "balance", reader)
        }
        // Optional fields keep whatever the adapter returns, null included, without any check.
        2 -> cardTracker = cardTrackerAdapter.fromJson(reader)
        3 -> {
          isFounder = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFounder",
              "isFounder", reader)
        }
        4 -> {
          isCardLocked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCardLocked",
              "isCardLocked", reader)
        }
        5 -> {
          isVirtualCardPinSet = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isVirtualCardPinSet", "isVirtualCardPinSet", reader)
        }
        6 -> paymentInstrumentActionCard = paymentInstrumentActionCardAdapter.fromJson(reader)
        7 -> virtualCard = virtualCardAdapter.fromJson(reader)
        8 -> defaultStockBack = defaultStockBackAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required checks run in the order the arguments are written, so an object with neither
    // contentId nor balance reports contentId first.
    return BankCardTileContent.BankCard(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        balance = balance ?: throw Util.missingProperty("balance", "balance", reader),
        cardTracker = cardTracker,
        isFounder = isFounder ?: throw Util.missingProperty("isFounder", "isFounder", reader),
        isCardLocked = isCardLocked ?: throw Util.missingProperty("isCardLocked", "isCardLocked",
            reader),
        isVirtualCardPinSet = isVirtualCardPinSet ?:
            throw Util.missingProperty("isVirtualCardPinSet", "isVirtualCardPinSet", reader),
        paymentInstrumentActionCard = paymentInstrumentActionCard,
        virtualCard = virtualCard,
        defaultStockBack = defaultStockBack
    )
  }

  override fun toJson(writer: JsonWriter, value_: BankCardTileContent.BankCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    contentIdAdapter.toJson(writer, value_.contentId)
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    // Names are written even when an optional value is null; the writer's serializeNulls setting
    // decides whether those entries appear.
    writer.name("cardTracker")
    cardTrackerAdapter.toJson(writer, value_.cardTracker)
    writer.name("isFounder")
    booleanAdapter.toJson(writer, value_.isFounder)
    writer.name("isCardLocked")
    booleanAdapter.toJson(writer, value_.isCardLocked)
    writer.name("isVirtualCardPinSet")
    booleanAdapter.toJson(writer, value_.isVirtualCardPinSet)
    writer.name("paymentInstrumentActionCard")
    paymentInstrumentActionCardAdapter.toJson(writer, value_.paymentInstrumentActionCard)
    writer.name("virtualCard")
    virtualCardAdapter.toJson(writer, value_.virtualCard)
    writer.name("defaultStockBack")
    defaultStockBackAdapter.toJson(writer, value_.defaultStockBack)
    writer.endObject()
  }

  /**
   * The capacity 50 equals the result length: 21 for the prefix, 28 for the nested class name and
   * 1 for the parenthesis.
   */
  override fun toString(): String = buildString(50) {
    append("GeneratedJsonAdapter(").append("BankCardTileContent.BankCard").append(')')
  }
}
