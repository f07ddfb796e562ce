/*
 * Turns Android string resources into RichTextContent values for Compose screens, and every member
 * is a @Composable function or a @Composable property getter, so each one must be called during
 * composition. Most members pass one resource id to stringResource and wrap the String it returns
 * in RichTextContent.TextContent2, or in RichTextContent.Text for the two account headers. Some
 * also pass format arguments to stringResource, and dates are passed as LocalDate.toString() text.
 * The numbered richTextContentT functions that take arguments do no work of their own: each
 * forwards its arguments, including the optional callback, to a helper function in the same order.
 * sequenceHeading and sequenceLabel fill a RichText template instead: the argument goes through
 * ComposeConfig.converter.convertComposed as VariableType.string, is bound under one key, and
 * buildVariableText() produces the result. The object holds no stored fields, so each call or
 * property read fetches the resource again.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R.string as StringResources
import com.velvomex.banjo.manager.compose.ComposeConfig
import com.velvomex.banjo.types.compose.RichText
import com.velvomex.banjo.types.compose.VariableData
import com.velvomex.banjo.types.compose.VariableType
import com.velvomex.banjo.types.compose.buildVariableText
import com.velvomex.banjo.types.compose.RichTextContent
import java.time.LocalDate

/**
 * Composable factories for [RichTextContent] values. Each one either wraps a string resource
 * or hands its arguments to a formatting helper.
 */
object ComposeFactory {

    /**
     * Forwards the nullable text and the optional callback unchanged to customerNameFirst. A null
     * text is passed on rather than replaced here, and the callback defaults to null when omitted.
     */
    @Composable
    fun richTextContentT1(text: CharSequence?, function: ((Any?) -> Unit)? = null): RichTextContent = customerNameFirst(text, function)
    
    /**
     * Has the same forwarding shape as richTextContentT1 but calls sequenceContent, the helper
     * that sequenceBody also calls without a callback.
     */
    @Composable
    fun richTextContentT10(text: CharSequence?, function: ((Any?) -> Unit)? = null): RichTextContent = sequenceContent(text, function)
    
