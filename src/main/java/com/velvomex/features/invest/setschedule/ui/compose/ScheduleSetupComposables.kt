/*
 * Builds a schedule-setup screen with a title, a subtitle and a learn link, a line chart, an
 * amount slider, a frequency dropdown and a sticky start button. The screen keeps no amount or
 * frequency of its own: sliderProgress and selectedFrequencyOption come from the caller. Each
 * slider move or dropdown pick goes back through updateChartData together with the other current
 * value, so nothing changes on screen until the caller recomposes with new values. The chart is a
 * view-based LineChart hosted in AndroidView and redrawn through updateGrowthChart. Only the
 * dropdown's open or closed state is held locally.
 */
package com.velvomex.features.invest.setschedule.ui.compose

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.viewinterop.AndroidView

import com.github.mikephil.charting.charts.LineChart
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button as StandardButton
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.content.base.renderText as ContentText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText as textContentOf
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.compose.BanjoComponents
import com.velvomex.banjo.compose.BanjoTypographyTokens
import com.velvomex.banjo.compose.DisclosureComponents
import com.velvomex.banjo.compose.StringResources
import com.velvomex.designcomponents.interestgrowthchart.R
import com.velvomex.features.invest.setschedule.ui.mvvm.model.FrequencyOption
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.layouts.ContentWithFooter
import com.velvomex.ui.compose.legacy.layouts.StandardMarginColumn

import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

/**
 * Each selection callback pairs the changed value with the unchanged one. Moving the slider to
 * index 3 while weekly is selected calls updateChartData(3, weekly), and picking monthly at index
 * 2 calls updateChartData(2, monthly). sliderProgress must be a valid index into amounts because
 * it is used directly as a list index below.
 */
@Composable
fun scheduleSetupScreen(
    sliderProgress: Int,
    selectedFrequencyOption: FrequencyOption,
    amounts: List<Number>,
    frequencyOptions: List<FrequencyOption>,
    updateChartData: (Int, FrequencyOption) -> Unit,
    updateGrowthChart: (LineChart, Context) -> Unit,
    onLearnClick: () -> Unit,
    onContinueClick: () -> Unit,
) {
    ContentWithFooter(
        content = {
            StandardMarginColumn(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    ContentText(
                        text = BanjoTypographyTokens.title,
                        textStyle = SdsTheme.typography.heading,
                        color = SdsTheme.colors.textDefault,
                    )
                    Spacer(modifier = Modifier.height(SdsTheme.spatial.content.xs))
                    ContentText(
                        text = StringResources.subtitle,
                        textStyle = SdsTheme.typography.bodyEmphasized,
                        color = SdsTheme.colors.textDefault,
                    )
                    Spacer(modifier = Modifier.height(SdsTheme.spatial.content.xs))
                    LearnLink(onLearnClick = onLearnClick)
                    Spacer(modifier = Modifier.height(SdsTheme.spatial.content.m))
                    showGrowthChart(updateGrowthChart)
                    Spacer(modifier = Modifier.height(SdsTheme.spatial.content.l))
                    showAmountAndFrequency(
                        amounts = amounts,
                        frequencyOptions = frequencyOptions,
                        sliderProgress = sliderProgress,
                        selectedFrequencyOption = selectedFrequencyOption,
                        onAmountIndexSelected = {
                            updateChartData(it, selectedFrequencyOption) // passing the new amount index
                        },
                        onFrequencySelected = { selectedFrequency -> updateChartData(sliderProgress, selectedFrequency) },
                    )
                    showHeaderText()
                },
            )
        },
        footer = {
            StickyBox {
                // The footer sits outside the content column, so the button stays in place while
                // the content changes.
                ButtonPattern {
                    // The click goes straight to onContinueClick with no check of the current
                    // amount or frequency here.
                    StandardButton(
                        text = BanjoComponents.getStarted,
                        size = ButtonSize.Xl,
                        onClick = onContinueClick,
                    )
                }
            }
        },
    )
}

/**
 * Shows growthLabel again below the controls, centred and in a heading style, separate from the
 * small caption above the chart.
 */
@Composable
private fun showHeaderText() {
    Row(
        modifier = Modifier.fillMaxWidth().padding(
            horizontal = SdsTheme.spatial.spacing.s,
            vertical = SdsTheme.spatial.spacing.m,
        ),
        horizontalArrangement = Arrangement.Center,
    ) {
        ContentText(
            text = BanjoComponents.growthLabel,
            textStyle = SdsTheme.typography.title3Heading,
            color = SdsTheme.colors.textDefault,
        )
    }
}

