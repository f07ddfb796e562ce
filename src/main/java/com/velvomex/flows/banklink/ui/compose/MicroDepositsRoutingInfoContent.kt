/*
 * Lays out a static micro-deposit routing-information screen from top to bottom: a title, a padded
 * description, a centered illustration, two side-by-side label-and-body columns, and a footer. All
 * text comes from the factory objects and all styling from AppTheme, so the composable takes no
 * parameters and holds no state. Unlike the disclosure content, this column adds no scrolling of
 * its own.
 */
package com.velvomex.flows.banklink.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.illustrations.Illustrations
import com.velvomex.android.assets.ratios.SizeType
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.illustration.Illustration
import com.velvomex.banjo.compose.RoutingInfoFooterTextFactory
import com.velvomex.banjo.compose.RoutingInfoTextFactory
import com.velvomex.banjo.compose.RoutingInfoTitleTextFactory
import com.velvomex.tokenexpress.compose.AppTheme

@Suppress("ktlint:standard:function-naming")
@Composable
fun MicroDepositsRoutingInfoContent() {
    // With Top arrangement and no spacing, vertical gaps come only from the padding modifiers on
    // the description, the row and the footer.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        Text(
            text = RoutingInfoTitleTextFactory.title(),
            style = AppTheme.typography.title(),
            color = AppTheme.colors.text(),
        )

        // Description
        Text(
            text = RoutingInfoTextFactory.description(),
            style = AppTheme.typography.description(),
            color = AppTheme.colors.text(),
            modifier = Modifier.padding(
                top = AppTheme.dimens.spacing().topSpacing(),
                bottom = AppTheme.dimens.spacing().bottomSpacing(),
            ),
        )

        // Illustration
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The full-width Box centers the illustration horizontally, while the outer column
            // keeps start alignment for the text.
            Illustration(
                resource = Illustrations.BankLink.RoutingInfo,
                size = SizeType.SIZE_3XL,
            )
        }

        // Two equal-width columns
        Row(
            modifier = Modifier.padding(top = AppTheme.dimens.spacing().topSpacing()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Left column
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Both columns take weight 1f inside the row, so each gets half the row's width.
                // For example, a 360 dp row gives each column 180 dp, and long text wraps within
                // its half.
                Text(
                    text = RoutingInfoTextFactory.leftColumnTitle(),
                    style = AppTheme.typography.label(),
                    color = AppTheme.colors.text(),
                )

                // The body stacks directly under its label with no spacer between them.
                Text(
                    text = RoutingInfoTextFactory.leftColumnBody(),
                    style = AppTheme.typography.body(),
                    color = AppTheme.colors.text(),
                )
            }

            // Right column
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The right column mirrors the left with its own strings, so its height can
                // differ. The row's top alignment keeps both tops level.
                Text(
                    text = RoutingInfoTextFactory.rightColumnTitle(),
                    style = AppTheme.typography.label(),
                    color = AppTheme.colors.text(),
                )

                // The taller of the two columns sets the row's height, and the footer is placed
                // below that height.
                Text(
                    text = RoutingInfoTextFactory.rightColumnBody(),
                    style = AppTheme.typography.body(),
                    color = AppTheme.colors.text(),
                )
            }
        }

        // Footer
        Text(
            text = RoutingInfoFooterTextFactory.footer(),
            style = AppTheme.typography.body(),
            color = AppTheme.colors.text(),
            modifier = Modifier.padding(top = AppTheme.dimens.spacing().topSpacing()),
        )
    }
}
