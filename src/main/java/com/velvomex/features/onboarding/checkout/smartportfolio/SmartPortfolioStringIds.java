/*
 * Holds fourteen literal int ids followed by fifteen taken from the app's R.string table. All of
 * them are public static ints that are not final, so a reader gets whatever value the field holds
 * at that moment. The R-backed fields follow one naming rule that links each field to its
 * resource.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio;

public abstract class SmartPortfolioStringIds {

        /**
         * The literals climb by one, from stringOne through stringFourteen.
         */
        public static int stringOne = 2132024964;
        public static int stringTwo = 2132024965;
        public static int stringThree = 2132024966;
        public static int stringFour = 2132024967;
        public static int stringFive = 2132024968;
        public static int stringSix = 2132024969;
        public static int stringSeven = 2132024970;
        public static int stringEight = 2132024971;
        public static int stringNine = 2132024972;
        public static int stringTen = 2132024973;
        public static int stringEleven = 2132024974;
        public static int stringTwelve = 2132024975;
        public static int stringThirteen = 2132024976;
        public static int stringFourteen = 2132024977;

        // checkout: the names the smart portfolio's screens read, each on a placeholder of its own
        public static int confirmationAmountLabel = com.velvomex.app.R.string.smart_portfolio_string_ids_confirmation_amount_label;
        public static int confirmationDisclaimer = com.velvomex.app.R.string.smart_portfolio_string_ids_confirmation_disclaimer;
        public static int confirmationSourceLabel = com.velvomex.app.R.string.smart_portfolio_string_ids_confirmation_source_label;
        public static int confirmationTotalLabel = com.velvomex.app.R.string.smart_portfolio_string_ids_confirmation_total_label;
        public static int setScheduleChartDisclosure = com.velvomex.app.R.string.smart_portfolio_string_ids_set_schedule_chart_disclosure;
        public static int setScheduleFootnote = com.velvomex.app.R.string.smart_portfolio_string_ids_set_schedule_footnote;
        public static int allocationPercentFormat = com.velvomex.app.R.string.smart_portfolio_string_ids_allocation_percent_format;
        /**
         * The three LEARN_MORE_SHEET fields follow the same rule from their upper-case names,
         * which gives learn_more_sheet_cta, _desc and _title.
         */
        public static int LEARN_MORE_SHEET_CTA = com.velvomex.app.R.string.smart_portfolio_string_ids_learn_more_sheet_cta;
        public static int LEARN_MORE_SHEET_DESC = com.velvomex.app.R.string.smart_portfolio_string_ids_learn_more_sheet_desc;
        public static int LEARN_MORE_SHEET_TITLE = com.velvomex.app.R.string.smart_portfolio_string_ids_learn_more_sheet_title;
        public static int bottomSheetDescription = com.velvomex.app.R.string.smart_portfolio_string_ids_bottom_sheet_description;
        public static int bottomSheetTitle = com.velvomex.app.R.string.smart_portfolio_string_ids_bottom_sheet_title;
        public static int sourceOfFundsText = com.velvomex.app.R.string.smart_portfolio_string_ids_source_of_funds_text;
        public static int transitionDisclosure = com.velvomex.app.R.string.smart_portfolio_string_ids_transition_disclosure;
        public static int transitionTitle = com.velvomex.app.R.string.smart_portfolio_string_ids_transition_title;
}
