/*
 * Shows the schedule setup screen from the view model's uiState and keeps the picked amount index
 * and frequency option as local remembered state. When the slider or frequency changes, the local
 * state is updated first and then model.updateChartData is called. Continue passes the current
 * pick to model.emitSelection. When uiState.setScheduleSelectionComplete carries an event,
 * LaunchOnEvent hands its data to the setScheduleSelectionComplete callback. The
 * showLearnMoreToolTip flag shows the learn-more sheet, opened by showProgress and dismissed
 * through hideProgress.
 */
package com.velvomex.features.invest.setschedule.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetScheduleSelfManagedData
import com.velvomex.features.invest.setschedule.ui.mvvm.model.SetScheduleSelfManagedUiState
import com.velvomex.features.invest.setschedule.ui.mvvm.viewmodel.SetScheduleSelfManagedViewModel
import com.velvomex.internal.models.Money2
import com.velvomex.ui.compose.legacy.LaunchOnEvent
import com.velvomex.ui.compose.legacy.ToastScaffold
import com.velvomex.ui.compose.legacy.ToolbarIconButton

@Suppress("FunctionName", "ktlint:standard:function-naming")
@Composable
internal fun SetScheduleScreen(
    model: SetScheduleSelfManagedViewModel = viewModel(),
    navigateBack: () -> Unit,
    setScheduleSelectionComplete: (SetScheduleSelfManagedData) -> Unit,
) {
    val uiState: SetScheduleSelfManagedUiState by model.uiState.collectAsStateWithLifecycle()

    // remember has no keys, so this is computed once, from the first uiState seen, and later
    // changes to amounts do not reset it. indexOf returns -1 when initialAmount's value is not in
    // amounts, and coerceAtLeast turns that into 0, so the slider starts at the first amount.
    var selectedAmountIndex by remember {
        mutableIntStateOf(
            uiState.amounts.indexOf(uiState.initialAmount.value).coerceAtLeast(0)
        )
    }

    // Starts on the WEEKLY option. firstOrNull gives null when frequencyOptions has no WEEKLY
    // entry, but content below needs a non-null value.
    var selectedFrequencyOption by remember {
        mutableStateOf(
            uiState.frequencyOptions.firstOrNull { it.frequency == Frequency.WEEKLY }
        )
    }

    // The lambda's receiver is the SetScheduleSelfManagedData carried by the event, and it is
    // passed on unchanged.
    LaunchOnEvent(uiState.setScheduleSelectionComplete) { setScheduleSelectionComplete(this) }

    // Both amount lookups index uiState.amounts with the slider position, converting the entry to
    // Float for Money2. Continue reads the remembered index and option, not the last values sent
    // to updateChartData.
    ToastScaffold(
        topBar = { ToolbarIconButton(onClick = navigateBack) },
        content = {
            val frequencyOption = selectedFrequencyOption!!
            scheduleSetupScreen(
                sliderProgress = selectedAmountIndex,
                selectedFrequencyOption = frequencyOption,
                amounts = uiState.amounts,
                frequencyOptions = uiState.frequencyOptions,
                updateChartData = { index, frequencyOption ->
                    selectedAmountIndex = index
                    selectedFrequencyOption = frequencyOption

                    model.updateChartData(
                        selectedAmount = Money2(uiState.amounts[index].toFloat()),
                        selectedFrequency = frequencyOption.frequency,
                    )
                },
                updateGrowthChart = { chart, context ->
                    model.updateChart(
                        chartView = chart,
                        context = context,
                    )
                },
                onLearnClick = model::showProgress,
                onContinueClick = {
                    model.emitSelection(
                        amount = Money2(uiState.amounts[selectedAmountIndex].toFloat()),
                        frequency = selectedFrequencyOption!!.frequency,
                    )
                }
            )
            if (uiState.showLearnMoreToolTip) {
                // The sheet's dismiss request calls hideProgress on the view model.
                BottomSheetContent(model::hideProgress)
            }
        }
    )
}
