/*
 * Lays out a three-column table block: a label column followed by two equal value columns.
 * HeaderRowWithContent stacks a header text row, a divider and the caller's rows. It then draws a
 * second Row over that whole stack, using the same weights and spacing, so a selected value column
 * gets a tinted, fully rounded background from the header down to the last row. Every row
 * composable here shares one weight rule: the first column gets weight 4 when hasExtraTenorColumn
 * is true and 3 otherwise, and each value column gets 3. Rows line up with the overlay only when
 * they all get the same hasExtraTenorColumn value.
 */
package com.velvomex.android.sds.patterns.layout.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.drawIcon
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.patterns.layout.table.utils.TableDefaults
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.tokenexpress.compose.CornerRadius
import com.velvomex.tokenexpress.compose.SdsTheme

@Composable
fun HeaderRowWithContent(
    headerRow: HeaderRow,
    column: SelectableColumn = SelectableColumn.Unselected,
    hasExtraTenorColumn: Boolean = false,
    content: @Composable () -> Unit
) {
    // With the flag set, the weights are 4:3:3, so the label column takes 4/10 of the width left
    // after column spacing and each value column takes 3/10. Without it, the weights are 3:3:3,
    // giving equal thirds.
    val columnFirstWidth = if (hasExtraTenorColumn) 4f else 3f
    val columnSecondWidth = 3f
    // The container padding sits on this Box, so the Column and the overlay Row share the same
    // inner bounds.
    Box(
        modifier = Modifier.padding(horizontal = SdsTheme.spatial.padding.container)
    ) {
        // Only this Column sizes the Box. The overlay uses matchParentSize, so it stretches to
        // this size without changing it.
        Column {
            TextRow(
                headerRow = headerRow,
                hasExtraTenorColumn = hasExtraTenorColumn
            )
            // The divider and the caller's content lie under the overlay, so a column highlight
            // also covers them.
            Divider()
            // The caller's rows should use the same weights and TableDefaults.columnSpacing as the
            // header, for example by calling HeaderAndColumnTexts or IconHeaderRow with the same
            // flag. Otherwise the highlight drifts off their cells.
            content()
        }
        // Highlight of the selected column, laid over the rows with the same column weights
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing)
        ) {
            // This empty box only takes up the label column's weight, so each highlight starts
            // where the value columns start.
            Box(
                modifier = Modifier
                    .weight(columnFirstWidth)
                    .fillMaxHeight()
            )
            // Gets a background only when column is Column1. For Unselected or Column2, the
            // modifier is left unchanged and nothing is drawn. The colour's alpha is lowered so
            // the rows beneath still show through.
            Box(
                modifier = Modifier
                    .weight(columnSecondWidth)
                    .fillMaxHeight()
                    .then(
                        if (column == SelectableColumn.Column1) {
                            Modifier.background(
                                color = SdsTheme.colors.selectedColumn.copy(alpha = SdsTheme.opacity.selected),
                                shape = CornerRadius.cornerRadiusFull()
                            )
                        } else {
                            Modifier
                        }
                    )
            )
            // Same as the box before it, but for Column2.
            Box(
                modifier = Modifier
                    .weight(columnSecondWidth)
                    .fillMaxHeight()
                    .then(
                        if (column == SelectableColumn.Column2) {
                            Modifier.background(
                                color = SdsTheme.colors.selectedColumn.copy(alpha = SdsTheme.opacity.selected),
                                shape = CornerRadius.cornerRadiusFull()
                            )
                        } else {
                            Modifier
                        }
                    )
            )
        }
    }
}

/**
 * Draws the header labels in the columnHeader style. The two value headers are centred over their
 * columns.
 */
