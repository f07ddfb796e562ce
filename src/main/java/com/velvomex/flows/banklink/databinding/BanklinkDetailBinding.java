/*
 * Binds an inflated bank-link detail layout and exposes a barrier, a check box, two frames, four
 * text views and four nested cell bindings taken from included layouts. bind resolves each child
 * by id in a fixed order. Plain views are stored directly, while each section view is wrapped by
 * its own cell binding's bind before the next lookup. Any absent child stops the process with a
 * NullPointerException naming that child's resource, so a returned instance always has all twelve
 * fields set.
 */
package com.velvomex.flows.banklink.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.databinding.SimpleTextCellBinding;
import com.velvomex.designcomponents.cells.databinding.TextCellBinding;
import com.velvomex.designcomponents.cells.databinding.TextOnlyCellBinding;
import com.velvomex.designcomponents.cells.databinding.TextViewCellBinding;

public final class BanklinkDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The barrier is resolved first in bind, so when it is absent no other child is checked.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final FrameLayout footerFrame;

    /**
     * Nested binding around the detailSectionOne view; its own fields come from
     * TextViewCellBinding.bind, not from this class.
     */
    @NonNull
    public final TextViewCellBinding sectionOne;

    @NonNull
    public final TextCellBinding sectionThree;

    @NonNull
    public final TextOnlyCellBinding sectionFour;

    @NonNull
    public final SimpleTextCellBinding sectionTwo;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    private BanklinkDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier,
            @NonNull CheckBox checkBox,
            @NonNull FrameLayout contentFrame,
            @NonNull FrameLayout footerFrame,
            @NonNull TextViewCellBinding sectionOne,
            @NonNull TextCellBinding sectionThree,
            @NonNull TextOnlyCellBinding sectionFour,
            @NonNull SimpleTextCellBinding sectionTwo,
            @NonNull TextView amountText,
            @NonNull TextView dateText,
            @NonNull TextView subtitleText,
            @NonNull TextView titleText
    ) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.checkBox = checkBox;
        this.contentFrame = contentFrame;
        this.footerFrame = footerFrame;
        this.sectionOne = sectionOne;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionTwo = sectionTwo;
        this.amountText = amountText;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    public static BanklinkDetailBinding bind(@NonNull View rootView) {
        // Each child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // Each break leaves id at the child whose lookup returned null. If the barrier and check
        // box are found but detailTitle is not, the message names detailTitle and the later ids
        // are never tried.
        missingId: {
            id = com.velvomex.flows.banklink.BankLinkViewIds.detailBarrier;
            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
            if (barrier == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailCheckBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailTitle;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailContent;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailSubtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailAmount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailDate;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailFooter;
            FrameLayout footerFrame = ViewBindings.findChildViewById(rootView, id);
            if (footerFrame == null) {
                break missingId;
            }

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailSectionOne;
            // Section children are fetched as plain View because they are only handed on to the
            // cell bindings.
            View sectionOne = ViewBindings.findChildViewById(rootView, id);
            if (sectionOne == null) {
                break missingId;
            }
            // The cell binding is created right after its own lookup, so sectionOne is bound
            // before sectionThree is even looked up. Any exception thrown by the nested bind
            // leaves this method directly and bypasses the message built below.
            TextViewCellBinding binding_sectionOne = TextViewCellBinding.bind(sectionOne);

            // Sections are looked up in the order one, three, four, two, and that order decides
            // which one is reported when several are absent.
            id = com.velvomex.flows.banklink.BankLinkViewIds.detailSectionThree;
            View sectionThree = ViewBindings.findChildViewById(rootView, id);
            if (sectionThree == null) {
                break missingId;
            }
            TextCellBinding binding_sectionThree = TextCellBinding.bind(sectionThree);

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailSectionFour;
            View sectionFour = ViewBindings.findChildViewById(rootView, id);
            if (sectionFour == null) {
                break missingId;
            }
            TextOnlyCellBinding binding_sectionFour = TextOnlyCellBinding.bind(sectionFour);

            id = com.velvomex.flows.banklink.BankLinkViewIds.detailSectionTwo;
            View sectionTwo = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwo == null) {
                break missingId;
            }
            SimpleTextCellBinding binding_sectionTwo = SimpleTextCellBinding.bind(sectionTwo);

            // The argument order differs from the lookup order. It matches the constructor, which
            // takes sections one, three, four, two, followed by the four texts.
            return new BanklinkDetailBinding((ConstraintLayout) rootView, barrier, checkBox,
                    contentFrame, footerFrame, binding_sectionOne, binding_sectionThree,
                    binding_sectionFour, binding_sectionTwo, amountText, dateText, subtitleText,
                    titleText);
        }
        // id still holds the failed lookup's id here, so getResourceName turns it into the
        // package:type/entry name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
