/*
 * Binds the pin-create layout to typed view references. inflate inflates the layout without
 * attaching it, adds it to the parent only if asked, and then calls bind. bind looks up three
 * required children by id and wraps the included widget in its own binding. If a child is missing,
 * bind throws with that child's resource name, and the root must be a LinearLayout.
 */
package com.velvomex.pin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.views.databinding.PinWidgetBinding;
import com.velvomex.pin.PinLayoutIds;
import com.velvomex.pin.PinViewIds;

public final class PinFragmentCreateBinding implements ViewBinding {

    private final LinearLayout rootLayout;

    public final TextView titleView;

    public final TextView subtitleView;

    public final PinWidgetBinding includedBinding;

    private PinFragmentCreateBinding(
            LinearLayout rootLayout,
            TextView titleView,
            TextView subtitleView,
            PinWidgetBinding includedBinding
    ){
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.includedBinding = includedBinding;
    }

    public static PinFragmentCreateBinding bind(View root) {
        // id always holds the id currently being looked up, so the exception names the first
        // missing child; for example, if the inputViewId child is absent, id is still inputViewId
        // when the throw runs.
        int id = PinViewIds.subtitleViewId;
        // The view under subtitleViewId becomes the titleView field, and the view under
        // inputViewId becomes subtitleView.
        View titleView = ViewBindings.findChildViewById(root, id);
        if(titleView != null){
            id = PinViewIds.inputViewId;
            View subtitleView = ViewBindings.findChildViewById(root, id);
            if(subtitleView != null){
                id = PinViewIds.includeViewId;
                View includedView = ViewBindings.findChildViewById(root, id);
                if(includedView != null){
                    PinWidgetBinding includedBinding = PinWidgetBinding.bind(includedView);
                    // These casts throw ClassCastException if root is not a LinearLayout or either
                    // found view is not a TextView.
                    return new PinFragmentCreateBinding(
                            (LinearLayout) root,
                            (TextView) titleView,
                            (TextView) subtitleView,
                            includedBinding
                    );
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(
                root.getResources().getResourceName(id)));
    }

    public static PinFragmentCreateBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false returns the new root rather than the parent; when
        // attachment is requested, addView does it, and that call needs a non-null parent.
        View root = layoutInflater.inflate(PinLayoutIds.layoutPinCreate, parent, false);
        if(attachToParent){
            parent.addView(root);
        }
        // bind runs after addView, so a missing child still throws even though the view is already
        // in the parent.
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }
}
