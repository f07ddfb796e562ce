package com.velvomex.android.sds.patterns.layout.table

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.content.icon.Icon
import com.velvomex.android.sds.compose.components.element.divider.Divider
import com.velvomex.android.sds.patterns.layout.table.utils.TableDefaults
import com.velvomex.banjo.types.compose.TextContent2
import com.velvomex.tokenexpress.compose.AppTheme
import com.velvomex.tokenexpress.compose.ShapeTokens

/**
 * Compose component for a Table. Table composable with a header slot and default preset row types with header and value cells.
 * Max of 2 value columns supported for this implementation.
 *
 * Use [HeaderRow] to pass header strings to the table.
 *
 * @param headerRow Title, subtitle and caption of the first row; no header row when null
 * @param colors background of the table and highlight of the selected column; theme colors when null
 * @param selectedColumn value column to highlight with a background
 * @param experiment slightly adjusts the first column to be slightly broader
 * @param content Call to Table Row composable to fill out the rows below the table header
 */
@Composable
fun Table(
    headerRow: HeaderRow? = null,
    colors: TableColors? = null,
    selectedColumn: SelectableColumn = SelectableColumn.Unselected,
    experiment: Boolean = false,
    content: @Composable () -> Unit,
) {
    // These weights must match the ones each row computes from its own experiment flag, or the
    // highlight will not line up with the cells. Callers must pass the same experiment value here
    // and to every row. By default the columns split 3:3:3. With experiment on they split 4:3:3,
    // so the first column takes 4/10 of the width left after spacing instead of 1/3.
    val firstColumnWeight = if (experiment) 4f else 3f
    Box(
        modifier = Modifier
            .then(colors?.let { Modifier.background(it.backgroundColor) } ?: Modifier)
            .padding(horizontal = AppTheme.dimensions.spacing.medium),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header always has exactly three cells, so a table can have no more than two
            // value columns.
            // This divider appears only under the header. Rows added through content get no
            // separators from the table.
            headerRow?.let {
                TableHeader(it, experiment)
                Divider()
            }
            content()
        }
        // Overlay with the same column layout, used to highlight the selected column
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing),
            verticalAlignment = Alignment.Top,
        ) {
            // This box stays empty but takes up the first column's width, so the two highlight
            // boxes start where the value cells start.
            Box(
                modifier = Modifier
                    .weight(firstColumnWeight)
                    .fillMaxHeight(),
            )
            // This overlay is drawn after the Column inside the Box, so it paints on top of the
            // rows. The low-opacity surface color keeps the cells readable underneath.
            Box(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()
                    .then(
                        if (selectedColumn == SelectableColumn.Column1) {
                            Modifier.background(
                                colors?.columnColor ?: AppTheme.colors.surface.copy(alpha = AppTheme.opacity.low),
                                ShapeTokens.medium,
                            )
                        } else {
                            // When this column is not selected, nothing is drawn, but the box
                            // still takes its weight so the next box stays aligned.
                            Modifier
                        },
                    ),
            )
            Box(
                modifier = Modifier
                    .weight(3f)
                    .fillMaxHeight()
                    .then(
                        if (selectedColumn == SelectableColumn.Column2) {
                            Modifier.background(
                                colors?.columnColor ?: AppTheme.colors.surface.copy(alpha = AppTheme.opacity.low),
                                ShapeTokens.medium,
                            )
                        } else {
                            Modifier
                        },
                    ),
            )
        }
    }
}

