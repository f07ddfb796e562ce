package com.velvomex.banjo.shared.formatter.utils;

import java.time.LocalDateTime;

/**
 * A class for providing current date & time
 */
public final class DateTimeProvider {

    /**
     * Returns current date & time
     */
    public final LocalDateTime currentDateTime() {
        // Reads the system clock in the default zone; the result carries no zone or offset.
        return LocalDateTime.now();
    }
}
