/*
 * Shows a bottom sheet with a section header and two tappable contact rows, email and phone.
 * ContactBottomSheet puts ContactLinks inside a BottomSheet with sheet padding and passes the
 * caller's lambdas through unchanged. ContactLinks can also be placed without the sheet. Neither
 * composable holds state; all behaviour comes from the three lambdas passed in.
 */
package com.velvomex.features.settings.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvomex.android.assets.Assets
import com.velvomex.android.assets.icons.icons
import com.velvomex.android.assets.icons.square.envelope
import com.velvomex.android.assets.icons.square.phone
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem.Caret
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.CallLinkStrings
import com.velvomex.banjo.compose.ContactSheetStrings
import com.velvomex.banjo.compose.EmailLinkStrings
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * onDismissRequest goes only to BottomSheet, while the two click lambdas go through to
 * ContactLinks.
 */
@Composable
fun ContactBottomSheet(
    onDismissRequest: () -> Unit,
    onEmailClick: () -> Unit,
    onCallClick: () -> Unit,
) {
    // The sheet applies its padding on every side, so ContactLinks adds extra padding only around
    // its header.
    BottomSheet(
        onDismissRequest = onDismissRequest,
        contentPadding = PaddingValues(SdsTheme.spatial.spacing.sheetPadding)
    ) {
        ContactLinks(
            onEmailClick = onEmailClick,
            onCallClick = onCallClick
        )
    }
}

@Composable
fun ContactLinks(
    onEmailClick: () -> Unit,
    onCallClick: () -> Unit,
) {
    Column {
        // Only the header gets its own horizontal and vertical padding; the link rows rely on the
        // sheet's padding alone.
        ContactSheetStrings.header.renderText(
            style = SdsTheme.typography.sectionTitle,
            color = SdsTheme.colors.sectionTitleText,
            modifier = Modifier.padding(
                horizontal = SdsTheme.spatial.spacing.headerHorizontal,
                vertical = SdsTheme.spatial.spacing.headerVertical
            )
        )
        // Order in the Column sets the display order, with the email row above the phone row.
        LinkItem(
            variant = Caret(
                icon = Assets.icons.envelope,
                title = EmailLinkStrings.title
            ),
            onClick = { onEmailClick() }
        )
        LinkItem(
            variant = Caret(
                icon = Assets.icons.phone,
                title = CallLinkStrings.title
            ),
            onClick = { onCallClick() }
        )
    }
}
