/*
 * Holds six public static int values named for relative-time and date formats. They are not final,
 * so any code may reassign them for every reader.
 */
package com.velvomex.banjo.shared.formatter;

public abstract class FormatterStrings {
    public static int timeAgoJustNow          = 2132023937;
    public static int timeAgoMinutes          = 2132023940;
    public static int timeAgoHours            = 2132024096;
    public static int timeAgoDays             = 2132024454;
    public static int dateShort               = 2132025258;
    public static int dateLong                = 2132025259;
}
