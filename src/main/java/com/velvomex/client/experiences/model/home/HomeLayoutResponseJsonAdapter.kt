/*
 * Converts HomeLayoutResponse to and from JSON using Moshi's streaming reader and writer. The
 * constructor gets one delegate adapter per property from the shared Moshi instance. fromJson
 * sends each recognized key to its delegate and holds the results in local nullable variables. It
 * builds the data class only after the whole object has been consumed. toJson writes the same ten
 * keys in a fixed order through the same delegates. Nine properties are required: an explicit JSON
 * null fails as soon as it is read, and an absent key fails after endObject.
 */
package com.velvomex.client.experiences.model.home

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [HomeLayoutResponse].
 */
internal class HomeLayoutResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HomeLayoutResponse>() {
  /**
   * The order of these keys matters because selectName returns the index of the matched key, and
   * the when branches in fromJson depend on that index, so "goals" maps to branch 8. Reordering
   * this list without also changing the branches would send values to the wrong delegate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("capabilityToPayForSubscription",
      "user", "preferredAccount", "isFunded", "accountsSummary", "automations", "notifications",
      "hasPendingTransactions", "goals", "product_highlights")

  /**
   * The empty set means no qualifier annotations apply. The trailing name identifies the property
   * this delegate serves.
   */
  private val capabilityToPayForSubscriptionAdapter: JsonAdapter<CapabilityToPayForSubscription> =
      moshi.adapter(CapabilityToPayForSubscription::class.java, emptySet(),
      "capabilityToPayForSubscription")

  private val userAdapter: JsonAdapter<HomeUser> = moshi.adapter(HomeUser::class.java, emptySet(),
      "user")

  private val preferredAccountAdapter: JsonAdapter<PreferredAccount> =
      moshi.adapter(PreferredAccount::class.java, emptySet(), "preferredAccount")

  private val isFundedAdapter: JsonAdapter<FundedStatus> =
      moshi.adapter(FundedStatus::class.java, emptySet(), "isFunded")

  private val accountsSummaryAdapter: JsonAdapter<AccountsSummary> =
      moshi.adapter(AccountsSummary::class.java, emptySet(), "accountsSummary")

  private val automationsAdapter: JsonAdapter<Automations> =
      moshi.adapter(Automations::class.java, emptySet(), "automations")

  private val notificationsAdapter: JsonAdapter<Notifications> =
      moshi.adapter(Notifications::class.java, emptySet(), "notifications")

  private val hasPendingTransactionsAdapter: JsonAdapter<PendingTransactionStatus> =
      moshi.adapter(PendingTransactionStatus::class.java, emptySet(), "hasPendingTransactions")

  private val goalsAdapter: JsonAdapter<Goals> = moshi.adapter(Goals::class.java, emptySet(),
      "goals")

  /**
   * This is the only delegate whose fromJson result is accepted when null. It is labelled with the
   * Kotlin name, while the JSON key it serves is product_highlights.
   */
  private val productHighLightsAdapter: JsonAdapter<ProductHighLights> =
      moshi.adapter(ProductHighLights::class.java, emptySet(), "productHighLights")

  /**
   * Each loop pass handles one key-value pair. A repeated key overwrites the earlier value, so the
   * last occurrence wins.
   */
  override fun fromJson(reader: JsonReader): HomeLayoutResponse {
    var capabilityToPayForSubscription: CapabilityToPayForSubscription? = null
    var user: HomeUser? = null
    var preferredAccount: PreferredAccount? = null
    var isFunded: FundedStatus? = null
    var accountsSummary: AccountsSummary? = null
    var automations: Automations? = null
    var notifications: Notifications? = null
    var hasPendingTransactions: PendingTransactionStatus? = null
    var goals: Goals? = null
    var productHighLights: ProductHighLights? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the options index of a matched key, or -1 for an unknown one. On -1 the
      // name has not been consumed yet, which is why skipName runs before skipValue.
      when (reader.selectName(options)) {
        // A null from the delegate means the JSON held an explicit null, so this required property
        // throws at once. The error names both the Kotlin property and the JSON key.
        0 -> capabilityToPayForSubscription = capabilityToPayForSubscriptionAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("capabilityToPayForSubscription",
            "capabilityToPayForSubscription", reader)

        1 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull("user", "user", reader)
        2 -> preferredAccount = preferredAccountAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("preferredAccount", "preferredAccount", reader)

        3 -> isFunded = isFundedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFunded",
            "isFunded", reader)

        4 -> accountsSummary = accountsSummaryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountsSummary", "accountsSummary", reader)

        5 -> automations = automationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("automations", "automations", reader)

        6 -> notifications = notificationsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("notifications", "notifications", reader)

        7 -> hasPendingTransactions = hasPendingTransactionsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("hasPendingTransactions", "hasPendingTransactions", reader)

        8 -> goals = goalsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goals", "goals",
            reader)

