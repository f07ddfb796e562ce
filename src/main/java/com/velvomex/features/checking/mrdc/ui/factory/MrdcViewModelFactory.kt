/*
 * Builds the review cells for a deposit. The amount and destination balance rows are made through
 * the injected two-line cell factory, and a separate cell holds the front and back check images
 * with their click callbacks. The three injected fields must be set before the row methods run,
 * while the image cell method uses none of them.
 */
package com.velvomex.features.checking.mrdc.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.cells.factory.ListViewTwoModelFactory as ListViewTwoViewModelFactory
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.features.checking.integration.model.CheckImageBack
import com.velvomex.features.checking.integration.model.CheckImageFront
import com.velvomex.features.checking.mrdc.MrdcStrings
import com.velvomex.features.checking.mrdc.ui.cell.CheckFrontBackCell
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.MoneyLegacy
import javax.inject.Inject

class MrdcViewModelFactory {

    @Inject
    lateinit var resources: Resources

    @Inject
    lateinit var moneyUtils: MoneyFormatter

    @Inject
    lateinit var listViewTwoCellFactory: ListViewTwoViewModelFactory


    /**
     * The label is the amount window string, and the value is the amount formatted by the money
     * formatter.
     */
    fun createAmountCell(amount: MoneyLegacy): ListViewTwoViewModel = listViewTwoCellFactory.createListViewTwoModel(
        resources.getString(MrdcStrings.AMOUNT_WINDOW),
        moneyUtils.formatLegacyMoney(amount)
    )

    fun createCheckImageCell(
        frontImage: CheckImageFront,
        backImage: CheckImageBack,
        frontImageClickListener: () -> Unit,
        backImageClickListener: () -> Unit
    ): CheckFrontBackCell =
        CheckFrontBackCell(
            frontImage = frontImage,
            backImage = backImage,
            frontImageClickListener = frontImageClickListener,
            backImageClickListener = backImageClickListener
        )


    /**
     * The value line is one formatted string that embeds the destination description and the
     * formatted balance.
     */
    fun createBalanceCell(
        destinationDescription: String,
        balance: MoneyLegacy
    ): ListViewTwoViewModel = listViewTwoCellFactory.createListViewTwoModel(
        resources.getString(MrdcStrings.DESTINATION_ACCOUNT),
        resources.getString(
            MrdcStrings.DESTINATION_BALANCE,
            destinationDescription,
            moneyUtils.formatLegacyMoney(balance)
        )
    )
}