@Composable
private fun TableHeader(headerRow: HeaderRow, experiment: Boolean = false) {
    val firstColumnWeight = if (experiment) 4f else 3f
    // Rows keep this minimum height and grow taller when the text wraps. The overlay fills the
    // full height of the Column, so the highlight covers tall rows as well.
    Row(
        modifier = Modifier.heightIn(min = TableDefaults.minRowHeight),
        horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            headerRow.header,
            modifier = headerCellModifier(firstColumnWeight),
            style = AppTheme.typography.label,
            color = AppTheme.colors.onSurface,
        )
        Text(
            headerRow.columnHeader1,
            modifier = contentCellModifier(3f),
            style = AppTheme.typography.label,
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )
        Text(
            headerRow.columnHeader2,
            modifier = contentCellModifier(3f),
            style = AppTheme.typography.label,
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Preset table row for headers and two columns of icons
 *
 * @param header Write [TextContent2] to be displayed on the left side of the row
 * @param columnIcon1 [ImageVector] of the icon, centered in column 1
 * @param columnIcon2 [ImageVector] of the icon, centered in column 2
 * @param experiment slightly adjusts the first column to be slightly broader
 */
@Composable
fun TableIconRow(
    header: TextContent2,
    columnIcon1: ImageVector? = null,
    columnIcon2: ImageVector? = null,
    experiment: Boolean = false,
) {
    val firstColumnWeight = if (experiment) 4f else 3f
    Row(
        modifier = Modifier.heightIn(min = TableDefaults.minRowHeight),
        horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            header,
            modifier = headerCellModifier(firstColumnWeight),
            style = AppTheme.typography.body,
            color = AppTheme.colors.onSurfaceVariant,
        )
        // When an icon is null, the box stays in place and empty, so the column keeps its width
        // and the cells to its right do not shift.
        Box(
            modifier = contentCellModifier(3f),
            contentAlignment = Alignment.Center,
        ) {
            columnIcon1?.let { Icon(it) }
        }
        Box(
            modifier = contentCellModifier(3f),
            contentAlignment = Alignment.Center,
        ) {
            columnIcon2?.let { Icon(it) }
        }
    }
}

/**
 * Table row with header and text cells for two-column table
 *
 * @param header Write [TextContent2] to be displayed on the left side of the row
 * @param columnText1 to be center-aligned in column 1, use [TextContent2]
 * @param columnText2 to be center-aligned  in column 2, use [TextContent2]
 * @param experiment slightly adjusts the first column to be slightly broader
 */
@Composable
fun TableTextRow(
    header: TextContent2,
    columnText1: TextContent2,
    columnText2: TextContent2,
    experiment: Boolean = false,
) {
    val firstColumnWeight = if (experiment) 4f else 3f
    Row(
        modifier = Modifier.heightIn(min = TableDefaults.minRowHeight),
        horizontalArrangement = Arrangement.spacedBy(TableDefaults.columnSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            header,
            modifier = headerCellModifier(firstColumnWeight),
            style = AppTheme.typography.body,
            color = AppTheme.colors.onSurfaceVariant,
        )
        Text(
            columnText1,
            modifier = contentCellModifier(3f),
            style = AppTheme.typography.body,
            color = AppTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
        Text(
            columnText2,
            modifier = contentCellModifier(3f),
            style = AppTheme.typography.body,
            color = AppTheme.colors.onSurfaceVariant,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * There is no start padding, so the header text lines up with the table's horizontal edge. Value
 * cells use padding on all four sides instead.
 */
@Composable
private fun RowScope.headerCellModifier(weight: Float): Modifier =
    Modifier
        .weight(weight)
        .padding(
            top = AppTheme.dimensions.spacing.small,
            end = AppTheme.dimensions.spacing.small,
            bottom = AppTheme.dimensions.spacing.small,
        )

/**
 * The weight is applied before the padding, so the padding sits inside the weighted share and does
 * not change how the width is split between columns.
 */
@Composable
private fun RowScope.contentCellModifier(weight: Float): Modifier =
    Modifier
        .weight(weight)
        .padding(AppTheme.dimensions.spacing.small)

/**
 * Colors a caller hands a [Table]: backgroundColor fills the table and columnColor highlights the
 * selected column. rowColor is kept for the rows, which draw their own text.
 */
data class TableColors(
    val backgroundColor: Color,
    val columnColor: Color,
    val rowColor: Color,
)
