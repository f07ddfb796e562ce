/*
 * Serves the bank benefits screen's texts through one internal helper, bankBenefitsText, which
 * forwards a resource id and any format arguments to stringResource and wraps the result in
 * TextContent2. The objects only choose the id; headers that show a value pass that value on as
 * the format argument. Every function returns the wider RichTextContent type. DisclosuresTitle
 * splits the lookup in two: TEXT yields the id and resolve turns an id into text.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R
import com.velvomex.banjo.types.compose.RichTextContent

// text holders the bank benefits screen reads and that existed nowhere (placeholder strings)

@Composable
internal fun bankBenefitsText(id: Int, vararg args: Any): RichTextContent.TextContent2 = RichTextContent.TextContent2(stringResource(id, *args))

/** The bank benefits screen's title. */
object BenefitsTitleCopy {
    @Composable
    fun title(): RichTextContent = bankBenefitsText(R.string.bank_benefits_title)
}

/** The values the benefits' headers show. */
object BenefitsValueCopy {
    /**
     * Values exist for benefits one, two, four, five and six. The headers for benefits three and
     * seven take no value argument in BenefitsCopy.
     */
    @Composable
    fun firstBenefitValue(): RichTextContent = bankBenefitsText(R.string.bank_benefits_value_one)

    @Composable
    fun secondBenefitValue(): RichTextContent = bankBenefitsText(R.string.bank_benefits_value_two)

    @Composable
    fun fourthBenefitValue(): RichTextContent = bankBenefitsText(R.string.bank_benefits_value_four)

    @Composable
    fun fifthBenefitValue(): RichTextContent = bankBenefitsText(R.string.bank_benefits_value_five)

    @Composable
    fun sixthBenefitValue(): RichTextContent = bankBenefitsText(R.string.bank_benefits_value_six)
}

/** The second benefit's header, with its value. */
object SecondBenefitCopy {
    /**
     * Same shape as the value headers in BenefitsCopy, but kept in its own object; the value is
     * the single format argument of bank_benefits_header_two.
     */
    @Composable
    fun header(value: String): RichTextContent = bankBenefitsText(R.string.bank_benefits_header_two, value)
}

/** The benefits' headers (with their values where they have one) and bodies. */
object BenefitsCopy {
    /**
     * Example: firstBenefitHeader(v) calls stringResource(R.string.bank_benefits_header_one, v),
     * so v lands wherever that string's format placeholder sits.
     */
    @Composable
    fun firstBenefitHeader(value: String): RichTextContent = bankBenefitsText(R.string.bank_benefits_header_one, value)

    @Composable
    fun firstBenefitBody(): RichTextContent = bankBenefitsText(R.string.bank_benefits_body_one)

    @Composable
    fun secondBenefitBody(): RichTextContent = bankBenefitsText(R.string.bank_benefits_body_two)

    @Composable
    fun thirdBenefitHeader(): RichTextContent = bankBenefitsText(R.string.bank_benefits_header_three)

    @Composable
    fun thirdBenefitBody(): RichTextContent = bankBenefitsText(R.string.bank_benefits_body_three)

    @Composable
    fun fourthBenefitHeader(value: String): RichTextContent = bankBenefitsText(R.string.bank_benefits_header_four, value)

    @Composable
    fun fourthBenefitBody(): RichTextContent = bankBenefitsText(R.string.bank_benefits_body_four)

    @Composable
    fun fifthBenefitHeader(value: String): RichTextContent = bankBenefitsText(R.string.bank_benefits_header_five, value)

    @Composable
    fun fifthBenefitBody(): RichTextContent = bankBenefitsText(R.string.bank_benefits_body_five)

    @Composable
    fun sixthBenefitHeader(value: String): RichTextContent = bankBenefitsText(R.string.bank_benefits_header_six, value)

    @Composable
    fun sixthBenefitBody(): RichTextContent = bankBenefitsText(R.string.bank_benefits_body_six)

    @Composable
    fun seventhBenefitHeader(): RichTextContent = bankBenefitsText(R.string.bank_benefits_header_seven)

    @Composable
    fun seventhBenefitBody(): RichTextContent = bankBenefitsText(R.string.bank_benefits_body_seven)
}

/** The title of the bank benefits' disclosures sheet, read by its key. */
object DisclosuresTitle {
    /**
     * A plain getter that returns the resource id itself, not text. It can be read outside
     * composition and handed to resolve later.
     */
    val TEXT: Int get() = R.string.bank_benefits_disclosures_title

    /**
     * Accepts any string resource id, with no format arguments. resolve(TEXT) gives the
     * disclosures title; any other id gives that other string.
     */
    @Composable
    fun resolve(key: Int): RichTextContent = bankBenefitsText(key)
}
