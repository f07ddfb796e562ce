package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icon
import com.velvomex.android.assets.icons.square.babyIcon
import com.velvomex.android.assets.icons.square.bank
import com.velvomex.android.assets.icons.square.creditCard
import com.velvomex.android.assets.icons.square.currencyDollar
import com.velvomex.android.assets.icons.square.plus
import com.velvomex.android.assets.icons.square.retireTree
import com.velvomex.android.assets.icons.square.smartrocket
import com.velvomex.android.assets.icons.square.trendupsoft
import com.velvomex.features.moneymovementv2.domain.model.ActionRequired
import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.features.moneymovementv2.ui.mvvm.model.AccountItem

@Composable
fun accountIcon(accountItem: AccountItem): ImageVector {
    // Used as an expression, so every FundType must map to an icon. A new value will not compile
    // until it is added here.
    return when (accountItem.fundType) {
        FundType.INVEST -> Assets.icon.trendupsoft
        FundType.ROBO_INVEST -> Assets.icon.smartrocket
        FundType.RETIRE -> Assets.icon.retireTree
        FundType.CUSTODIAN -> Assets.icon.babyIcon
        FundType.DEBIT -> Assets.icon.currencyDollar
        // DEBIT and ENVELOPE share the dollar icon.
        FundType.ENVELOPE -> Assets.icon.currencyDollar
        FundType.EXTERNAL_BANK -> Assets.icon.bank
        // An external debit that still needs linking shows a plus. Any other external debit shows
        // a card.
        FundType.EXTERNAL_DEBIT -> if (accountItem.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT)
            Assets.icon.plus else Assets.icon.creditCard
    }
}
