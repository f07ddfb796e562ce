/*
 * Draws an indeterminate circular loader whose ring colors come from the variant and whose
 * diameter, stroke and layout come from the size. The variant is first turned into three ring
 * values by LoaderStyles. The size then picks LoaderCircularBase dimensions and decides where
 * optional text goes. Small shows only the rings, Medium puts the text to the right and Large puts
 * it underneath.
 */
package com.velvomex.android.sds.compose.components.loader.indeterminate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.loader.base.LoaderCircularBase
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderSize
import com.velvomex.android.sds.compose.components.loader.indeterminate.model.LoaderVariant
import com.velvomex.android.sds.compose.components.loader.indeterminate.util.LoaderStyles
import com.velvomex.banjo.types.compose.TextContent
import com.velvomex.tokenexpress.compose.AppTheme

@Composable
fun LoaderIndeterminateCircular(
    variant: LoaderVariant = LoaderVariant.Solid(),
    size: LoaderSize = LoaderSize.Large,
    text: TextContent? = null
) {
    // The variant lambdas are composable, so they are resolved here during composition. Solid
    // supplies one color and Gradient supplies two brushes. LoaderStyles turns either into the
    // ringOne, ringTwo and ringThree values. Because the when is exhaustive over the sealed class,
    // a new variant needs a branch here.
    val brushes = when (variant) {
        is LoaderVariant.Solid -> LoaderStyles.createColorStyle(variant.color())
        is LoaderVariant.Gradient -> LoaderStyles.createPhaseStyle(
            variant.phase1(),
            variant.phase2()
        )
    }

    when (size) {
        // Small has no layout wrapper, so any text passed in is never shown.
        LoaderSize.Small -> LoaderCircularBase(
            ringOneColor = brushes.ringOne,
            ringTwoColor = brushes.ringTwo,
            ringThreeColor = brushes.ringThree,
            modifier = Modifier.size(LoaderStyles.sizeSmall),
            strokeWidth = LoaderStyles.strokeThin
        )

        LoaderSize.Medium -> Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LoaderCircularBase(
                ringOneColor = brushes.ringOne,
                ringTwoColor = brushes.ringTwo,
                ringThreeColor = brushes.ringThree,
                modifier = Modifier.size(LoaderStyles.sizeMedium),
                strokeWidth = LoaderStyles.strokeMedium
            )
            // The spacer sits inside let, so a null text leaves no trailing gap after the rings.
            text?.let {
                Spacer(modifier = Modifier.width(AppTheme.spacing.medium))
                Text(
                    text = it,
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.onBackground,
                )
            }
        }

        LoaderSize.Large -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LoaderCircularBase(
                ringOneColor = brushes.ringOne,
                ringTwoColor = brushes.ringTwo,
                ringThreeColor = brushes.ringThree,
                modifier = Modifier.size(LoaderStyles.sizeLarge),
                strokeWidth = LoaderStyles.strokeThick
            )
            text?.let {
                // Large stacks the text under the rings, so the gap is vertical rather than
                // horizontal as in Medium.
                Spacer(modifier = Modifier.height(AppTheme.spacing.medium))
                Text(
                    text = it,
                    style = AppTheme.typography.body,
                    color = AppTheme.colors.onBackground,
                )
            }
        }
    }
}
