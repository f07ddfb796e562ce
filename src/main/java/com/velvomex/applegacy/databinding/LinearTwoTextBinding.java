/*
 * Binds a LinearLayout row holding a title TextView and a value TextView. bind requires both and
 * throws naming the first absent one.
 */
package com.velvomex.applegacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.applegacy.ViewIds;

public final class LinearTwoTextBinding implements ViewBinding {
    private final LinearLayout root;

    /**
     * The same LinearLayout as root.
     */
    public final LinearLayout row;

    public final TextView rowTitle;

    public final TextView rowValue;

    private LinearTwoTextBinding(LinearLayout root, TextView rowTitle, TextView rowValue, LinearLayout row) {
        this.root = root;
        this.rowTitle = rowTitle;
        this.rowValue = rowValue;
        this.row = row;
    }

    public static LinearTwoTextBinding bind(View rootView) {
        int id = ViewIds.rowTitle;
        TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
        if (rowTitle != null) {
            id = ViewIds.rowValue;
            TextView rowValue = ViewBindings.findChildViewById(rootView, id);
            if (rowValue != null) {
                // rootView is cast twice to fill both root and row. A root of another type throws
                // ClassCastException only after both texts were found.
                return new LinearTwoTextBinding((LinearLayout)rootView, rowTitle, rowValue, (LinearLayout)rootView);
            }
        }
        // Reached when either lookup returns null. id then holds rowTitle if the title was absent,
        // or rowValue otherwise.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final LinearLayout getRoot() {
        return this.root;
    }
}
