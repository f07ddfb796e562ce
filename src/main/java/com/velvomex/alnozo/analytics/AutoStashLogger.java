/*
 * Turns auto-stash changes into analytics calls on an injected logger. Each method that logs
 * anything first registers the schedule super attribute, most also set or bump the investment
 * count, and then it logs one or more EVENT_AUTO_STASH events whose properties name the screen,
 * the origin and the action. Create paths add a start date computed as the next execution date
 * from now, and turn-off paths add the current date as the stop date.
 */
package com.velvomex.alnozo.analytics;

import android.support.annotation.NonNull;

import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.alnozo.model.AutoStashAllocation;
import com.velvomex.alnozo.transactions.TransferModel;
import com.velvomex.util.AutoStashFrequency;
import com.velvomex.util.DateHelper;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@Singleton
public class AutoStashLogger {

    @Inject MixpanelLogger logger;


    /**
     * Nothing is set here; the logger field stays null until a members injector writes it, as
     * AutoStashLogger_Factory does, so no method may be called before then.
     */
    @Inject
    public AutoStashLogger() {

    }

    /**
     * Registers a count of "0" and a schedule of Off, then logs an Off action; the stop date is
     * taken at call time, not passed in.
     */
    public void logAutoStashOffEvent(@NotNull final String screenName,
                                     @NotNull final String origin) {
        // Turning off autostash
        logger.registerSuperAttribute(AnalyticKeys.AUTO_STASH_INVESTMENT_COUNT, "0");
        logger.registerSuperAttribute(AnalyticKeys.AUTO_STASH_SCHEDULE, AnalyticKeys.OFF);

        Map<String, String> properties = new HashMap<>();
        properties.put(AnalyticKeys.SCREEN_NAME, screenName);
        properties.put(AnalyticKeys.ORIGIN, origin);
        properties.put(AnalyticKeys.AUTO_STASH_ACTION, AnalyticKeys.OFF);
        properties.put(AnalyticKeys.AUTO_STASH_STOP_DATE,
                DateHelper.getShortFormattedDate(Calendar.getInstance().getTime()));
        logger.logEvent(AnalyticKeys.EVENT_AUTO_STASH, properties);
    }

    /**
     * Unlike the other methods, this leaves the investment count alone and logs only an Update
     * action, with no amount, investment or date properties.
     */
    public void logAutoStashScheduleEvent(@NotNull final String screenName,
                                          @NotNull final String origin,
                                          @NotNull final AutoStashFrequency autoStashFrequency) {
        // Change the autostash schedule only
        logger.registerSuperAttribute(AnalyticKeys.AUTO_STASH_SCHEDULE, autoStashFrequency.getMixPanelString());

        Map<String, String> properties = new HashMap<>();
        properties.put(AnalyticKeys.SCREEN_NAME, screenName);
        properties.put(AnalyticKeys.ORIGIN, origin);
        properties.put(AnalyticKeys.AUTO_STASH_ACTION, AnalyticKeys.UPDATE);
        logger.logEvent(AnalyticKeys.EVENT_AUTO_STASH, properties);
    }

