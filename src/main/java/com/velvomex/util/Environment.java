/*
 * Lists the backend environments the app can target and converts names to constants.
 */
package com.velvomex.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum Environment
{
    PRODUCTION,
    INTEGRATION,
    STAGING,
    CUSTOM;

    /**
     * Matching ignores case, so "staging" gives STAGING; null or any unrecognised name falls back
     * to PRODUCTION rather than failing.
     */
    public static Environment fromString(String environmentString)
    {
        Environment environment = PRODUCTION;

        Environment[] values = Environment.values();
        for (int i = 0; i < values.length; i++)
        {
            String value = values[i].toString();
            if (value.equalsIgnoreCase(environmentString))
            {
                environment = values[i];
                break;
            }
        }

        return environment;
    }

    public static List<Environment> getValuesList()
    {
        // Builds a new mutable list on each call, so callers may change it without affecting the
        // enum.
        List<Environment> environmentsList = new ArrayList<Environment>();
        Collections.addAll(environmentsList, Environment.values());

        return environmentsList;
    }
}
