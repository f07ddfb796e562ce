/*
 * Binds an inflated tier card, whose root is a MaterialCardView, to typed fields for its
 * twenty-four child views. bind resolves each child by an id from PlatformTierViewIds and stops at
 * the first one not found, throwing the exception built by missing. It then casts the root and
 * passes everything to the private constructor. The resulting object only holds these references;
 * getRoot returns the card and every public field is final, so a different card view needs its own
 * bind call.
 */
package com.velvomex.features.onboarding.signup.platformtiers.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.onboarding.signup.platformtiers.PlatformTierViewIds;

// Root: com.google.android.material.card.MaterialCardView
public final class PlatformTierCardBinding implements ViewBinding {

    /**
     * Kept private and returned through getRoot; it is the view passed to bind itself, not a
     * looked-up child.
     */
    private final MaterialCardView rootCard;

    /**
     * Found by layoutRootId below the card root, since findChildViewById searches the root's
     * children and never matches the root view itself.
     */
    @NonNull public final ConstraintLayout contentLayout;

    /**
     * Filled from nextButtonId; ctaButton is a separate MaterialButton found by its own id.
     */
    @NonNull public final MaterialButton actionButton;

    @NonNull public final TextView titleText;

    @NonNull public final TextView subtitleText;

    @NonNull public final TextView priceText;

    @NonNull public final TextView detailText;

    @NonNull public final ImageButton infoButton;

    @NonNull public final TextView statusText;

    /**
     * Resolved from imageViewId, not from iconId or rowIconId.
     */
    @NonNull public final ImageView iconImage;

    @NonNull public final LinearLayout listLayout;

    @NonNull public final View dividerTop;

    @NonNull public final View dividerBottom;

    @NonNull public final TextView labelText;

    @NonNull public final TextView valueText;

    @NonNull public final TextView tierNameText;

    @NonNull public final TextView tierDescText;

    @NonNull public final TextView discountDisclosure;

    @NonNull public final TextView oldPriceValue;

    @NonNull public final View recommendedBanner;

    @NonNull public final View tierDiscountDisclosureIndicator;

    @NonNull public final View strikeView;

    @NonNull public final MaterialButton ctaButton;

    @NonNull public final View footnote;

    @NonNull public final TextView tiersFeeText;

    /**
     * Only bind calls this, after every lookup has succeeded, so the constructor receives no nulls
     * and does no checks of its own.
     */
    private PlatformTierCardBinding(
            @NonNull MaterialCardView rootCard,
            @NonNull ConstraintLayout contentLayout,
            @NonNull MaterialButton actionButton,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView priceText,
            @NonNull TextView detailText,
            @NonNull ImageButton infoButton,
            @NonNull TextView statusText,
            @NonNull ImageView iconImage,
            @NonNull LinearLayout listLayout,
            @NonNull View dividerTop,
            @NonNull View dividerBottom,
            @NonNull TextView labelText,
            @NonNull TextView valueText,
            @NonNull TextView tierNameText,
            @NonNull TextView tierDescText,
            @NonNull TextView discountDisclosure,
            @NonNull TextView oldPriceValue,
            @NonNull View recommendedBanner,
            @NonNull View tierDiscountDisclosureIndicator,
            @NonNull View strikeView,
            @NonNull MaterialButton ctaButton,
            @NonNull View footnote,
            @NonNull TextView tiersFeeText) {
        this.rootCard      = rootCard;
        this.contentLayout = contentLayout;
        this.actionButton  = actionButton;
        this.titleText     = titleText;
        this.subtitleText  = subtitleText;
        this.priceText     = priceText;
        this.detailText    = detailText;
        this.infoButton    = infoButton;
        this.statusText    = statusText;
        this.iconImage     = iconImage;
        this.listLayout    = listLayout;
        this.dividerTop    = dividerTop;
        this.dividerBottom = dividerBottom;
        this.labelText     = labelText;
        this.valueText     = valueText;
        this.tierNameText  = tierNameText;
        this.tierDescText  = tierDescText;
        this.discountDisclosure = discountDisclosure;
        this.oldPriceValue = oldPriceValue;
        this.recommendedBanner = recommendedBanner;
        this.tierDiscountDisclosureIndicator = tierDiscountDisclosureIndicator;
        this.strikeView = strikeView;
        this.ctaButton = ctaButton;
        this.footnote = footnote;
        this.tiersFeeText = tiersFeeText;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to MaterialCardView, so callers get the
     * card's own API without a cast.
     */
    @NonNull
    @Override
    public MaterialCardView getRoot() {
        return rootCard;
    }

    /**
     * Lookups run in a fixed order, so when several children are absent the exception names the
     * first in this order; for example, a layout lacking both the price text and the CTA button
     * reports the price id. The root cast to MaterialCardView comes only after all lookups, so a
     * root of another type fails with ClassCastException rather than with the missing-view
     * message.
     */
    @NonNull
    public static PlatformTierCardBinding bind(@NonNull View rootView) {
        int id;

        // The shared local id is reassigned before each lookup, so missing(rootView, id) reports
        // the id of the step that failed.
        id = PlatformTierViewIds.layoutRootId;
        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) throw missing(rootView, id);

        id = PlatformTierViewIds.nextButtonId;
        // findChildViewById takes its return type from the target variable; a view of another
        // class under this id raises ClassCastException here instead of the missing-view
        // exception.
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) throw missing(rootView, id);

