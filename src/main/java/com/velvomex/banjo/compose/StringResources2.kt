/*
 * Collects composable accessors that return localized text as RichTextContent. Every parameterless
 * member looks up one string resource with stringResource and wraps it unchanged in
 * RichTextContent.TextContent. The members that take a citation, amount or percent instead
 * delegate to a builder function and return whatever it produces. Nothing is cached between calls,
 * so each call reads the resource again, and every member must be called from composable code.
 */
package com.velvomex.banjo.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.velvomex.android.banjo.compose.R.string as StringResources
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.banjo.types.compose.RichTextVariables

/**
 * The object has no fields, so its members share no state. In this file StringResources is an
 * import alias for R.string from com.velvomex.android.banjo.compose, a different import from the
 * StringResources used by the citation builders.
 */
object StringResources2 {

    /**
     * This is the pattern for the plain accessors that follow. stringResource resolves the id
     * against the configuration read during composition, so a locale change yields new text on the
     * next recomposition. TextContent receives only the string, with no callback.
     */
    @Composable
    fun stringResourceA(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceA))

    @Composable
    fun stringResourceB(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceB))

    @Composable
    fun stringResourceC(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceC))

    @Composable
    fun stringResourceD(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceD))

    @Composable
    fun stringResourceE(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceE))

    @Composable
    fun stringResourceF(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceF))

    @Composable
    fun stringResourceG(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceG))

    @Composable
    fun stringResourceH(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceH))

    @Composable
    fun stringResourceI(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceI))

    @Composable
    fun stringResourceJ(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceJ))

    @Composable
    fun stringResourceK(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceK))

    /**
     * There is no stringResourceL; this member delegates to citationLabel4Text and passes the
     * citation and the optional String callback as given.
     */
    @Composable
    fun citationComponentL(
        citation: CharSequence,
        onLinkClicked: ((String) -> Unit)? = null
    ): RichTextContent =
        citationLabel4Text(citation, onLinkClicked)

    @Composable
    fun stringResourceM(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceM))

    /**
     * Returns exactly what buildCitationPrompt builds. The citation is converted through
     * ComposeConfig's converter and merged into the citationPrompt template, and the optional
     * callback keeps its (String) -> Unit type.
     */
    @Composable
    fun citationComponentN(
        citation: CharSequence,
        onLinkClicked: ((String) -> Unit)? = null
    ): RichTextContent =
        buildCitationPrompt(citation, onLinkClicked)

    @Composable
    fun stringResourceO(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceO))

    @Composable
    fun stringResourceP(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceP))

    @Composable
    fun stringResourceQ(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceQ))

    @Composable
    fun stringResourceR(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceR))

    @Composable
    fun stringResourceS(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceS))

    @Composable
    fun stringResourceT(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceT))

    @Composable
    fun stringResourceU(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceU))

    @Composable
    fun stringResourceV(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceV))

    @Composable
    fun stringResourceW(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceW))

    @Composable
    fun stringResourceX(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceX))

    @Composable
    fun stringResourceY(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceY))

    @Composable
    fun stringResourceZ(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceZ))

    /**
     * Delegates to citationLabel1Text. The numbered label builders do not follow letter order:
     * LowerA uses label 1, LowerE label 2, LowerQ label 3 and L label 4.
     */
    @Composable
    fun citationComponentLowerA(
        citation: CharSequence,
        onLinkClicked: ((String) -> Unit)? = null
    ): RichTextContent =
        citationLabel1Text(citation, onLinkClicked)

    /**
     * The amount is forwarded untouched, with no formatting or range check here. The callback has
     * a RichTextVariables receiver, unlike the String callbacks of the citation-label members.
     */
    @Composable
    fun resourceComponentA0(
        amount: Int,
        onLinkClicked: (RichTextVariables.() -> Unit)? = null
    ): RichTextContent =
        transactionFeeLabelText(amount, onLinkClicked)

    /**
     * This is the only citation member whose citation may be null. The null goes to
     * discountPercent without a check, so that function decides how it renders.
     */
    @Composable
    fun citationComponentB0(
        citation: CharSequence?,
        onLinkClicked: (RichTextVariables.() -> Unit)? = null
    ): RichTextContent =
        discountPercent(citation, onLinkClicked)

    /**
     * No stringResourceLowerA exists; the LowerA slot is the citationLabel1Text delegate above.
     */
    @Composable
    fun stringResourceLowerB(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerB))

    @Composable
    fun stringResourceLowerC(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerC))

    @Composable
    fun stringResourceLowerD(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerD))

    /**
     * Delegates to citationLabel2Text, passing the citation and the optional String callback
     * unchanged.
     */
    @Composable
    fun citationComponentLowerE(
        citation: CharSequence,
        onLinkClicked: ((String) -> Unit)? = null
    ): RichTextContent =
        citationLabel2Text(citation, onLinkClicked)

    @Composable
    fun stringResourceLowerF(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerF))

    @Composable
    fun stringResourceLowerG(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerG))

    @Composable
    fun stringResourceLowerH(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerH))

    @Composable
    fun stringResourceLowerI(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerI))

    @Composable
    fun stringResourceLowerJ(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerJ))

    @Composable
    fun stringResourceLowerK(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerK))

    @Composable
    fun stringResourceLowerL(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerL))

    @Composable
    fun stringResourceLowerM(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerM))

    @Composable
    fun stringResourceLowerN(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerN))

    @Composable
    fun stringResourceLowerO(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerO))

    @Composable
    fun stringResourceLowerP(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerP))

    /**
     * Delegates to citationLabel3Text with the same pass-through argument handling as the other
     * numbered labels.
     */
    @Composable
    fun citationComponentLowerQ(
        citation: CharSequence,
        onLinkClicked: ((String) -> Unit)? = null
    ): RichTextContent =
        citationLabel3Text(citation, onLinkClicked)

    /**
     * The percent is forwarded as a raw Int with no bounds check, so 150 or -5 reaches
     * transactionFeePercentText as given. This member and stringResourceR are separate, and the
     * shared letter does not tie them to one resource.
     */
    @Composable
    fun resourceComponentR(
        percent: Int,
        onLinkClicked: (RichTextVariables.() -> Unit)? = null
    ): RichTextContent =
        transactionFeePercentText(percent, onLinkClicked)

    @Composable
    fun stringResourceLowerS(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerS))

    @Composable
    fun stringResourceLowerT(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerT))

    @Composable
    fun stringResourceLowerU(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerU))

    @Composable
    fun stringResourceLowerV(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerV))

    @Composable
    fun stringResourceLowerW(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerW))

    /**
     * Accepts a nullable percent and forwards it unchanged. For example, resourceComponentX(null)
     * and resourceComponentX(15) both go straight to discountPercentText, which alone decides what
     * each shows.
     */
    @Composable
    fun resourceComponentX(
        percent: Int?,
        onLinkClicked: (RichTextVariables.() -> Unit)? = null
    ): RichTextContent =
        discountPercentText(percent, onLinkClicked)

    @Composable
    fun stringResourceLowerY(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerY))

    /**
     * This is the last plain accessor before subtitle, which follows the same
     * stringResource-into-TextContent pattern.
     */
    @Composable
    fun stringResourceLowerZ(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.stringResourceLowerZ))

    // Named accessor the celebration screen reads.
    @Composable
    fun subtitle(): RichTextContent.TextContent =
        RichTextContent.TextContent(stringResource(StringResources.subtitle))
}
