/*
 * A closed set of outcomes after a buy: five singleton objects and two data classes, one carrying
 * an account id with a card and one carrying a deeplink string. A when expression over it can
 * therefore be exhaustive.
 */
package com.velvomex.features.invest.buy.ui.mvp.model

import com.velvomex.api.alnozo.model.TransactionCard
import com.velvomex.internal.models.StashAccountId

sealed class BuySuccessNavigation {
  object Dismiss : BuySuccessNavigation()

  object Back : BuySuccessNavigation()

  data class SuccessNavSetAutoInvest(
    val accountId: StashAccountId,
    val card: TransactionCard
  ) : BuySuccessNavigation()

  data class SuccessNavDeeplink(val deeplink: String) : BuySuccessNavigation()

  object Home : BuySuccessNavigation()

  object Close : BuySuccessNavigation()

  object Retry : BuySuccessNavigation()
}
