/*
 * Turns every AutoStashFrequency constant, in declaration order, into a SpinnerItem that pairs its
 * formatted label with the constant itself. The formatter must be injected before
 * buildFrequencyItems runs, because it is read for each constant.
 */
package com.velvomex.features.custodian.registration.ui.util;

import com.velvomex.api.alnozo.util.AutoStashFrequency;
import com.velvomex.base.util.AutoStashFrequencyDates;

import java.util.ArrayList;
import java.util.List;

public class FrequencyItemsProvider {

    AutoStashFrequencyDates formatter;

    public FrequencyItemsProvider() {
    }

    public List buildFrequencyItems() {
        List<SpinnerItem> items = new ArrayList<>();
        for (AutoStashFrequency frequency : AutoStashFrequency.values()) {
            String frequencyLabel = formatter.frequencyLabel(frequency);
            SpinnerItem item = new SpinnerItem(frequencyLabel, frequency);
            items.add(item);
        }
        return items;
    }
}