        // This branch has no null check, so an explicit JSON null is stored and the property stays
        // optional.
        9 -> productHighLights = productHighLightsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested objects or arrays, so
          // unrecognized sections do not stop parsing.
          reader.skipValue()
        }
      }
    }
    // Missing required keys can only be detected once the object is finished, so this step must
    // come before the result is built.
    reader.endObject()
    // Each ?: throw reports a key that never appeared in the object, which is a different error
    // from the explicit-null one raised inside the loop. For example, a payload without "goals"
    // arrives here with goals still null and throws missingProperty.
    return HomeLayoutResponse(
        capabilityToPayForSubscription = capabilityToPayForSubscription ?: throw
            Util.missingProperty("capabilityToPayForSubscription",
            "capabilityToPayForSubscription", reader),
        user = user ?: throw Util.missingProperty("user", "user", reader),
        preferredAccount = preferredAccount ?: throw Util.missingProperty("preferredAccount",
            "preferredAccount", reader),
        isFunded = isFunded ?: throw Util.missingProperty("isFunded", "isFunded", reader),
        accountsSummary = accountsSummary ?: throw Util.missingProperty("accountsSummary",
            "accountsSummary", reader),
        automations = automations ?: throw Util.missingProperty("automations", "automations",
            reader),
        notifications = notifications ?: throw Util.missingProperty("notifications",
            "notifications", reader),
        hasPendingTransactions = hasPendingTransactions ?: throw
            Util.missingProperty("hasPendingTransactions", "hasPendingTransactions", reader),
        goals = goals ?: throw Util.missingProperty("goals", "goals", reader),
        productHighLights = productHighLights
    )
  }

  /**
   * A null top-level value is rejected instead of being written as JSON null. Callers who need
   * nullable output must use the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: HomeLayoutResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("capabilityToPayForSubscription")
    capabilityToPayForSubscriptionAdapter.toJson(writer, value_.capabilityToPayForSubscription)
    writer.name("user")
    userAdapter.toJson(writer, value_.user)
    writer.name("preferredAccount")
    preferredAccountAdapter.toJson(writer, value_.preferredAccount)
    writer.name("isFunded")
    isFundedAdapter.toJson(writer, value_.isFunded)
    writer.name("accountsSummary")
    accountsSummaryAdapter.toJson(writer, value_.accountsSummary)
    writer.name("automations")
    automationsAdapter.toJson(writer, value_.automations)
    writer.name("notifications")
    notificationsAdapter.toJson(writer, value_.notifications)
    writer.name("hasPendingTransactions")
    hasPendingTransactionsAdapter.toJson(writer, value_.hasPendingTransactions)
    writer.name("goals")
    goalsAdapter.toJson(writer, value_.goals)
    // The value is written under the same snake_case key that fromJson matches, so the output can
    // be read back by this adapter.
    writer.name("product_highlights")
    productHighLightsAdapter.toJson(writer, value_.productHighLights)
    writer.endObject()
  }

  /**
   * The builder's capacity of 40 is exactly the length of
   * GeneratedJsonAdapter(HomeLayoutResponse): 21 + 18 + 1 characters.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HomeLayoutResponse").append(')') }
}
