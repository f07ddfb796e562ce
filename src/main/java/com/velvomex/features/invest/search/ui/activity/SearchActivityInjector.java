/*
 * The activity base casts its component to this type to inject the activity's members.
 */
package com.velvomex.features.invest.search.ui.activity;

public interface SearchActivityInjector {
    void injectActivity(SearchActivity activity);
}