        id = PlatformTierViewIds.titleTextId;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.subtitleTextId;
        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.priceTextId;
        TextView priceText = ViewBindings.findChildViewById(rootView, id);
        if (priceText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.detailTextId;
        TextView detailText = ViewBindings.findChildViewById(rootView, id);
        if (detailText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.infoButtonId;
        ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
        if (infoButton == null) throw missing(rootView, id);

        id = PlatformTierViewIds.statusTextId;
        TextView statusText = ViewBindings.findChildViewById(rootView, id);
        if (statusText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.imageViewId;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) throw missing(rootView, id);

        id = PlatformTierViewIds.listLayoutId;
        LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
        if (listLayout == null) throw missing(rootView, id);

        id = PlatformTierViewIds.dividerTopId;
        View dividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerTop == null) throw missing(rootView, id);

        id = PlatformTierViewIds.dividerBottomId;
        View dividerBottom = ViewBindings.findChildViewById(rootView, id);
        if (dividerBottom == null) throw missing(rootView, id);

        id = PlatformTierViewIds.labelTextId;
        TextView labelText = ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.valueTextId;
        TextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.tierNameTextId;
        TextView tierNameText = ViewBindings.findChildViewById(rootView, id);
        if (tierNameText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.tierDescTextId;
        TextView tierDescText = ViewBindings.findChildViewById(rootView, id);
        if (tierDescText == null) throw missing(rootView, id);

        id = PlatformTierViewIds.discountDisclosureId;
        TextView discountDisclosure = ViewBindings.findChildViewById(rootView, id);
        if (discountDisclosure == null) throw missing(rootView, id);

        id = PlatformTierViewIds.oldPriceValueId;
        TextView oldPriceValue = ViewBindings.findChildViewById(rootView, id);
        if (oldPriceValue == null) throw missing(rootView, id);

        id = PlatformTierViewIds.recommendedBannerId;
        View recommendedBanner = ViewBindings.findChildViewById(rootView, id);
        if (recommendedBanner == null) throw missing(rootView, id);

        id = PlatformTierViewIds.tierDiscountDisclosureIndicatorId;
        View tierDiscountDisclosureIndicator = ViewBindings.findChildViewById(rootView, id);
        if (tierDiscountDisclosureIndicator == null) throw missing(rootView, id);

        id = PlatformTierViewIds.strikeViewId;
        View strikeView = ViewBindings.findChildViewById(rootView, id);
        if (strikeView == null) throw missing(rootView, id);

        id = PlatformTierViewIds.ctaButtonId;
        MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
        if (ctaButton == null) throw missing(rootView, id);

        id = PlatformTierViewIds.footnoteId;
        View footnote = ViewBindings.findChildViewById(rootView, id);
        if (footnote == null) throw missing(rootView, id);

        id = PlatformTierViewIds.tiersFeeTextId;
        TextView tiersFeeText = ViewBindings.findChildViewById(rootView, id);
        if (tiersFeeText == null) throw missing(rootView, id);

        // Argument order must follow the constructor's parameter list exactly; many neighbouring
        // parameters share the type TextView or View, so a swap still compiles but wires the wrong
        // view to a field.
        return new PlatformTierCardBinding(
                (MaterialCardView) rootView,
                contentLayout, actionButton, titleText, subtitleText,
                priceText, detailText, infoButton, statusText, iconImage,
                listLayout, dividerTop, dividerBottom,
                labelText, valueText, tierNameText, tierDescText,
                discountDisclosure, oldPriceValue, recommendedBanner, tierDiscountDisclosureIndicator,
                strikeView, ctaButton, footnote, tiersFeeText);
    }

    /**
     * Builds, but does not throw, a NullPointerException whose message carries the name from
     * getResourceName in package:type/entry form, so a log shows which id was absent; if the id
     * has no resource entry, getResourceName itself throws Resources.NotFoundException before this
     * exception is created.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View root, int id) {
        return new NullPointerException(
                "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
