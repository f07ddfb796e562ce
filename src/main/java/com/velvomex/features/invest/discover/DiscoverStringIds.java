/*
 * Holds the discover feature's string ids in four groups: forty numbered literals split into
 * stringId and stringBig runs, tab titles, investment-type tooltips, and a larger set in roughly
 * alphabetical order for headers, filters, sorting, the smart banner and the view-all screens. The
 * named fields read R.string once, at class initialisation. Each maps to a resource named
 * discover_ followed by the snake-case form of the field name; for example, sortByTitle maps to
 * discover_sort_by_title.
 */
package com.velvomex.features.invest.discover;

/**
 * Container object for resources.
 * **/
public abstract class DiscoverStringIds {

    /**
     * stringId01 to stringId26 rise by one apart from a single skipped value at the start:
     * stringId01 is 2132022769 and stringId02 is 2132022771.
     */
    public static int stringId01 = 2132022769;
    public static int stringId02 = 2132022771;
    public static int stringId03 = 2132022772;
    public static int stringId04 = 2132022773;
    public static int stringId05 = 2132022774;
    public static int stringId06 = 2132022775;
    public static int stringId07 = 2132022776;
    public static int stringId08 = 2132022777;
    public static int stringId09 = 2132022778;
    public static int stringId10 = 2132022779;
    public static int stringId11 = 2132022780;
    public static int stringId12 = 2132022781;
    public static int stringId13 = 2132022782;
    public static int stringId14 = 2132022783;
    public static int stringId15 = 2132022784;
    public static int stringId16 = 2132022785;
    public static int stringId17 = 2132022786;
    public static int stringId18 = 2132022787;
    public static int stringId19 = 2132022788;
    public static int stringId20 = 2132022789;
    public static int stringId21 = 2132022790;
    public static int stringId22 = 2132022791;
    public static int stringId23 = 2132022792;
    public static int stringId24 = 2132022793;
    public static int stringId25 = 2132022794;
    public static int stringId26 = 2132022795;

    /**
     * stringBig01 follows straight after stringId26 (2132022795, then 2132022796). The run skips
     * two values after stringBig06 and one after stringBig07, and it ends at 2132022812.
     */
    public static int stringBig01 = 2132022796;
    public static int stringBig02 = 2132022797;
    public static int stringBig03 = 2132022798;
    public static int stringBig04 = 2132022799;
    public static int stringBig05 = 2132022800;
    public static int stringBig06 = 2132022801;
    public static int stringBig07 = 2132022804;
    public static int stringBig08 = 2132022806;
    public static int stringBig09 = 2132022807;
    public static int stringBig10 = 2132022808;
    public static int stringBig11 = 2132022809;
    public static int stringBig12 = 2132022810;
    public static int stringBig13 = 2132022811;
    public static int stringBig14 = 2132022812;

    // the browse tabs' titles and the tooltips of discover's investment types, by the names their factories read
    public static int stocksTabTitle = R.string.discover_stocks_tab_title;
    /**
     * Paired with stocksTabTitle above; renaming either resource fails compilation here, because
     * R.string must still declare it.
     */
    public static int etfsTabTitle = R.string.discover_etfs_tab_title;
    /**
     * defaultTooltipText and investmentTypeTooltipTitle are general entries, while each of the
     * five fields after them names one specific investment type, from trending to stay-at-home
     * ETFs.
     */
    public static int defaultTooltipText = R.string.discover_default_tooltip_text;
    public static int investmentTypeTooltipTitle = R.string.discover_investment_type_tooltip_title;
    public static int trendingTooltipText = R.string.discover_trending_tooltip_text;
    public static int largeGlobalCompaniesTooltipText = R.string.discover_large_global_companies_tooltip_text;
    public static int recentIposTooltipText = R.string.discover_recent_ipos_tooltip_text;
    public static int etfsForBeginnersTooltipText = R.string.discover_etfs_for_beginners_tooltip_text;
    public static int lowExpenseEtfsTooltipText = R.string.discover_low_expense_etfs_tooltip_text;
    public static int stayAtHomeEtfsTooltipText = R.string.discover_stay_at_home_etfs_tooltip_text;
    // the discover screens' strings, by the names their factories and presenters read
    public static int accordionCount = R.string.discover_accordion_count;
    public static int applyButton = R.string.discover_apply_button;
    /**
     * browse_by_category, change_amount_format and reset_categories keep snake-case field names,
     * so callers must spell them that way; their resources still follow the discover_ prefix rule.
     */
    public static int browse_by_category = R.string.discover_browse_by_category;
    public static int categoriesHeaderTitle = R.string.discover_categories_header_title;
    public static int categoryHeaderSortLabel = R.string.discover_category_header_sort_label;
    public static int change_amount_format = R.string.discover_change_amount_format;
    /**
     * clear and clearFilterText point at separate resources, as do resetFilters and
     * reset_categories, so each label can change without affecting the other.
     */
    public static int clear = R.string.discover_clear;
    public static int clearFilterText = R.string.discover_clear_filter_text;
    public static int collectionSortText = R.string.discover_collection_sort_text;
    public static int collectionsHeaderTitle = R.string.discover_collections_header_title;
    public static int done = R.string.discover_done;
    public static int investmentInfoText = R.string.discover_investment_info_text;
    public static int noResultsBody = R.string.discover_no_results_body;
    public static int noResultsHeader = R.string.discover_no_results_header;
    public static int otherAccordionTitle = R.string.discover_other_accordion_title;
    public static int ownedAccordionTitle = R.string.discover_owned_accordion_title;
    public static int resetFilters = R.string.discover_reset_filters;
    public static int reset_categories = R.string.discover_reset_categories;
    public static int resultsHeader = R.string.discover_results_header;
    /**
     * The three smart banner fields point at distinct title, subtitle and call-to-action
     * resources.
     */
    public static int smartBannerCta = R.string.discover_smart_banner_cta;
    public static int smartBannerSubtitle = R.string.discover_smart_banner_subtitle;
    public static int smartBannerTitle = R.string.discover_smart_banner_title;
    /**
     * A resource distinct from applyButton, so changing one label leaves the other as it is.
     */
    public static int sortBottomSheetApplyButton = R.string.discover_sort_bottom_sheet_apply_button;
    public static int sortBottomSheetCta = R.string.discover_sort_bottom_sheet_cta;
    public static int sortBottomSheetTitle = R.string.discover_sort_bottom_sheet_title;
    public static int sortByTitle = R.string.discover_sort_by_title;
    /**
     * Each sort option has a full resource and a Short resource, for example sortNameAscending and
     * sortNameAscendingShort; the one-year return pair exists here only in a descending form.
     */
    public static int sortNameAscending = R.string.discover_sort_name_ascending;
    public static int sortNameAscendingShort = R.string.discover_sort_name_ascending_short;
    public static int sortNameDescending = R.string.discover_sort_name_descending;
    public static int sortNameDescendingShort = R.string.discover_sort_name_descending_short;
    public static int sortReturnOneYearDescending = R.string.discover_sort_return_one_year_descending;
    public static int sortReturnOneYearDescendingShort = R.string.discover_sort_return_one_year_descending_short;
    public static int toolbarTitle = R.string.discover_toolbar_title;
    /**
     * viewAllCompanies and viewAllEtfs sit beside the general viewAllTitle as separate resources.
     */
    public static int viewAllCompanies = R.string.discover_view_all_companies;
    public static int viewAllEtfs = R.string.discover_view_all_etfs;
    public static int viewAllTitle = R.string.discover_view_all_title;
}
