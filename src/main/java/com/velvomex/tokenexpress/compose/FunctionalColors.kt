/*
 * Defines the theme's colour palette as one immutable value that Compose components read. The
 * constructor holds the colours a caller can override, each with a default, and the body adds
 * named roles over them. A role is a getter or a function that either reads a constructor colour,
 * and so follows any copy() of the palette, or returns a fixed ARGB value that no constructor
 * argument changes. Roles are recomputed on each read and take no part in equals, hashCode or
 * copy, since a data class uses only its constructor properties for these.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The colour tokens components read through [SdsTheme.colors]. The defaults are the light set;
 * getters keep their plain JVM names, as the compiled Java components call them.
 */
@Immutable
data class SdsColors(
    @get:JvmName("getTextPrimary") val textPrimary: Color = Color(0xFF1B1B1F),
    @get:JvmName("getText") val text: Color = Color(0xFF1B1B1F),
    @get:JvmName("getOnSurface") val onSurface: Color = Color(0xFF1B1B1F),
    @get:JvmName("getTextSecondary") val textSecondary: Color = Color(0xFF5F6368),
    @get:JvmName("getPrimary") val primary: Color = Color(0xFF1A73E8),
    @get:JvmName("getSurface") val surface: Color = Color(0xFFFFFFFF),
    @get:JvmName("getContent") val content: Color = Color(0xFF1B1B1F),
    @get:JvmName("getBackground") val background: Color = Color(0xFFFFFFFF),
    @get:JvmName("getContentPrimary") val contentPrimary: Color = Color(0xFF1B1B1F),
    @get:JvmName("getTextColor") val textColor: Color = Color(0xFF1B1B1F),
    // The account summaries draw it on the feed's light page and on a 12 % tint of backgroundInverse.
    @get:JvmName("getTextInverse") val textInverse: Color = Color(0xFF1B1B1F),
    @get:JvmName("getTextDefault") val textDefault: Color = Color(0xFF1B1B1F),
    @get:JvmName("getLegalText") val legalText: Color = Color(0xFF5F6368),
    @get:JvmName("getPrimaryText") val primaryText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getForeground") val foreground: Color = Color(0xFF1B1B1F),
    @get:JvmName("getError") val error: Color = Color(0xFFC5221F),
    @get:JvmName("getHeaderText") val headerText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getTextMutedOnDark") val textMutedOnDark: Color = Color(0xFFFFFFFF),
    @get:JvmName("getToken1") val token1: Color = Color(0xFF1B1B1F),
    @get:JvmName("getOnSurfaceVariant") val onSurfaceVariant: Color = Color(0xFF5F6368),
    @get:JvmName("getTextPrimaryDefault") val textPrimaryDefault: Color = Color(0xFF1B1B1F),
    @get:JvmName("getBodyText") val bodyText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getHeadlineText") val headlineText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getCardText") val cardText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getRowText") val rowText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getToolbarBackground") val toolbarBackground: Color = Color(0xFFFFFFFF),
    @get:JvmName("getTextWarning") val textWarning: Color = Color(0xFF9A5400),
    @get:JvmName("getSurfaceDefault") val surfaceDefault: Color = Color(0xFFFFFFFF),
    @get:JvmName("getTextTertiary") val textTertiary: Color = Color(0xFF5F6368),
    @get:JvmName("getTextOnSurface") val textOnSurface: Color = Color(0xFF1B1B1F),
    @get:JvmName("getTextNeutral") val textNeutral: Color = Color(0xFF5F6368),
    @get:JvmName("getColumnHeaderText") val columnHeaderText: Color = Color(0xFF5F6368),
    @get:JvmName("getContentSecondary") val contentSecondary: Color = Color(0xFF5F6368),
    @get:JvmName("getOnBackground") val onBackground: Color = Color(0xFF1B1B1F),
    @get:JvmName("getAccent") val accent: Color = Color(0xFF1A73E8),
    @get:JvmName("getAccentOverlay") val accentOverlay: Color = Color(0x1F000000),
    @get:JvmName("getBackgroundPrimary") val backgroundPrimary: Color = Color(0xFFFFFFFF),
    @get:JvmName("getBackgroundSecondary") val backgroundSecondary: Color = Color(0xFF5F6368),
    @get:JvmName("getBannerBackground") val bannerBackground: Color = Color(0xFFFFFFFF),
    @get:JvmName("getBannerOverlay") val bannerOverlay: Color = Color(0x1F000000),
    @get:JvmName("getBorder") val border: Color = Color(0xFFDADCE0),
    @get:JvmName("getBorderError") val borderError: Color = Color(0xFFC5221F),
    @get:JvmName("getContentError") val contentError: Color = Color(0xFFC5221F),
    @get:JvmName("getContentSelected") val contentSelected: Color = Color(0xFF1B1B1F),
    @get:JvmName("getContentUnselected") val contentUnselected: Color = Color(0xFF5F6368),
    @get:JvmName("getDivider") val divider: Color = Color(0xFFDADCE0),
    @get:JvmName("getEmphasis") val emphasis: Color = Color(0xFF1A73E8),
    @get:JvmName("getFocusOutline") val focusOutline: Color = Color(0xFFDADCE0),
    @get:JvmName("getGradientSmall1End") val gradientSmall1End: Color = Color(0xFF174EA6),
    @get:JvmName("getGradientSmall1Start") val gradientSmall1Start: Color = Color(0xFF1A73E8),
    @get:JvmName("getGradientSmall4End") val gradientSmall4End: Color = Color(0xFF137333),
    @get:JvmName("getGradientSmall4Start") val gradientSmall4Start: Color = Color(0xFF188038),
    @get:JvmName("getHighlight") val highlight: Color = Color(0xFF1A73E8),
    @get:JvmName("getInactive") val inactive: Color = Color(0xFFBDC1C6),
    @get:JvmName("getInactiveOverlay") val inactiveOverlay: Color = Color(0xFFBDC1C6),
    @get:JvmName("getInteractionProminentDefault") val interactionProminentDefault: Color = Color(0xFF1A73E8),
    @get:JvmName("getMuted") val muted: Color = Color(0xFF5F6368),
    @get:JvmName("getNeutralOverlay") val neutralOverlay: Color = Color(0x1F000000),
    @get:JvmName("getOutline") val outline: Color = Color(0xFFDADCE0),
    // Opaque: a link row draws its text in it; the state layers over it take their own alpha.
    @get:JvmName("getOverlay") val overlay: Color = Color(0xFF1B1B1F),
    @get:JvmName("getSelectedBackground") val selectedBackground: Color = Color(0xFFFFFFFF),
    @get:JvmName("getSelectedIndicator") val selectedIndicator: Color = Color(0xFF1A73E8),
    @get:JvmName("getStateLayer") val stateLayer: Color = Color(0x1F000000),
    @get:JvmName("getStateLayerColor") val stateLayerColor: Color = Color(0x1F000000),
    @get:JvmName("getSubdued") val subdued: Color = Color(0xFF5F6368),
    @get:JvmName("getTypeColor11") val typeColor11: Color = Color(0xFF1A73E8),
    @get:JvmName("getTypeColor9") val typeColor9: Color = Color(0xFF1A73E8),
    @get:JvmName("getUncheckedFill") val uncheckedFill: Color = Color(0xFFBDC1C6),
) {
    /* Named roles over the palette above, as the components read them. */
    val backgroundBrand: Color get() = primary
    // Fixed roles like this one ignore the constructor. SdsColors().copy(primary = Color.Red)
    // turns backgroundBrand red, yet backgroundFail stays 0xFFFCE8E6. To change a fixed role, edit
    // its own line.
    val backgroundFail: Color get() = Color(0xFFFCE8E6)
    val backgroundNeutral: Color get() = Color(0xFFF1F3F4)
    // backgroundNormal, baseBg, c() and background() all read background, so one copy(background =
    // ...) moves the four together.
    val backgroundNormal: Color get() = background
    val backgroundSuccess: Color get() = Color(0xFFE6F4EA)
    val backgroundWarning: Color get() = Color(0xFFFEF7E0)
    val baseBg: Color get() = background
    // Many roles read textPrimary, among them baseContrast, headingText, iconDefault, itemText and
    // titleText. With the defaults, each of them returns 0xFF1B1B1F.
    val baseContrast: Color get() = textPrimary
    val containerLow: Color get() = Color(0xFFF8F9FA)
    val headingText: Color get() = textPrimary
    val contrastTertiary: Color get() = textTertiary
    val iconAccentStrong: Color get() = Color(0xFFD2E3FC)
    val iconDefault: Color get() = textPrimary
    // This is a fixed value. surfaceInverse and backgroundInverse() read it, so neither can be
    // changed through the constructor.
    val inverse: Color get() = Color(0xFF1B1B1F)
    // inversePrimary and onError both read textInverse, so passing textInverse to the constructor
    // changes them together.
    val inversePrimary: Color get() = textInverse
    val inverseSecondary: Color get() = Color(0xFFFFFFFF)
    // inverseSecondary and inverseTertiary are fixed white, as are the on-inverse secondary and
    // surface loading indicator colours below, so none of them follow textInverse.
    val inverseTertiary: Color get() = Color(0xFFFFFFFF)
    val itemText: Color get() = textPrimary
    // This one reads textPrimary, unlike the two on-inverse indicators after it, which are fixed
    // white. With the defaults it returns 0xFF1B1B1F.
    val loadingIndicatorOnInverseHighlightDefault: Color get() = textPrimary
    val loadingIndicatorOnInverseSecondaryDefault: Color get() = Color(0xFFFFFFFF)
    val loadingIndicatorOnInverseSurfaceDefault: Color get() = Color(0xFFFFFFFF)
    val loadingIndicatorOnSurfaceDefault: Color get() = textPrimary
    val loadingIndicatorOnSurfacePrimaryDefault: Color get() = primary
    val onError: Color get() = textInverse
    val onOutlineSelected: Color get() = Color(0xFFFFFFFF)
    // onPrimary() below reads this property, so the two always agree.
    val onPrimary: Color get() = Color(0xFFFFFFFF)
    val outlineSelected: Color get() = textPrimary
    // positive follows gradientSmall4End, and textPositive, textSuccess, textPositiveDefault and
    // foregroundSuccess() all read positive. By default the four return 0xFF137333, and
    // copy(gradientSmall4End = X) makes each of them X.
    val positive: Color get() = gradientSmall4End
    // The alpha byte 0x80 is 128 of 255, so the scrim is black at about 50 % opacity over the
    // content beneath.
    val scrim: Color get() = Color(0x80000000)
    val secondaryBorderSelected: Color get() = textPrimary
    val secondaryContainer: Color get() = Color(0xFF3C4043)
    val secondarySelected: Color get() = Color(0xFF174EA6)
    val selectedColumn: Color get() = Color(0xFFF1F3F4)
    // sheetBackground, sheetToolbarBackground, cardBackground, surfaceBase and surface() all read
    // surface, so they follow copy(surface = ...).
    val sheetBackground: Color get() = surface
    val sheetToolbarBackground: Color get() = surface
    // skeletonBackground, surfaceActive and surfaceContainerHigh are separate literals of the same
    // value, so each line has to be changed on its own.
    val skeletonBackground: Color get() = Color(0xFFE8EAED)
    val subheaderText: Color get() = textSecondary
    val surfaceActive: Color get() = Color(0xFFE8EAED)
    val surfaceContainer: Color get() = Color(0xFFF1F3F4)
    val surfaceContainerHigh: Color get() = Color(0xFFE8EAED)
    val surfaceContainerHighest: Color get() = Color(0xFFDADCE0)
    val surfaceContainerLow: Color get() = Color(0xFFF8F9FA)
    // Of the container steps, only surfaceContainerLowest reads a constructor colour.
    // surfaceContainer, its High, Highest and Low steps, and containerLow are all fixed and ignore
    // copy(surface = ...).
    val surfaceContainerLowest: Color get() = surface
    val surfaceInverse: Color get() = inverse
    // automations: the goal screens' colour names
    val surfaceAccent: Color get() = Color(0xFFF1F3F4)
    val textPositive: Color get() = positive
    val cardBackground: Color get() = surface
    val surfaceLayerSecondary: Color get() = Color(0xFFF8F9FA)
    val textBrand: Color get() = Color(0xFFFFFFFF)
    val textFail: Color get() = error
    val textNormal: Color get() = textPrimary
    // Reads textMutedOnDark, which is white by default; it does not follow textSecondary.
    val textSecondaryInverse: Color get() = textMutedOnDark
    val textOnBanner: Color get() = textPrimary
    val textSuccess: Color get() = positive
    val titleText: Color get() = textPrimary
    val textPositiveDefault: Color get() = positive
    // the bank value prop's benefits container
    val containerBackground: Color get() = containerLow
    // From here on, each function pins its Java method name to its Kotlin name with @JvmName. A
    // body that names a same-named property without parentheses, as backgroundBrand(), divider(),
    // surface() and background() do, reads that property and does not call itself.
    @JvmName("H") fun H(): Color = textPrimary
    // Reads backgroundWarning, the fixed 0xFFFEF7E0 role above, so no constructor colour stands
    // behind it.
    @JvmName("alertBackground") fun alertBackground(): Color = backgroundWarning
    @JvmName("alertText") fun alertText(): Color = textPrimary
    @JvmName("backgroundBrand") fun backgroundBrand(): Color = backgroundBrand
    // This value is fixed and kept apart from error, which textFail reads. copy(error = X) turns
    // textFail X, while backgroundError() and foregroundError() keep their own values.
    @JvmName("backgroundError") fun backgroundError(): Color = Color(0xFF1B1B1F)
    @JvmName("backgroundInverse") fun backgroundInverse(): Color = inverse
    @JvmName("backgroundInverseHighlight") fun backgroundInverseHighlight(): Color = Color(0xFFFFFFFF)
    @JvmName("backgroundNeutral") fun backgroundNeutral(): Color = backgroundNeutral
    @JvmName("backgroundSuccess") fun backgroundSuccess(): Color = backgroundSuccess
    @JvmName("backgroundWarning") fun backgroundWarning(): Color = backgroundWarning
    @JvmName("borderColor") fun borderColor(): Color = border
    // The alpha byte 0x33 is 51 of 255, so brighten() is white and dim() is black, each at about
    // 20 % opacity.
    @JvmName("brighten") fun brighten(): Color = Color(0x33FFFFFF)
    @JvmName("brightenIcon") fun brightenIcon(): Color = Color(0xFFFFFFFF)
    @JvmName("c") fun c(): Color = background
    @JvmName("defaultContent") fun defaultContent(): Color = textPrimary
    @JvmName("dim") fun dim(): Color = Color(0x33000000)
    @JvmName("dimIcon") fun dimIcon(): Color = Color(0xFFFFFFFF)
    // Reads the divider constructor colour, 0xFFDADCE0 by default. border, outline and
    // focusOutline share that default but are separate arguments.
    @JvmName("divider") fun divider(): Color = divider
    @JvmName("dragHandle") fun dragHandle(): Color = Color(0xFFBDC1C6)
    // Reads legalText, so copy(legalText = ...) changes it too.
    @JvmName("ellipsizedLegalText") fun ellipsizedLegalText(): Color = legalText
    @JvmName("foregroundBrand") fun foregroundBrand(): Color = Color(0xFFFFFFFF)
    @JvmName("foregroundError") fun foregroundError(): Color = Color(0xFFF28B82)
    @JvmName("foregroundInverse") fun foregroundInverse(): Color = Color(0xFFFFFFFF)
    @JvmName("foregroundNeutral") fun foregroundNeutral(): Color = textPrimary
    @JvmName("foregroundOutline") fun foregroundOutline(): Color = textPrimary
    @JvmName("foregroundSuccess") fun foregroundSuccess(): Color = positive
    // Reads textWarning, 0xFF9A5400 by default; the warning background role keeps its fixed value.
    @JvmName("foregroundWarning") fun foregroundWarning(): Color = textWarning
    @JvmName("highlightIcon") fun highlightIcon(): Color = textPrimary
    @JvmName("inverseIcon") fun inverseIcon(): Color = Color(0xFFFFFFFF)
    @JvmName("inverseSecondaryBackground") fun inverseSecondaryBackground(): Color = Color(0xFF3C4043)
    @JvmName("legalCta") fun legalCta(): Color = textPrimary
    @JvmName("n") fun n(): Color = surface
    @JvmName("onInverseHighlight") fun onInverseHighlight(): Color = textPrimary
    @JvmName("onInverseSecondary") fun onInverseSecondary(): Color = Color(0xFFFFFFFF)
    @JvmName("onPrimary") fun onPrimary(): Color = onPrimary
    @JvmName("onSecondary") fun onSecondary(): Color = textPrimary
    @JvmName("onTertiary") fun onTertiary(): Color = textPrimary
    @JvmName("primaryBackground") fun primaryBackground(): Color = primary
    @JvmName("primaryIcon") fun primaryIcon(): Color = Color(0xFFFFFFFF)
    @JvmName("secondaryBackground") fun secondaryBackground(): Color = Color(0xFFF1F3F4)
    @JvmName("secondaryIcon") fun secondaryIcon(): Color = textPrimary
    @JvmName("surface") fun surface(): Color = surface
    @JvmName("tertiaryIcon") fun tertiaryIcon(): Color = textPrimary
    @JvmName("textEnable") fun textEnable(): Color = textPrimary
    @JvmName("background") fun background(): Color = background
    @JvmName("backgroundAction") fun backgroundAction(): Color = Color(0xFFFFFFFF)
    // Reads secondaryContainer, the same value inverseSecondaryBackground() returns as its own
    // literal, so editing one of the two lines leaves the other unchanged.
    @JvmName("backgroundActionSecondary") fun backgroundActionSecondary(): Color = secondaryContainer
    @JvmName("borderBase") fun borderBase(): Color = textPrimary
    @JvmName("borderSelected") fun borderSelected(): Color = textPrimary
    // borderColor() and borderUtility() both read border, while borderBase() and borderSelected()
    // read textPrimary.
    @JvmName("borderUtility") fun borderUtility(): Color = border
    @JvmName("containerFeedback") fun containerFeedback(): Color = Color(0xFFDADCE0)
    @JvmName("feedbackSelected") fun feedbackSelected(): Color = textPrimary
    @JvmName("interactiveDefault") fun interactiveDefault(): Color = primary
    // This literal equals secondarySelected and gradientSmall1End's default but is linked to
    // neither, so copy(gradientSmall1End = ...) leaves it unchanged.
    @JvmName("interactivePress") fun interactivePress(): Color = Color(0xFF174EA6)
    // textDisabled() and contrastTertiary both read textTertiary, so they change together through
    // the constructor.
    @JvmName("textDisabled") fun textDisabled(): Color = textTertiary
    @JvmName("textErrorInverse") fun textErrorInverse(): Color = Color(0xFFFFFFFF)
    @JvmName("textLink") fun textLink(): Color = primary
    @JvmName("textPrimary") fun textPrimary(): Color = textPrimary
    @JvmName("textPrimaryInverse") fun textPrimaryInverse(): Color = Color(0xFFFFFFFF)
    @JvmName("textSelected") fun textSelected(): Color = textPrimary

    // the self-managed schedule screen's menu surface and link colours
    val surfaceBase: Color get() = surface
    // interactiveLink reads primary, as do backgroundBrand,
    // loadingIndicatorOnSurfacePrimaryDefault, interactiveDefault(), primaryBackground() and
    // textLink(). One copy(primary = ...) moves them all.
    val interactiveLink: Color get() = primary

    // the contact sheet's section title
    val sectionTitleText: Color get() = textPrimary
}

/**
 * The colours of the theme in scope; the light set unless a theme provides another.
 */
val LocalColors = staticCompositionLocalOf { SdsColors() }
