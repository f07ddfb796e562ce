/*
 * Maps each badge style to a pair of theme colours, one for the background and one for the text,
 * both read from SdsTheme.colors during composition.
 */
package com.velvomex.android.sds.compose.components.element.badge

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velvomex.tokenexpress.compose.SdsTheme

enum class BadgeStyle {
    Neutral,
    Warning,
    Success,
    Fail,
    Brand,
    ;

    /**
     * Composable because it reads the current theme; the when is exhaustive over the five styles,
     * so adding a style forces a new branch here.
     */
    @Composable
    internal fun makeBackgroundColorFromStyle(): Color =
        when (this) {
            Neutral -> {
                SdsTheme.colors.backgroundNeutral

            }
            Warning -> {
                SdsTheme.colors.backgroundWarning

            }
            Success -> {
                SdsTheme.colors.backgroundSuccess

            }
            Fail -> {
                SdsTheme.colors.backgroundFail

            }
            Brand -> {
                SdsTheme.colors.backgroundBrand

            }
        }

    /**
     * Pairs with the background of the same style; for example, Warning gives textWarning drawn
     * over backgroundWarning.
     */
    @Composable
    internal fun makeTextColorFromStyle(): Color =
        when (this) {
            Neutral -> {
                SdsTheme.colors.textNeutral
            }
            Warning -> {
                SdsTheme.colors.textWarning
            }
            Success -> {
                SdsTheme.colors.textSuccess
            }
            Fail -> {
                SdsTheme.colors.textFail
            }
            Brand -> {
                SdsTheme.colors.textBrand
            }
        }
}
