package com.velvomex.features.homeinsurance.ui.util

import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage

/**
 * A class that handles navigation of pages between one another
 * Keeps an array list of pages and navigates between the pages
 * and calls the main page listener
 */
class PageNavigator {

    /* Pages for this program */
    private val pages = ArrayList<HomeInsurancePage>()
    /* Page listener, and single listener or object we can relate to */
    lateinit var listener: PageListener

    /**
     * A listener class for the page navigator
     */
    interface PageListener {
        /* All pages have been shown */
        fun onFinished()
        /* We're moving on to the next page, this is being
         * called for each page
         */
        fun onPageShown(position: Int, page: HomeInsurancePage)
    }

    /**
     * Starts of the navigation of the pages
     */
    fun start(pages: Collection<HomeInsurancePage>, listener: PageListener) {
        // The pages are copied in, so later changes to the caller's collection don't affect
        // navigation.
        this.pages.clear()
        this.pages.addAll(pages)
        this.listener = listener


        // An empty collection finishes at once without showing a page.
        if (pages.isEmpty()) {
            listener.onFinished()
        } else {
            listener.onPageShown(0, this.pages[0])
        }
    }

    /**
     * Shows the page after [index], or finishes when there is none
     */
    fun moveToNext(index: Int) {
        val newIndex = index + 1
        // An out-of-range index finishes instead of throwing. With 3 pages, moveToNext(2) finishes
        // and moveToNext(-1) shows page 0.
        if (newIndex >= 0 && newIndex < pages.size) {
            listener.onPageShown(newIndex, pages[newIndex])
        } else {
            listener.onFinished()
        }
    }
}
