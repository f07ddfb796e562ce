/*
 * Picks the square icon shown for an account item from its fund type. The `when` has no `else`
 * branch, so every `FundType` value must be mapped here or the function will not compile. The only
 * case that also reads another field is `EXTERNAL_DEBIT`, which checks the item's required action.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.BabyIcon
import com.velvomex.android.assets.icons.square.CurrencyDollar
import com.velvomex.android.assets.icons.square.TrendupsoftIcon
import com.velvomex.android.assets.icons.square.creditCard
import com.velvomex.android.assets.icons.square.getBank
import com.velvomex.android.assets.icons.square.plus
import com.velvomex.android.assets.icons.square.retireTree
import com.velvomex.android.assets.icons.square.smartrocket
import com.velvomex.features.moneymovementv2.domain.model.ActionRequired
import com.velvomex.features.moneymovementv2.domain.model.FundType
import com.velvomex.features.moneymovementv2.ui.mvvm.model.AccountItem

@Composable
fun accountIcon(accountItem: AccountItem): ImageVector {
    return when (accountItem.fundType) {
        FundType.INVEST -> Assets.icons.TrendupsoftIcon
        FundType.ROBO_INVEST -> Assets.icons.smartrocket
        FundType.RETIRE -> Assets.icons.retireTree
        FundType.CUSTODIAN -> Assets.icons.BabyIcon
        FundType.DEBIT -> Assets.icons.CurrencyDollar
        // `DEBIT` and `ENVELOPE` share the dollar icon, so the icon alone does not tell these two
        // fund types apart.
        FundType.ENVELOPE -> Assets.icons.CurrencyDollar
        FundType.EXTERNAL_BANK -> Assets.icons.getBank()
        // An external debit that still needs linking shows a plus, as an add prompt. Any other
        // action state, including none, shows the credit card.
        FundType.EXTERNAL_DEBIT -> if (accountItem.actionRequired == ActionRequired.LINK_EXTERNAL_DEBIT)
            Assets.icons.plus else Assets.icons.creditCard
    }
}
