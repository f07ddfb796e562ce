package com.velvomex.util;

import com.velvomex.alnozo.appstate.AppState;

import org.jetbrains.annotations.NotNull;

import java.util.Locale;

/**
 * This is a functioning class that contains various utility static methods that assists in the
 * process of the Application State mechanisms. For example, there are some convenience methods
 * that convert things like an AASM string to an AppState enum.
 *
 */

public class AasmUtils {

    /**
     * AASM states available to the client.
     * Other values are treated as incomplete.
     */
    public static final String AASM_INCOMPLETE = "incomplete";
    public static final String AASM_PENDING = "pending";
    public static final String AASM_INDETERMINATE = "indeterminate";
    public static final String AASM_COMPLETE = "complete";
    public static final String AASM_BACK_OFFICE = "back_office";
    public static final String AASM_REJECTED = "rejected";
    public static final String AASM_UNSUPPORTED = "unsupported";
    public static final String AASM_CLOSED = "closed";
    public static final String AASM_IN_CLOSING_PROCESS = "in_closing_process";

    /**
     * @param aasmString The application state machine AASM value
     * @return Returns the AppState enum equivalent of the AASM string for standardized internal logic.
     */
    public static AppState getApplicationStateFromAasmString(@NotNull final String aasmString) {
        AppState applicationState;
        // Matching ignores case, so "PENDING" and "Pending" both give PENDING. A null argument
        // throws a NullPointerException here despite the annotation.
        switch (aasmString.toLowerCase(Locale.ROOT)) {
            // We've found usable 'aasmString'. Set 'state' to the enum variant.
            case AASM_INCOMPLETE:
                applicationState = AppState.INCOMPLETE;
                break;
            case AASM_PENDING:
                applicationState = AppState.PENDING;
                break;
            case AASM_INDETERMINATE:
                applicationState = AppState.INDETERMINATE;
                break;
            case AASM_COMPLETE:
            // back_office is reported to the app as COMPLETE.
            case AASM_BACK_OFFICE:
                applicationState = AppState.COMPLETE;
                break;
            case AASM_REJECTED:
                applicationState = AppState.REJECTED;
                break;
            case AASM_UNSUPPORTED:
            // unsupported is treated the same as closed.
            case AASM_CLOSED:
                applicationState = AppState.CLOSED;
                break;
            case AASM_IN_CLOSING_PROCESS:
                applicationState = AppState.IN_CLOSING_PROCESS;
                break;
            // Any unrecognized value maps to INCOMPLETE, so a state the client does not know never
            // fails here.
            default:
                applicationState = AppState.INCOMPLETE;
                break;
        }
        return applicationState;
    }
}
