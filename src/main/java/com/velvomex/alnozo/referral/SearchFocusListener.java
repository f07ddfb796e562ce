/*
 * Reports to the implementer that a view has gained or lost focus.
 */
package com.velvomex.alnozo.referral;

import android.view.View;

public interface SearchFocusListener {
    void onSearchFocusChanged(View v, boolean hasFocus);
}