/**
 * The slider works on list indices, not on amounts. With five amounts the range is 0f..4f and
 * steps is 3, which gives stops at 0, 1, 2, 3 and 4. amounts needs at least two entries so that
 * steps is not negative.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun showAmountAndFrequency(
    amounts: List<Number>,
    frequencyOptions: List<FrequencyOption>,
    sliderProgress: Int,
    selectedFrequencyOption: FrequencyOption?,
    onAmountIndexSelected: (Int) -> Unit,
    onFrequencySelected: (FrequencyOption) -> Unit,
) {
    val context = LocalContext.current
    // The colour resource is read once through the current context and kept across recompositions,
    // so the slider's thumb, track and tick colours are not looked up again on every drag.
    val tintColor = remember {
        Color(ContextCompat.getColor(context, R.color.SDS_COLOR_CLOSE_PRICE))
    }
    // Local state only for whether the menu is open; the chosen frequency itself comes from the
    // caller.
    var isExpanded by remember { mutableStateOf(false) }
    // The label and the slider both read sliderProgress. The slider reports a float position that
    // is rounded to the nearest index, so 2.6 becomes 3. The amount is shown after truncation
    // toward zero, so 25.9 displays as $25; the first $ in the template is a literal dollar sign.
    Row {
        ContentText(
            text = textContentOf("$${amounts[sliderProgress].toFloat().toInt()}"),
            textStyle = SdsTheme.typography.headline,
            color = SdsTheme.colors.textDefault,
        )
    }
    /*Sliders use thumb and track elements to communicate the value or values.*/
    Slider(
        value = sliderProgress.toFloat(),
        onValueChange = {
            onAmountIndexSelected(it.roundToInt())
        },
        colors = SliderDefaults.colors(
            thumbColor = tintColor,
            activeTrackColor = tintColor,
            inactiveTrackColor = tintColor,
            inactiveTickColor = tintColor,
        ),
        valueRange = 0f..(amounts.size - 1).toFloat(),
        steps = amounts.size - 2,
    )
    /*spacer*/
    Spacer(modifier = Modifier.height(SdsTheme.spatial.content.s))
    // onExpandedChange flips the current flag instead of using the value passed in, so each tap on
    // the anchor toggles the menu.
    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = { isExpanded = !isExpanded },
        modifier = Modifier.fillMaxWidth().background(SdsTheme.colors.surfaceBase),
    ) {
        // menuAnchor positions the menu against this field. readOnly keeps the keyboard away, so
        // the value can only change through a menu pick that flows back from the caller.
        TextField(
            modifier = Modifier.menuAnchor().fillMaxWidth(),
            readOnly = true,
            value = selectedFrequencyOption?.formattedFrequency.toString(),
            onValueChange = { /* we don't need to handle this */ },
            textStyle = SdsTheme.typography.bodyEmphasized,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = isExpanded) },
            colors = TextFieldDefaults.colors(
                focusedTextColor = SdsTheme.colors.textDefault,
                unfocusedTextColor = SdsTheme.colors.textDefault,
                focusedContainerColor = SdsTheme.colors.surfaceDefault,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
                errorIndicatorColor = Color.Transparent,
            ),
        )
        // Opening and closing are both driven by isExpanded; a tap outside the menu goes to
        // onDismissRequest, which closes it.
        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = { isExpanded = false },
            modifier = Modifier.background(SdsTheme.colors.surfaceDefault),
        ) {
            // Builds one item per option in list order. A click first reports the option and then
            // closes the menu; no item is marked as the current choice.
            frequencyOptions.forEach { frequencyOption ->
                DropdownMenuItem(
                    text = {
                        ContentText(
                            text = textContentOf(frequencyOption.formattedFrequency.toString()),
                            textStyle = SdsTheme.typography.bodyEmphasized,
                            color = SdsTheme.colors.textDefault,
                        )
                    },
                    onClick = {
                        onFrequencySelected(frequencyOption)
                        isExpanded = false
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * factory inflates the chart layout once for this composition. update runs after inflation and
 * again on later recompositions, so updateGrowthChart may be called many times on the same
 * LineChart and should fully redraw from the current data each time.
 */
@Composable
fun showGrowthChart(
    updateGrowthChart: (LineChart, Context) -> Unit,
) {
    // Centred caption shown directly above the chart.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
    ) {
        ContentText(
            text = BanjoComponents.growthLabel,
            textStyle = SdsTheme.typography.footnote,
            color = SdsTheme.colors.textSecondary,
        )
    }
    /*Changing chart data based on the amount and frequency*/
    AndroidView(
        factory = { LayoutInflater.from(it).inflate(R.layout.ch_interest_chart_layout, null, false) as LineChart },
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.INTEREST_CHART_HEIGHT)),
        update = { chartView -> updateGrowthChart(chartView, chartView.context) },
    )
}

/**
 * The whole row is the tap target, so a tap anywhere on the link text calls onLearnClick.
 */
@Composable
private fun LearnLink(onLearnClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable { onLearnClick() },
    ) {
        // Uses the link style and interactive colour so the text reads as tappable.
        ContentText(
            text = DisclosureComponents.stockRoundUpsTitle(),
            textStyle = SdsTheme.typography.disclosureLink,
            color = SdsTheme.colors.interactiveLink,
        )
    }
}
