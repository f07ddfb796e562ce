/*
 * Pairs a Frequency with its display text, kept as a CharSequence so styled text fits.
 */
package com.velvomex.features.invest.setschedule.ui.mvvm.model

import com.velvomex.designcomponents.interestgrowthchart.domain.model.Frequency

data class FrequencyOption(val frequency: Frequency, val formattedFrequency: CharSequence)
