/*
 * Holds a complete text scale of Compose TextStyle values, in plain and numeral sets, and exposes
 * many role names that each read straight through to one entry of that scale. The roles are
 * computed getters and functions with no backing fields. A copy() that replaces a scale entry
 * therefore changes every role that points at it on the new instance. Only constructor parameters
 * take part in the generated equals, hashCode, copy and toString, so two instances are equal
 * exactly when their scale entries match.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.ui.text.TextStyle

/**
 * Every parameter is required and has no default, so building an instance means supplying all
 * scale entries. Positional calls must follow this exact order, where bodyLargeStandard comes
 * before bodyXLStandard.
 */
data class SdsTypography(
    /* ---------- display ---------- */
    val displayXL: TextStyle,
    val displayLarge: TextStyle,

    /* ---------- header ---------- */
    val header2XL: TextStyle,
    val headerXL: TextStyle,
    val headerLarge: TextStyle,
    val headerMedium: TextStyle,
    val headerSmall: TextStyle,
    val headerXS: TextStyle,
    val header2XS: TextStyle,

    /* ---------- body (standard / emphasize / link) ---------- */
    val bodyLargeStandard: TextStyle,
    val bodyXLStandard: TextStyle,
    val bodyXLEmphasize: TextStyle,
    val bodyXLLink: TextStyle,
    val bodyLargeEmphasize: TextStyle,
    val bodyLargeLink: TextStyle,
    val bodyMediumStandard: TextStyle,
    val bodyMediumEmphasize: TextStyle,
    val bodyMediumLink: TextStyle,
    val bodySmallStandard: TextStyle,
    val bodySmallEmphasize: TextStyle,
    val bodySmallLink: TextStyle,

    /* ---------- label ---------- */
    val labelLargeStandard: TextStyle,
    val labelXLStandard: TextStyle,
    val labelLargeEmphasize: TextStyle,
    val labelXLEmphasize: TextStyle,
    val labelMediumStandard: TextStyle,
    val labelMediumEmphasize: TextStyle,
    val labelSmallStandard: TextStyle,
    val labelXSStandard: TextStyle,
    val labelSmallEmphasize: TextStyle,
    val labelXSEmphasize: TextStyle,

    /* ---------- legal / caption ---------- */
    val legalStandard: TextStyle,
    val legalLink: TextStyle,
    val captionLargeStandard: TextStyle,
    val captionLargeEmphasize: TextStyle,
    val captionMediumStandard: TextStyle,
    val captionMediumEmphasize: TextStyle,
    val captionSmallStandard: TextStyle,
    val captionSmallEmphasize: TextStyle,

    /* ---------- NUMERAL ---------- */
    val numeralDisplayXL: TextStyle,
    val numeralDisplayLarge: TextStyle,

    val numeralHeader2XL: TextStyle,
    val numeralHeaderXL: TextStyle,
    val numeralHeaderLarge: TextStyle,
    val numeralHeaderMedium: TextStyle,
    val numeralHeaderSmall: TextStyle,
    val numeralHeaderXS: TextStyle,
    val numeralHeader2XS: TextStyle,

    val numeralBodyLargeStandard: TextStyle,
    val numeralBodyLargeEmphasize: TextStyle,
    val numeralBodyMediumStandard: TextStyle,
    val numeralBodyMediumEmphasize: TextStyle,
    val numeralBodySmallStandard: TextStyle,
    val numeralBodySmallEmphasize: TextStyle,

    val numeralLabelLarge: TextStyle,
    val numeralLabelXL: TextStyle,
    val numeralLabelMedium: TextStyle,
    val numeralLabelSmall: TextStyle,

    val numeralCaptionLargeStandard: TextStyle,
    val numeralCaptionLargeEmphasize: TextStyle,
    val numeralCaptionMediumStandard: TextStyle,
    val numeralCaptionMediumEmphasize: TextStyle,
    val numeralCaptionSmallStandard: TextStyle,
    val numeralCaptionSmallEmphasize: TextStyle
) {
    /* The roles components name, over the scale above. */
    val assistive: TextStyle get() = captionMediumStandard
    // avatarLabel, buttonMedium, avatarText() and alertLabel() all resolve to
    // labelMediumEmphasize, so copy(labelMediumEmphasize = s) restyles all four together.
    val avatarLabel: TextStyle get() = labelMediumEmphasize
    val body: TextStyle get() = bodyMediumStandard
    // body1 and bodyLarge share bodyLargeStandard, while body, bodyMedium, primary, rowText and
    // bodyText share bodyMediumStandard.
    val body1: TextStyle get() = bodyLargeStandard
    val bodyLarge: TextStyle get() = bodyLargeStandard
    val bodyMedium: TextStyle get() = bodyMediumStandard
    val bodySmall: TextStyle get() = bodySmallStandard
    // Button roles use the emphasized label tier and scale by size: large, medium and small map to
    // labelLargeEmphasize, labelMediumEmphasize and labelSmallEmphasize.
    val buttonLarge: TextStyle get() = labelLargeEmphasize
    val buttonMedium: TextStyle get() = labelMediumEmphasize
    val buttonSmall: TextStyle get() = labelSmallEmphasize
    val caption: TextStyle get() = captionMediumStandard
    val choiceLabel: TextStyle get() = bodyMediumEmphasize
    // a detail row's label and value
    val fieldLabel: TextStyle get() = bodyMediumStandard
    // fieldLabel and fieldValue share the medium body size and differ only in weight: fieldLabel
    // is standard, fieldValue is emphasize.
    val fieldValue: TextStyle get() = bodyMediumEmphasize
    val choiceValue: TextStyle get() = bodyMediumStandard
    val captionStyle: TextStyle get() = captionMediumStandard
    val columnHeader: TextStyle get() = captionMediumEmphasize
    // header, header1 and heading all give headerMedium, while header0 is one step larger at
    // headerLarge.
    val header: TextStyle get() = headerMedium
    val subheader: TextStyle get() = headerSmall // the earn-as-you-spend sheet
    val header0: TextStyle get() = headerLarge
    val header1: TextStyle get() = headerMedium
    val headerText: TextStyle get() = headerSmall
    val heading: TextStyle get() = headerMedium
    val headline: TextStyle get() = headerLarge
    val headlineCentered: TextStyle get() = headerLarge
    val label: TextStyle get() = labelMediumStandard
    val linkEmphasized: TextStyle get() = bodyMediumLink
    val link: TextStyle get() = bodyMediumLink
    // Unlike the other link roles around it, this one reads bodyMediumStandard rather than
    // bodyMediumLink.
    val linkMedium100Base: TextStyle get() = bodyMediumStandard
    val linkMedium100Underline: TextStyle get() = bodyMediumLink
    val linkRegular: TextStyle get() = bodyMediumLink
    // overline takes the emphasized variant of the small caption.
    val overline: TextStyle get() = captionSmallEmphasize
    val primary: TextStyle get() = bodyMediumStandard
    val rowText: TextStyle get() = bodyMediumStandard
    val secondary: TextStyle get() = bodySmallStandard
    val sectionHeader: TextStyle get() = headerSmall
    val small: TextStyle get() = bodySmallStandard
    // subheaderText draws from the label tier, whereas subheader draws from the header tier at
    // headerSmall.
    val subheaderText: TextStyle get() = labelSmallStandard
    val subtitle: TextStyle get() = bodyMediumEmphasize
    val subtitleStyle: TextStyle get() = bodyMediumEmphasize
    val tableLabel: TextStyle get() = bodySmallStandard
    val title: TextStyle get() = headerSmall
    // titleMedium and toolbarHeader sit one step below title, at headerXS.
    val titleMedium: TextStyle get() = headerXS
    val titleStyle: TextStyle get() = headerSmall
    val toolbarHeader: TextStyle get() = headerXS
    val typographyCaption: TextStyle get() = captionMediumStandard
    fun alertLabel(): TextStyle = labelMediumEmphasize
    fun avatarText(): TextStyle = labelMediumEmphasize
    // Kotlin lets these functions share names with the properties above. Each call reads its
    // property, which reads the scale, so buttonSmall() resolves through buttonSmall to
    // labelSmallEmphasize.
    fun buttonLarge(): TextStyle = buttonLarge
    fun buttonMedium(): TextStyle = buttonMedium
    fun buttonSmall(): TextStyle = buttonSmall
    fun dateText(): TextStyle = captionMediumStandard
    // legalCta() and legalText() are function forms of the two legal entries, legalLink and
    // legalStandard.
    fun legalCta(): TextStyle = legalLink
    fun legalText(): TextStyle = legalStandard

    // automations: the goal screens' text style names
    val amount: TextStyle get() = headerMedium
    // sectionTitle matches title and sectionHeader at headerSmall. amount uses headerMedium and
    // displayValue uses headerLarge.
    val sectionTitle: TextStyle get() = headerSmall
    val bodyText: TextStyle get() = bodyMediumStandard
    val displayValue: TextStyle get() = headerLarge
    val emphasis: TextStyle get() = bodyMediumEmphasize
    val cardDetail: TextStyle get() = bodySmallStandard
    // cardTitle comes from the label tier at its large emphasized size, not from the header tier.
    val cardTitle: TextStyle get() = labelLargeEmphasize
    val captionText: TextStyle get() = captionMediumStandard
    val bodyStyle: TextStyle get() = bodyMediumStandard
    val bodyLink: TextStyle get() = bodyMediumLink

    // the bank value prop's link style
    val linkStyle: TextStyle get() = link

    // profile: the refund policy's headline; the subscription's payment method
    val headlineStyle: TextStyle get() = headerMedium
    // bodyEmphasis, emphasis, bodyEmphasized, subtitle and choiceLabel all resolve to
    // bodyMediumEmphasize.
    val bodyEmphasis: TextStyle get() = bodyMediumEmphasize

    // the self-managed schedule screen's text roles
    val bodyEmphasized: TextStyle get() = bodyMediumEmphasize
    val title3Heading: TextStyle get() = headerSmall
    // footnote is the standard weight of the small caption, while overline is its emphasized
    // weight.
    val footnote: TextStyle get() = captionSmallStandard
    // disclosureLink and legalCta() both read legalLink, so they always return the same style.
    val disclosureLink: TextStyle get() = legalLink
}
