/*
 * Maps the view ids the search bindings look up, such as titles, icons, the results list, toolbar
 * and search view, to static fields. Each bind method reads them when it runs, so reassigning a
 * field changes which child is found.
 */
package com.velvomex.features.invest.search;

public abstract class SearchViewIds {

    public static int searchTitleId = R.id.searchTitleText;
    public static int searchContainerId = R.id.searchContainer;
    public static int searchIconId = R.id.searchCardIcon;
    public static int searchFragmentIconId = R.id.searchIcon;
    public static int searchResultsId = R.id.searchResults;
    public static int searchToolbarId = R.id.searchToolbar;
    public static int searchViewId = R.id.searchView;
    public static int searchHeaderTitleId = R.id.searchHeaderTitle;
    public static int searchHeaderSubtitleId = R.id.searchHeaderSubtitle;
    public static int searchCardTitleId = R.id.searchCardTitle;

}
