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
    @get:JvmName("getTextInverse") val textInverse: Color = Color(0xFFFFFFFF),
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
    @get:JvmName("getCardText") val cardText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getRowText") val rowText: Color = Color(0xFF1B1B1F),
    @get:JvmName("getToolbarBackground") val toolbarBackground: Color = Color(0xFFFFFFFF),
    @get:JvmName("getTextWarning") val textWarning: Color = Color(0xFFB06000),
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
    @get:JvmName("getContentUnselected") val contentUnselected: Color = Color(0xFFBDC1C6),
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
    @get:JvmName("getOverlay") val overlay: Color = Color(0x1F000000),
    @get:JvmName("getSelectedBackground") val selectedBackground: Color = Color(0xFFFFFFFF),
    @get:JvmName("getSelectedIndicator") val selectedIndicator: Color = Color(0xFF1A73E8),
    @get:JvmName("getStateLayer") val stateLayer: Color = Color(0x1F000000),
    @get:JvmName("getStateLayerColor") val stateLayerColor: Color = Color(0x1F000000),
    @get:JvmName("getSubdued") val subdued: Color = Color(0xFF5F6368),
    @get:JvmName("getTypeColor11") val typeColor11: Color = Color(0xFF1A73E8),
    @get:JvmName("getTypeColor9") val typeColor9: Color = Color(0xFF1A73E8),
    @get:JvmName("getUncheckedFill") val uncheckedFill: Color = Color(0xFFBDC1C6),
)

/**
 * The colours of the theme in scope; the light set unless a theme provides another.
 */
val LocalColors = staticCompositionLocalOf { SdsColors() }
