/*
 * Groups composable shortcuts that turn amounts, dates and fixed localized strings into
 * RichTextContent. Most members forward their value, and for amounts their modifiers lambda,
 * straight to a package-level builder function. The fixed-text members wrap a string resource in
 * TextContent2 with no variables, and the two billing-frequency members share amountText. Every
 * member is @Composable, so it can only be called from a composition, which the members shown here
 * need for stringResource. The object holds no state, so its members can be called in any order.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import java.time.LocalDate

/** Composable shortcuts to the generated value and date text builders. */
object AmountFormatter {
    /**
     * Passes the nullable amount and the optional variable builder unchanged to
     * financialAccountValue, so handling a null amount is left to that function.
     */
    @Composable
    public fun floatText(
        value: Float?,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = financialAccountValue(value, modifiers)

    /**
     * Passes the completion date on to completedDateText.
     */
    @Composable
    public fun transactionDateCompletedText(
        transactionDateCompleted: LocalDate,
        modifiers: ((RichText) -> RichText)? = null,
    ): RichTextContent = completedDateText(transactionDateCompleted)

    /**
     * Resolves a fixed localized string on each call and wraps it in TextContent2. With no
     * variables, nothing is bound by key.
     */
    @Composable
    public fun defaultStyleOne(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(StringResources.defaultStyleOneText))

    /**
     * Follows the same pattern as defaultStyleOne, with a different string resource.
     */
    @Composable
    public fun defaultStyleTwo(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(StringResources.defaultStyleTwoText))

    /**
     * Passes the nullable amount and builder unchanged to gainLossDollarText.
     */
    @Composable
    public fun floatTextVariant(
        value: Float?,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = gainLossDollarText(value, modifiers)

    @Composable
    public fun floatStyledText(
        value: Float?,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = dollarGeneralText(value, modifiers)

    @Composable
    public fun transactionDayOfMonthText(
        transactionDayOfMonth: LocalDate,
        modifiers: ((RichText) -> RichText)? = null,
    ): RichTextContent = com.velvomex.banjo.compose.transactionDayOfMonthText(transactionDayOfMonth)

    @Composable
    public fun transactionDayOfWeekText(
        transactionDayOfWeek: LocalDate,
        modifiers: ((RichText) -> RichText)? = null,
    ): RichTextContent = com.velvomex.banjo.compose.transactionDayOfWeekText(transactionDayOfWeek)

    @Composable
    public fun shortDateText(
        shortDate: LocalDate,
        modifiers: ((RichText) -> RichText)? = null,
    ): RichTextContent = com.velvomex.banjo.compose.shortDateText(shortDate)

    /**
     * Unlike the other amount shortcuts, this one takes a non-null Float, so callers must handle a
     * missing value before calling.
     */
    @Composable
    public fun floatValueText(
        value: Float,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = holdingsValueText(value, modifiers)

    @Composable
    public fun defaultStyleThree(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(StringResources.defaultStyleThreeText))

    @Composable
    public fun defaultStyleFour(): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(StringResources.defaultStyleFourText))

    @Composable
    public fun floatTextAlt(
        value: Float?,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = subscriptionPlanPrice(value, modifiers)

    @Composable
    public fun floatTextAltTwo(
        value: Float?,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = subscriptionPriceText(value, modifiers)

    @Composable
    public fun floatTextAltThree(
        value: Float?,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = planPriceSummaryText(value, modifiers)

    @Composable
    public fun floatTextAltFour(
        value: Float?,
        modifiers: (RichTextVariables.() -> Unit)? = null,
    ): RichTextContent = transactionAmount(value, modifiers)

    @Composable
    public fun transactionDatePredictionText(
        transactionDatePrediction: LocalDate,
        modifiers: ((RichText) -> RichText)? = null,
    ): RichTextContent = transactionDatePredictionRow(transactionDatePrediction)

    @Composable
    public fun transactionDateCreatedText(
        transactionDateCreated: LocalDate,
        modifiers: ((RichText) -> RichText)? = null,
    ): RichTextContent = transactionDateCreated(transactionDateCreated)

    /**
     * Billing-frequency labels. The amount is bound to key "amount".
     */
    @Composable
    public fun yearlyAmount(amount: Float): RichTextContent = amountText(StringResources.yearlyAmount, amount)

    @Composable
    public fun monthlyAmount(amount: Float): RichTextContent = amountText(StringResources.monthlyAmount, amount)

    /**
     * Binds the amount as the single variable "amount". The amount is formatted by
     * ComposeConfig.converter with currencyVanity, and the same type is recorded on the
     * VariableData. For example, yearlyAmount(12f) and monthlyAmount(12f) produce the same
     * formatted value and differ only in the template resource. buildVariableText is called with
     * no builder or transform, so these labels take no styling from the caller.
     */
    @Composable
    private fun amountText(resource: Int, amount: Float): RichTextContent = RichText(
        stringResource(resource),
        listOf(VariableData(ComposeConfig.converter.convertComposed(amount, VariableType.currencyVanity), "amount", VariableType.currencyVanity)),
    ).buildVariableText()
}