    /**
     * A plain resource wrapper: there are no arguments, so the resource text is shown as written.
     * Every argument-free richTextContentT function below has this shape and differs only in the
     * resource id.
     */
    @Composable
    fun richTextContentT100(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t100))
    
    @Composable
    fun richTextContentT101(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t101))
    
    @Composable
    fun richTextContentT102(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t102))
    
    @Composable
    fun richTextContentT103(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t103))
    
    @Composable
    fun richTextContentT104(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t104))
    
    @Composable
    fun richTextContentT105(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t105))
    
    @Composable
    fun richTextContentT106(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t106))
    
    @Composable
    fun richTextContentT107(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t107))
    
    /**
     * Takes a non-null LocalDate, so callers must deal with a missing date before calling. The
     * call resolves to the helper function named transactionDateCompleted rather than to the
     * parameter of that name, because a LocalDate cannot be invoked.
     */
    @Composable
    fun richTextContentT108(transactionDateCompleted: LocalDate, function: ((Any?) -> Unit)? = null): RichTextContent = transactionDateCompleted(transactionDateCompleted, function)
    
    @Composable
    fun richTextContentT109(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t109))
    
    /**
     * citation is non-null here, while most text parameters of the numbered factories are
     * nullable. It goes to citationField together with the callback.
     */
    @Composable
    fun richTextContentT11(citation: CharSequence, function: ((Any?) -> Unit)? = null): RichTextContent = citationField(citation, function)
    
    @Composable
    fun richTextContentT110(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t110))
    
    @Composable
    fun richTextContentT111(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t111))
    
    @Composable
    fun richTextContentT112(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t112))
    
    @Composable
    fun richTextContentT113(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t113))
    
    @Composable
    fun richTextContentT114(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t114))
    
    @Composable
    fun richTextContentT115(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t115))
    
    @Composable
    fun richTextContentT116(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t116))
    
    @Composable
    fun richTextContentT117(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t117))
    
    @Composable
    fun richTextContentT118(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t118))
    
    @Composable
    fun richTextContentT119(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t119))
    
    /**
     * Unlike richTextContentT108, this date may be null, and createCancelDateField receives it as
     * is.
     */
    @Composable
    fun richTextContentT12(date: LocalDate?, function: ((Any?) -> Unit)? = null): RichTextContent = createCancelDateField(date, function)
    
    @Composable
    fun richTextContentT120(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t120))
    
    @Composable
    fun richTextContentT122(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t122))
    
    @Composable
    fun richTextContentT123(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t123))
    
    @Composable
    fun richTextContentT124(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t124))
    
    /**
     * amount is a nullable Float handed to dollarGeneralText. This factory neither rounds nor
     * checks it.
     */
    @Composable
    fun richTextContentT125(amount: Float?, function: ((Any?) -> Unit)? = null): RichTextContent = dollarGeneralText(amount, function)
    
    @Composable
    fun richTextContentT126(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t126))
    
    /**
     * Has the same argument shape as richTextContentT125 but calls planPriceDetailText instead.
     */
    @Composable
    fun richTextContentT127(amount: Float?, function: ((Any?) -> Unit)? = null): RichTextContent = planPriceDetailText(amount, function)
    
    @Composable
    fun richTextContentT128(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t128))
    
    @Composable
    fun richTextContentT129(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t129))
    
    @Composable
    fun richTextContentT130(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t130))
    
    /**
     * Forwards the nullable caption and the callback to createRecommendationsPrompt.
     */
    @Composable
    fun richTextContentT131(caption: CharSequence?, function: ((Any?) -> Unit)? = null): RichTextContent = createRecommendationsPrompt(caption, function)
    
    @Composable
    fun richTextContentT132(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t132))
    
    @Composable
    fun richTextContentT133(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t133))
    
    @Composable
    fun richTextContentT134(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t134))
    
    /**
     * Passes a non-null date to completedDateText. richTextContentT156 takes the same parameter
     * type but calls transactionDate, so choose by the helper, not by the signature.
     */
    @Composable
    fun richTextContentT135(transactionDateCompleted: LocalDate, function: ((Any?) -> Unit)? = null): RichTextContent = completedDateText(transactionDateCompleted, function)
    
    @Composable
    fun richTextContentT136(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t136))
    
    @Composable
    fun richTextContentT137(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t137))
    
    @Composable
    fun richTextContentT139(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t139))
    
    /**
     * Forwards amount to transactionAmount. richTextContentT144 has an identical signature but
     * calls createTransactionAmountField.
     */
    @Composable
    fun richTextContentT14(amount: Float?, function: ((Any?) -> Unit)? = null): RichTextContent = transactionAmount(amount, function)
    
    @Composable
    fun richTextContentT140(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t140))
    
    @Composable
    fun richTextContentT141(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t141))
    
    @Composable
    fun richTextContentT142(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t142))
    
    @Composable
    fun richTextContentT143(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t143))
    
    /**
     * Same signature as richTextContentT14, but routed to createTransactionAmountField.
     */
    @Composable
    fun richTextContentT144(amount: Float?, function: ((Any?) -> Unit)? = null): RichTextContent = createTransactionAmountField(amount, function)
    
    @Composable
    fun richTextContentT145(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t145))
    
    @Composable
    fun richTextContentT146(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t146))
    
    @Composable
    fun richTextContentT147(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t147))
    
    /**
     * Takes two values in a fixed order, the short frequency text first and then the nullable
     * amount. Both reach transactionFrequency in that order, with the callback last.
     */
    @Composable
    fun richTextContentT148(transactionFrequencyShort: CharSequence, amount: Float?, function: ((Any?) -> Unit)? = null): RichTextContent = transactionFrequency(transactionFrequencyShort, amount, function)
    
    @Composable
    fun richTextContentT149(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t149))
    
    @Composable
    fun richTextContentT150(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t150))
    
    @Composable
    fun richTextContentT151(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t151))
    
    @Composable
    fun richTextContentT152(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t152))
    
    @Composable
    fun richTextContentT153(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t153))
    
    @Composable
    fun richTextContentT154(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t154))
    
    /**
     * Passes the nullable amount and the callback to dollarAmountText.
     */
    @Composable
    fun richTextContentT155(amount: Float?, function: ((Any?) -> Unit)? = null): RichTextContent = dollarAmountText(amount, function)
    
    /**
     * Passes a non-null date to transactionDate.
     */
    @Composable
    fun richTextContentT156(transactionDateCompleted: LocalDate, function: ((Any?) -> Unit)? = null): RichTextContent = transactionDate(transactionDateCompleted, function)
    
    /**
     * Passes the nullable text to goalName.
     */
    @Composable
    fun richTextContentT157(text: CharSequence?, function: ((Any?) -> Unit)? = null): RichTextContent = goalName(text, function)
    
    /**
     * Combines a nullable amount with a non-null date, and dollarShortDate receives them in that
     * order.
     */
    @Composable
    fun richTextContentT158(amount: Float?, shortDate: LocalDate, function: ((Any?) -> Unit)? = null): RichTextContent = dollarShortDate(amount, shortDate, function)
    
    /**
     * This factory picks no wording from count: count, which may be null, and goalOrGoals both go
     * to goalCount exactly as given.
     */
    @Composable
    fun richTextContentT159(count: Int?, goalOrGoals: CharSequence, function: ((Any?) -> Unit)? = null): RichTextContent = goalCount(count, goalOrGoals, function)
    
    @Composable
    fun richTextContentT160(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t160))
    
    @Composable
    fun richTextContentT161(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t161))
    
    @Composable
    fun richTextContentT162(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t162))
    
    @Composable
    fun richTextContentT163(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t163))
    
    @Composable
    fun richTextContentT164(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.rich_text_content_t164))
    
    /**
     * The last numbered factory: the nullable body goes to learnMore together with the callback.
     */
    @Composable
    fun richTextContentT165(body: CharSequence?, function: ((Any?) -> Unit)? = null): RichTextContent = learnMore(body, function)

    // start-home: the goals home's texts (its toolbar title, deleted-goal toast, empty state and sheets).
    val colorTokenL: RichTextContent.TextContent2
        /**
         * This is a getter rather than a stored value, so each read calls stringResource again.
         * The property can therefore be read only inside composition, and it reflects the current
         * resources, for example after a locale change.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.color_token_l))

    val colorTokenO: RichTextContent.TextContent2
        /**
         * Uses the same getter pattern as colorTokenL, with its own resource.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.color_token_o))

    /**
     * A function form of the same plain wrapping, so like the getters it gives fresh text on each
     * call in composition.
     */
    @Composable
    fun annualDiscountTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.annual_discount_title))

    @Composable
    fun emptyGoalsHeadline(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.empty_goals_headline))

    /**
     * An argument-free wrapper; nothing here depends on goal data.
     */
    @Composable
    fun goalsHomeHeaderLabel(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goals_home_header_label))

    /** A sentence holding [text] (the goals home's learn-more phrase), bound to key "text". */
    @Composable
    fun sequenceHeading(text: CharSequence): RichTextContent = RichText(
        stringResource(StringResources.sequence_heading),
        listOf(VariableData(ComposeConfig.converter.convertComposed(text, VariableType.string), "text", VariableType.string)),
    ).buildVariableText()

    // Named factories the identity screens read.
    @Composable
    fun identityDeniedTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.identity_denied_title))

    /**
     * An argument-free title, like identityDeniedTitle above it.
     */
    @Composable
    fun identityVerificationTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.identity_verification_title))

    /**
     * The name is bound to key "name".
     */
    @Composable
    fun sequenceLabel(name: CharSequence): RichTextContent = RichText(
        stringResource(StringResources.sequence_label),
        listOf(VariableData(ComposeConfig.converter.convertComposed(name, VariableType.string), "name", VariableType.string)),
    ).buildVariableText()

    // automations: the goal details' toolbar title and its saved-goal toast
    @Composable
    fun sequenceBody(text: CharSequence): RichTextContent = sequenceContent(text)

    /**
     * The factory name and the resource name differ, and these lines are the only link between
     * them, so renaming either side means updating this line.
     */
    @Composable
    fun targetAmountTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_target_amount_title))

    /**
     * Passes two format arguments in order: value as a Float, then the date as
     * LocalDate.toString(). That gives ISO-8601 year-month-day text, not a locale-formatted date,
     * so the resource's first and second placeholders must accept those values in that order.
     */
    @Composable
    fun amountDateText(value: Float, dateText: LocalDate): RichTextContent.TextContent2 =
        RichTextContent.TextContent2(stringResource(StringResources.goal_amount_by_date, value, dateText.toString()))

    /**
     * Declared to return RichTextContent.Text rather than TextContent2. It and singleAccountHeader
     * are the only members here with that return type.
     */
    @Composable
    fun multipleAccountsHeader(): RichTextContent.Text = RichTextContent.Text(stringResource(StringResources.goal_accounts_header_many))

    /**
     * Neither account header takes a count, so the choice between the singular and plural header
     * is made outside this factory.
     */
    @Composable
    fun singleAccountHeader(): RichTextContent.Text = RichTextContent.Text(stringResource(StringResources.goal_accounts_header_one))

    @Composable
    fun weeklySavingsTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_weekly_savings_title))

    @Composable
    fun weeklySavingsCaption(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_weekly_savings_caption))

    /**
     * Unlike its neighbours, this name starts with a capital letter. value is the only format
     * argument of the weekly savings resource.
     */
    @Composable
    fun AmountEachWeek(value: Float): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_weekly_savings, value))

    @Composable
    fun recommendedSavingsTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_recommended_savings_title))

    @Composable
    fun getRecommendations(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_get_recommendations))

    /**
     * tag is passed straight through as a format argument. stringResource returns a String, so any
     * spans that tag carries do not survive into the result.
     */
    @Composable
    fun sequenceCaption(tag: CharSequence): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_recommendations_caption, tag))


    /**
     * Fixed toast text with no arguments.
     */
    @Composable
    fun successToastText(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.goal_updated_toast))

    // money: read by the add-payment-method screen (placeholder strings)
    @Composable
    fun allFundsWillBeTransferred(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_close_transfer_all))
    /**
     * Names its R class in full, but it is the same class imported above as StringResources, so
     * either spelling reaches the same ids.
     */
    @Composable
    fun continueToConfirmAccountClosure(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.add_payment_method_close_continue))

    // money: the money movement success screen's title (placeholder string)
    val toolbarTitle: RichTextContent.TextContent2
        /**
         * A property getter like colorTokenL: it can be read only inside composition, and each
         * read fetches the resource again.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_title))

    // money: money movement v2's account sheets' section titles (placeholder strings)
    @Composable
    fun primaryAccountsTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_primary_accounts_title))
    /**
     * The counterpart of primaryAccountsTitle, reading from the same resource class.
     */
    @Composable
    fun secondaryAccountsTitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_secondary_accounts_title))

    // money: the amounts money movement v2's success screen heads with (placeholder strings)
    @Composable
    fun floatValueD(value: Float): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_amount, value))
    /**
     * The arguments are passed as amount and then fmt, the reverse of the parameter order. So the
     * resource's first placeholder receives the Float and its second the fmt text, and changing
     * that order changes which placeholder each value fills.
     */
    @Composable
    fun frequencyText(fmt: String, amount: Float): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_amount_frequency, amount, fmt))
    // the check deposit's pending screen (the amount and what happens next)
    @Composable
    fun formatAmount(value: Float): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.mrdc_pending_amount, value))
    /**
     * This and formatAmount read from com.velvomex.app.R.string, not from StringResources, so
     * their ids come from that other R class.
     */
    @Composable
    fun subtitle(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(com.velvomex.app.R.string.mrdc_pending_subtitle))

    // start-home: the home feed's goals card (placeholder strings)
    val savingsGoalsTitle: RichTextContent.TextContent2
        /**
         * The four getters from here share one shape: each access makes a fresh stringResource
         * read with no arguments.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.home_goals_title))
    val goalSingular: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.home_goals_goal))
    /**
     * The plural counterpart of goalSingular. Which of the two to show is not decided here.
     */
    val goalPlural: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.home_goals_goals))
    val savingToSuccess: RichTextContent.TextContent2
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.home_goals_saving_to_success))

    // profile: subscription management's billing and payment method texts, and the fee payment method's (placeholder strings)
    @Composable
    fun billingFrequencyMonthlyToast(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_billing_frequency_monthly_toast))
    /**
     * The yearly counterpart of billingFrequencyMonthlyToast. Both return fixed text with no
     * argument.
     */
    @Composable
    fun billingFrequencyYearlyToast(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_billing_frequency_yearly_toast))
    @Composable
    fun missingPaymentMethodAlert(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_missing_payment_method_alert))
    @Composable
    fun paymentMethodCaption(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_payment_method_caption))
    @Composable
    fun infoAlertText(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_info_alert_text))
    @Composable
    fun colorTokenK(): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_color_token_k))
    /**
     * value is the only format argument, and the Float is formatted by the resource's own
     * specifier.
     */
    @Composable
    fun floatValueB(value: Float): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_float_value_b, value))
    /**
     * Each of the three date factories from here passes LocalDate.toString(), so its placeholder
     * always receives ISO-8601 text; they differ only in the resource used.
     */
    @Composable
    fun transactionDateLabel(date: LocalDate): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_transaction_date_label, date.toString()))
    @Composable
    fun transactionDateText(date: LocalDate): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_transaction_date_text, date.toString()))
    @Composable
    fun transactionDateShortText(date: LocalDate): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_transaction_date_short_text, date.toString()))
    val colorTokenU: RichTextContent.TextContent2
        /**
         * Getter-backed, so like the other properties it must be read during composition.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_color_token_u))
    val replaceCardLink: RichTextContent.TextContent2
        /**
         * Only the resource text is produced here; properties take no parameters, so unlike the
         * numbered factories there is no callback to pass.
         */
        @Composable get() = RichTextContent.TextContent2(stringResource(StringResources.compose_factory_replace_card_link))
}
