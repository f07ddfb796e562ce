/*
 * Static setters that write each injected dependency straight into a SetScheduleSelectionFragment
 * field. Each call overwrites the field, and nothing checks for null.
 */
package com.velvomex.features.autostash.shared.setschedule.ui.fragment;

import com.velvomex.analytics.logger.AnalyticsLogger;
import com.velvomex.features.autostash.shared.setschedule.ui.mvvm.model.ScheduleModelCallback;

import dagger.MembersInjector;

public abstract class SetScheduleSelectionFragment_MembersInjector implements MembersInjector<SetScheduleSelectionFragment> {

    public static void injectViewModel(SetScheduleSelectionFragment instance, ScheduleModelCallback viewModel) {
        // The ScheduleModelCallback goes into completeListener.
        instance.completeListener = viewModel;
    }

    public static void injectChartController(SetScheduleSelectionFragment instance,
                                             SetScheduleChartController.Factory chartController) {
        // Stores the factory, not a controller.
        instance.setScheduleChartControllerFactory = chartController;
    }

    public static void injectLogger(SetScheduleSelectionFragment instance, AnalyticsLogger logger) {
        // The AnalyticsLogger parameter goes into the sprigLogger field.
        instance.sprigLogger = logger;
    }
}
