/*
 * Paired title and subtitle string ids for the account sheet;
 * AccountSelectorSheetFactory.resolveCopy picks IraCopy for both IRA kinds and BrokerageCopy
 * otherwise, showing each as a bullet.
 */
package com.velvomex.features.invest.accountselector.ui.factory

import com.velvomex.base.resources.StringResources

internal sealed class AccountCopy(
    val titleRes: Int,
    val subtitleRes: Int
) {
    object BrokerageCopy: AccountCopy(
        titleRes = StringResources.brokerageTitle,
        subtitleRes = StringResources.brokerageSubtitle
    )

    object IraCopy: AccountCopy(
        titleRes = StringResources.iraTitle,
        subtitleRes = StringResources.iraSubtitle
    )
}
