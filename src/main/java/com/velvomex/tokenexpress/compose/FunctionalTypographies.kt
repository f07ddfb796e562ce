/*
 * Defines the base text styles as Compose `TextStyle` values and a composition local that Sds
 * components read them from. `typographySet` passes its styles to `SdsTypography` by position, so
 * each entry's place in the argument list decides which slot it fills. Reordering, inserting or
 * removing an entry moves every later style into a different slot. All entries share
 * `includeFontPadding = false` and centred, untrimmed line-height handling, and every line height
 * is larger than its font size, from 30sp/32sp up to 20sp/32sp. They differ in size, in the bold,
 * medium or regular font from `TokenExpressFonts`, and in underline. They also differ in their
 * OpenType feature string: `tnum` gives tabular figures, `pnum` gives proportional ones, and `calt
 * 0` turns off contextual alternates. `LocalBaseTypography` carries no values of its own until a
 * provider higher in the tree supplies a set such as `typographySet`.
 */
package com.velvomex.tokenexpress.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp
import com.velvomex.android.tokenexpress.fonts.TokenExpressFonts

/**
 * Base [SdsTypography] set.
 * *All units are in sp in the code.
 */
public val typographySet: SdsTypography = SdsTypography(
    TextStyle(
        fontSize = 88.sp,
        lineHeight = 96.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 72.sp,
        lineHeight = 80.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 64.sp,
        lineHeight = 72.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 44.sp,
        lineHeight = 48.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 36.sp,
        lineHeight = 40.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 30.sp,
        lineHeight = 32.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 20.sp,
        lineHeight = 32.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 36.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 36.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 36.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        textDecoration = TextDecoration.Underline,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 20.sp,
        lineHeight = 32.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,calt 0,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 20.sp,
        lineHeight = 32.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,calt 0,lnum 1,tnum 1",
        textDecoration = TextDecoration.Underline,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,calt 0,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,calt 0,lnum 1,tnum 1",
        textDecoration = TextDecoration.Underline,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,calt 0,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,calt 0,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,calt 0,lnum 1,tnum 1",
        textDecoration = TextDecoration.Underline,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        textDecoration = TextDecoration.Underline,
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 88.sp,
        lineHeight = 96.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 72.sp,
        lineHeight = 80.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 64.sp,
        lineHeight = 72.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 44.sp,
        lineHeight = 48.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 36.sp,
        lineHeight = 40.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 30.sp,
        lineHeight = 32.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 20.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,pnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 20.sp,
        lineHeight = 32.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 20.sp,
        lineHeight = 32.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 18.sp,
        lineHeight = 24.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 24.sp,
        lineHeight = 28.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontBold)),
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 16.sp,
        lineHeight = 20.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 14.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontRegular)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    ),
    TextStyle(
        fontSize = 12.sp,
        lineHeight = 16.sp,
        fontFamily = FontFamily(Font(TokenExpressFonts.fontMedium)),
        fontFeatureSettings = "ss01 1,lnum 1,tnum 1",
        platformStyle = PlatformTextStyle(includeFontPadding = false),
        lineHeightStyle = LineHeightStyle(
            alignment = LineHeightStyle.Alignment.Center,
            trim = LineHeightStyle.Trim.None
        )
    )
)

/**
 * A composition local for Sds components to obtain an [SdsTypography].
 * Without a provided value every style is [TextStyle.Default].
 * @see typographySet
 */
internal val LocalBaseTypography =
    staticCompositionLocalOf<SdsTypography> {
        // This factory runs only when a component reads `LocalBaseTypography` with no provider
        // above it. It then returns `TextStyle.Default` for every slot, so text renders without
        // any of the sizes, fonts or feature settings from `typographySet`. Because
        // `SdsTypography` takes its styles by position, a slot added to it needs both another
        // `TextStyle.Default` here and a matching style in `typographySet` at the same place.
        // Since the local is static, providing a different set recomposes the whole subtree under
        // that provider rather than only the readers.
        SdsTypography(
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default,
            TextStyle.Default, TextStyle.Default, TextStyle.Default, TextStyle.Default
        )
    }
