package com.velvomex.util;

import android.content.Context;
import android.util.Log;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.injection.ForApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * shared utilities for processing risk level.
 */
@Singleton
public class RiskLevelUtils
{
    private static final String TAG = RiskLevelUtils.class.getSimpleName();

    /**
     * Must be injected before riskLevelDisplayString is called; the constructor leaves it null.
     */
    @ForApplication
    @Inject
    Context context;

    @Inject
    public RiskLevelUtils()
    {

    }

    /**
     * Get a display string representing the supplied risk level.
     * @param riskLevel risk level in the range of 1-3
     * @return representative string
     */
    public String riskLevelDisplayString(int riskLevel)
    {
        // Stays empty for values outside 1-3, so callers get an empty string rather than null, and
        // the error is only logged.
        String riskLevelString = "";
        switch(riskLevel)
        {
            case 1:
                riskLevelString = context.getString(R.string.risk_level_conservative);
                break;
            case 2:
                riskLevelString = context.getString(R.string.risk_level_moderate);
                break;
            case 3:
                riskLevelString = context.getString(R.string.risk_level_aggressive);
                break;
            default:
                Log.e(TAG, "Unknown risk level:" + riskLevel);
                break;
        }
        return riskLevelString;
    }

}
