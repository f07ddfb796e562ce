/*
 * Holds int constants in three sets: a numbered run of literals, two extra literals, and named
 * fields read from Android R.string for amount suffixes and formats, period labels, return formats
 * and the error dialog. Every field is public static and not final, and the named ones take their
 * values once, when the class initialises.
 */
package com.velvomex.features.invest.common;

/**
 * Container object for resources.
 * **/
public abstract class InvestCommonStringIds {

    /**
     * Literals that rise by one from stringRes01 to stringRes26, running from 2132023294 to
     * 2132023319, with no name beyond their position.
     */
    public static int stringRes01 = 2132023294;
    public static int stringRes02 = 2132023295;
    public static int stringRes03 = 2132023296;
    public static int stringRes04 = 2132023297;
    public static int stringRes05 = 2132023298;
    public static int stringRes06 = 2132023299;
    public static int stringRes07 = 2132023300;
    public static int stringRes08 = 2132023301;
    public static int stringRes09 = 2132023302;
    public static int stringRes10 = 2132023303;
    public static int stringRes11 = 2132023304;
    public static int stringRes12 = 2132023305;
    public static int stringRes13 = 2132023306;
    public static int stringRes14 = 2132023307;
    public static int stringRes15 = 2132023308;
    public static int stringRes16 = 2132023309;
    public static int stringRes17 = 2132023310;
    public static int stringRes18 = 2132023311;
    public static int stringRes19 = 2132023312;
    public static int stringRes20 = 2132023313;
    public static int stringRes21 = 2132023314;
    public static int stringRes22 = 2132023315;
    public static int stringRes23 = 2132023316;
    public static int stringRes24 = 2132023317;
    public static int stringRes25 = 2132023318;
    public static int stringRes26 = 2132023319;

    /**
     * The two extra values continue the same run straight after stringRes26, at 2132023320 and
     * 2132023321.
     */
    public static int stringResExtra1 = 2132023320;
    public static int stringResExtra2 = 2132023321;


    // the ids its callers read
    public static int billionSuffix = R.string.invest_common_billion_suffix;
    /**
     * Each resource name here is invest_common_ followed by the field name in snake case; for
     * example, compactAmountWithSuffix maps to invest_common_compact_amount_with_suffix. This
     * group is kept in alphabetical order of field name, and a renamed or removed resource fails
     * compilation here rather than at the callers.
     */
    public static int compactAmountWithSuffix = R.string.invest_common_compact_amount_with_suffix;
    public static int fiveYearsLabel = R.string.invest_common_five_years_label;
    public static int millionSuffix = R.string.invest_common_million_suffix;
    public static int oneDayLabel = R.string.invest_common_one_day_label;
    public static int oneMonthLabel = R.string.invest_common_one_month_label;
    public static int oneWeekLabel = R.string.invest_common_one_week_label;
    public static int oneYearLabel = R.string.invest_common_one_year_label;
    public static int percentReturnFormat = R.string.invest_common_percent_return_format;
    public static int positiveReturnFormat = R.string.invest_common_positive_return_format;
    public static int returnFormat = R.string.invest_common_return_format;
    public static int sinceInceptionLabel = R.string.invest_common_since_inception_label;
    public static int tenYearsLabel = R.string.invest_common_ten_years_label;
    public static int thousandSuffix = R.string.invest_common_thousand_suffix;
    public static int trillionSuffix = R.string.invest_common_trillion_suffix;
    public static int valueOnly = R.string.invest_common_value_only;
    public static int valueWithSuffix = R.string.invest_common_value_with_suffix;

    // the transaction error dialog's texts
    public static int errorTitle = R.string.invest_common_error_title;
    /**
     * The error dialog fields are not sorted like the group above, but they follow the same
     * invest_common_ naming rule.
     */
    public static int defaultErrorMessage = R.string.invest_common_default_error_message;
    public static int errorCta = R.string.invest_common_error_cta;
    /**
     * A separate resource from errorTitle, so either title can change without touching the other.
     */
    public static int securityErrorTitle = R.string.invest_common_security_error_title;
}
