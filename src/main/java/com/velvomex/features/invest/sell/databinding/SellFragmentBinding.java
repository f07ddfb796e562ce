/*
 * Typed view binding for a sell layout rooted in a ConstraintLayout, holding three images, four
 * text views and a Barrier. Its only factory, bind, takes an already inflated tree. It looks up
 * eight required children in a fixed order and throws a NullPointerException naming the first one
 * absent.
 */
package com.velvomex.features.invest.sell.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.features.invest.sell.SellViewIds;

public final class SellFragmentBinding implements ViewBinding {
    public final ImageView arrowIcon;

    /**
     * A ConstraintLayout Barrier positions constraints and draws nothing; it is still looked up
     * and required like the visible views.
     */
    public final Barrier infoBarrier;

    public final ImageView closeIcon;

    public final ImageView iconImage;

    private final ConstraintLayout rootView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView valueText;

    public final TextView helperText;

    /**
     * Only bind calls this, after all eight lookups succeed, so every field of a built binding is
     * non-null.
     */
    private SellFragmentBinding(ConstraintLayout rootView, ImageView iconImage,
            TextView titleText, TextView subtitleText, ImageView arrowIcon,
            Barrier infoBarrier, ImageView closeIcon, TextView valueText, TextView helperText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
        this.infoBarrier = infoBarrier;
        this.closeIcon = closeIcon;
        this.valueText = valueText;
        this.helperText = helperText;
    }

    /**
     * Lookup order is icon, title, subtitle, arrow, barrier, close, value, helper; the
     * helperViewId child, held locally as noteText, becomes helperText.
     */
    public static SellFragmentBinding bind(View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the id that returned
        // null.
        int id;
        id = SellViewIds.iconViewId;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage != null) {
            id = SellViewIds.titleViewId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText != null) {
                id = SellViewIds.subtitleViewId;
                TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                if (subtitleText != null) {
                    id = SellViewIds.arrowViewId;
                    ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
                    if (arrowIcon != null) {
                        id = SellViewIds.barrierViewId;
                        Barrier barrier = ViewBindings.findChildViewById(rootView, id);
                        if (barrier != null) {
                            id = SellViewIds.closeViewId;
                            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
                            if (closeIcon != null) {
                                id = SellViewIds.valueViewId;
                                TextView valueText = ViewBindings.findChildViewById(rootView, id);
                                if (valueText != null) {
                                    id = SellViewIds.helperViewId;
                                    TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                    if (noteText != null) {
                                        // The root is cast to ConstraintLayout last, so a root of
                                        // another type passes every lookup and then throws
                                        // ClassCastException.
                                        return new SellFragmentBinding((ConstraintLayout) rootView, iconImage, titleText, subtitleText, arrowIcon, barrier, closeIcon, valueText, noteText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view but the close icon is present, control exits with id equal to
        // closeViewId and the message ends with its resource name; getResourceName throws
        // Resources.NotFoundException for an id with no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
