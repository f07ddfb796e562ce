/*
 * Parses date strings with SimpleDateFormat objects cached per pattern in a static map and one
 * static ParsePosition reused for every parse. The one-argument overload tries a numeric
 * month/day/year pattern, then a pattern with the full month name, then a timestamp pattern with
 * milliseconds and zone. It returns the first non-null result, or null when all three fail.
 */
package com.velvomex.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Class caches SimpleDateFormat, but warning not thread safe...
 */
@Singleton
public class StringToDateCachedParser
{
    private static final String TAG = StringToDateCachedParser.class.getSimpleName();
    private static final Map<String, SimpleDateFormat> priv_dateFormatCache = new HashMap<>();
    private static ParsePosition STD_pos = new ParsePosition(0);

    public static Date stringToDate(String aDate)
    {
        Date ret = null;
        try
        {
            // With a ParsePosition, parse returns null on failure rather than throwing, so the
            // null checks drive the fallback.
            ret = stringToDate(aDate, "MM/dd/yyyy");
        } catch (Exception e)
        {
        }
        if (ret == null)
        {
            try
            {
                ret = stringToDate(aDate, "MMMM dd, yyyy");
            } catch (Exception e)
            {
            }
            if (ret == null)
            {
                try
                {
                    ret = stringToDate(aDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ");
                } catch (Exception e)
                {
                }
            }
        }
        return ret;
    }

    public static Date stringToDate(String aDate, String aFormat)
    {
        if (aDate == null) {
            return null;
        }
        SimpleDateFormat STD_sdf = priv_dateFormatCache.get(aFormat);
        if (STD_sdf == null) {
            STD_sdf = new SimpleDateFormat(aFormat);
            priv_dateFormatCache.put(aFormat, STD_sdf);
        }
        // The reset is needed because a successful parse advances the shared index past the parsed
        // text.
        STD_pos.setIndex(0);
        return STD_sdf.parse(aDate, STD_pos);
    }

}
