/*
 * Converts TipsRequest objects to and from JSON objects with the keys tipSlug and tipAction,
 * handing each value to an adapter taken from the given Moshi instance. fromJson accepts the keys
 * in any order, skips unknown keys, and records in a bit mask whether tipSlug appeared at all.
 * tipAction must be present and non-null. When tipSlug is absent, the object is built through a
 * reflected constructor that applies the class's default value, and that constructor is cached
 * after its first lookup.
 */
package com.velvomex.client.brokerage.model.tip

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TipsRequestJsonAdapter(moshi: Moshi) : JsonAdapter<TipsRequest>() {
  /**
   * selectName returns the index of a matching name here (0 for tipSlug, 1 for tipAction) or -1
   * for any other name, and the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("tipSlug", "tipAction")

  private val nullableTipSlugAdapter: JsonAdapter<TipSlug?> = moshi.adapter<TipSlug?>(
      TipSlug::class.java, emptySet(), "tipSlug")

  private val tipActionAdapter: JsonAdapter<TipAction> = moshi.adapter<TipAction>(TipAction::class.java,
      emptySet(), "tipAction")

  @Volatile
  private var constructorRef: Constructor<TipsRequest>? = null

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TipsRequest").append(')') }

  public override fun fromJson(reader: JsonReader): TipsRequest {
    var tipSlug: TipSlug? = null
    var tipAction: TipAction? = null
    // Bit 0 set means tipSlug was absent and its default value must be used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          tipSlug = nullableTipSlugAdapter.fromJson(reader)
          // -2 clears only bit 0, so an explicit "tipSlug": null still counts as present and
          // overrides the default with null.
          mask0 = -2
        }
        // A JSON null fails at once with the reader's path, while a missing key is caught after
        // endObject.
        1 -> tipAction = tipActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipAction",
            "tipAction", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means no parameter needs its default, so the plain constructor is enough.
    if (mask0 == -2) {
      return TipsRequest(
          tipSlug = tipSlug,
          tipAction = tipAction ?: throw Util.missingProperty("tipAction", "tipAction", reader)
      )
    } else {
      // Use the synthetic defaults constructor so that the missing tipSlug gets its default.
      val localConstructor: Constructor<TipsRequest> = this.constructorRef
          ?: TipsRequest::class.java.getDeclaredConstructor(TipSlug::class.java, TipAction::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 (-1) sets bit 0, so the constructor ignores the null tipSlug argument and
      // uses the default; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          tipSlug,
          tipAction ?: throw Util.missingProperty("tipAction", "tipAction", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, `value`: TipsRequest?) {
    // Null is rejected here rather than written; callers who need null output wrap the adapter
    // with nullSafe().
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tipSlug")
    nullableTipSlugAdapter.toJson(writer, `value`.tipSlug)
    writer.name("tipAction")
    tipActionAdapter.toJson(writer, `value`.tipAction)
    writer.endObject()
  }
}