    public void logAutoStashEvent(@NotNull final String screenName,
                                  @NotNull final String origin,
                                  @NotNull final TransferModel transferModel) {
        Map<String, String> properties = new HashMap<>();
        String actionName = "";
        // Create is checked first, so a model reporting both create and update is logged as a
        // create; a model reporting neither returns at the else branch without logging or changing
        // any super attribute.
        if (transferModel.isCreateAutoStash()) {
            actionName = AnalyticKeys.CREATE;
            Date autoStashStartDate = Calendar.getInstance().getTime();
            // The start date is the first execution date worked out from now and the model's
            // frequency, not necessarily today; for a create the count is reset to "1".
            autoStashStartDate = AutoStash.calculateExecutionDate(autoStashStartDate,
                    AutoStashFrequency.frequencyForKey(transferModel.getAutoStashFrequency()));
            properties.put(AnalyticKeys.AUTO_STASH_START_DATE, DateHelper.getShortFormattedDate(autoStashStartDate));
            logger.registerSuperAttribute(AnalyticKeys.AUTO_STASH_INVESTMENT_COUNT, "1");
        } else if (transferModel.isUpdateAutoStash()) {
            actionName = AnalyticKeys.UPDATE;
            // An update adds 1 to the stored count, so a count registered as "1" by a create reads
            // 2 after one update.
            logger.incrementSuperAttribute(AnalyticKeys.AUTO_STASH_INVESTMENT_COUNT, 1);
        } else {
            return;
        }
        logger.registerSuperAttribute(AnalyticKeys.AUTO_STASH_SCHEDULE,
                AutoStashFrequency.frequencyForKey(transferModel.getAutoStashFrequency()).getMixPanelString());

        properties.put(AnalyticKeys.AUTO_STASH_ACTION, actionName);
        properties.put(AnalyticKeys.AUTO_STASH_AMOUNT, String.valueOf(transferModel.getAmount()));
        properties.put(AnalyticKeys.SCREEN_NAME, screenName);
        properties.put(AnalyticKeys.ORIGIN, origin);
        properties.put(AnalyticKeys.AUTO_STASH_INVESTMENT, transferModel.getName());
        logger.logEvent(AnalyticKeys.EVENT_AUTO_STASH, properties);
    }


    public void logAutoStashEvent(@NotNull final String screenName,
                                  @NotNull final String origin,
                                  @NonNull final String actionName,
                                  @NotNull final AutoStashFrequency autoStashFrequency,
                                  @NotNull final Collection<AutoStashAllocation> autoStashAllocations,
                                  final int size) {
        // An empty collection returns before any super attribute is touched, so nothing at all is
        // logged.
        if (autoStashAllocations.size() == 0) {
            return;
        }

        Map<String, String> properties = new HashMap<>();

        // Only Create adds a start date and only Off adds a stop date, both matched ignoring case;
        // any other action, such as Update, carries neither.
        if (AnalyticKeys.CREATE.equalsIgnoreCase(actionName)) {
            Date autoStashStartDate = Calendar.getInstance().getTime();
            autoStashStartDate = AutoStash.calculateExecutionDate(autoStashStartDate, autoStashFrequency);
            properties.put(AnalyticKeys.AUTO_STASH_START_DATE, DateHelper.getShortFormattedDate(autoStashStartDate));
        }

        else if (AnalyticKeys.OFF.equalsIgnoreCase(actionName)) {
            properties.put(AnalyticKeys.AUTO_STASH_STOP_DATE,
                    DateHelper.getShortFormattedDate(Calendar.getInstance().getTime()));

        }

        // The count comes from the size argument, not from the collection, so three allocations
        // with a size of 5 register "5" and still log three events.
        logger.registerSuperAttribute(AnalyticKeys.AUTO_STASH_INVESTMENT_COUNT, String.valueOf(size));
        logger.registerSuperAttribute(AnalyticKeys.AUTO_STASH_SCHEDULE, autoStashFrequency.getMixPanelString());

        // One map is reused across iterations: the per-allocation entries are overwritten on each
        // pass while any start or stop date stays, and the action is recorded in the caller's
        // casing.
        for (AutoStashAllocation allocation : autoStashAllocations) {
            properties.put(AnalyticKeys.AUTO_STASH_ACTION, actionName);
            properties.put(AnalyticKeys.AUTO_STASH_AMOUNT, String.valueOf(allocation.getAmount()));
            properties.put(AnalyticKeys.SCREEN_NAME, screenName);
            properties.put(AnalyticKeys.ORIGIN, origin);
            properties.put(AnalyticKeys.AUTO_STASH_INVESTMENT, allocation.getCardName());
            logger.logEvent(AnalyticKeys.EVENT_AUTO_STASH, properties);
        }
    }
}