@Composable
private fun TextRow(headerRow: HeaderRow, hasExtraTenorColumn: Boolean = false) {
    val columnFirstWidth = if (hasExtraTenorColumn) 4f else 3f
    val columnSecondWidth = 3f
    Row(
        modifier = Modifier.heightIn(min = TableDefaults.minRowHeight),
        horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = headerRow.header,
            modifier = paddedWeightVertical(columnFirstWidth),
            style = SdsTheme.typography.columnHeader,
            color = SdsTheme.colors.columnHeaderText
        )
        Text(
            text = headerRow.columnHeader1,
            modifier = paddedWeightHorizontal(columnSecondWidth),
            style = SdsTheme.typography.columnHeader,
            color = SdsTheme.colors.columnHeaderText,
            textAlign = TextAlign.Center
        )
        Text(
            text = headerRow.columnHeader2,
            modifier = paddedWeightHorizontal(columnSecondWidth),
            style = SdsTheme.typography.columnHeader,
            color = SdsTheme.colors.columnHeaderText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Draws a label followed by up to two icons. A null icon leaves its box empty, but the box still
 * takes its weight, which keeps the columns aligned.
 */
@Composable
fun IconHeaderRow(
    header: RichTextContent,
    icon1: ImageVector? = null,
    icon2: ImageVector? = null,
    hasExtraTenorColumn: Boolean = false
) {
    val columnFirstWidth = if (hasExtraTenorColumn) 4f else 3f
    val columnSecondWidth = 3f
    Row(
        modifier = Modifier.heightIn(min = TableDefaults.minRowHeight),
        horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = header,
            modifier = paddedWeightVertical(columnFirstWidth),
            style = SdsTheme.typography.rowText,
            color = SdsTheme.colors.rowText
        )
        Box(
            modifier = paddedWeightHorizontal(columnSecondWidth),
            contentAlignment = Alignment.Center
        ) {
            icon1?.let {
                drawIcon(it)
            }
        }
        Box(
            modifier = paddedWeightHorizontal(columnSecondWidth),
            contentAlignment = Alignment.Center
        ) {
            icon2?.let {
                drawIcon(it)
            }
        }
    }
}

/**
 * Draws a body row with three text cells in the rowText style, with the two value texts centred.
 */
@Composable
fun HeaderAndColumnTexts(
    header: RichTextContent,
    columnText1: RichTextContent,
    columnText2: RichTextContent,
    hasExtraTenorColumn: Boolean = false
) {
    val columnFirstWidth = if (hasExtraTenorColumn) 4f else 3f
    val columnSecondWidth = 3f
    Row(
        modifier = Modifier.heightIn(min = TableDefaults.minRowHeight),
        horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = header,
            modifier = paddedWeightVertical(columnFirstWidth),
            style = SdsTheme.typography.rowText,
            color = SdsTheme.colors.rowText
        )
        Text(
            text = columnText1,
            modifier = paddedWeightHorizontal(columnSecondWidth),
            style = SdsTheme.typography.rowText,
            color = SdsTheme.colors.rowText,
            textAlign = TextAlign.Center
        )
        Text(
            text = columnText2,
            modifier = paddedWeightHorizontal(columnSecondWidth),
            style = SdsTheme.typography.rowText,
            color = SdsTheme.colors.rowText,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Weight is applied before padding, so the cell padding sits inside the weighted slot and does not
 * change the column proportions. Padding is added on all four sides.
 */
@Composable
private fun RowScope.paddedWeightHorizontal(weight: Float): Modifier {
    return Modifier
        .weight(weight)
        .padding(SdsTheme.spatial.padding.cell)
}

/**
 * Pads only top, end and bottom. The label cell's text therefore starts right at the container's
 * inner edge, while the value cells keep full padding.
 */
@Composable
private fun RowScope.paddedWeightVertical(weight: Float): Modifier {
    return Modifier
        .weight(weight)
        .padding(
            top = SdsTheme.spatial.padding.cell,
            end = SdsTheme.spatial.padding.cell,
            bottom = SdsTheme.spatial.padding.cell
        )
}
