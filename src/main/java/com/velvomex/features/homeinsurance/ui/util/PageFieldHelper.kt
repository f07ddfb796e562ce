package com.velvomex.features.homeinsurance.ui.util

import com.velvomex.api.alnozo.model.insurance.HomeInsurancePage

/**
 * Single helper class for pages and their fields for common operations.
 */
class PageFieldHelper {

    /**
     * Gets the first field key on a particular page, or null when the page
     * has no fields.
     */
    fun getFirstFieldKey(page: HomeInsurancePage): String? = if (!page.fields.isNullOrEmpty()) {
        // The page has at least one field here, so index 0 always exists.
        page.fields[0].key
    } else {
        null
    }
}
