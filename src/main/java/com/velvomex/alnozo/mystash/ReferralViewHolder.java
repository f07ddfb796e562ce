package com.velvomex.alnozo.mystash;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.ReferralContact;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.TextFormatUtils;

/**
 * The portfolio's referral row: with a contact, its initials, name and number with Skip and
 * Invite; without one, only Start. PortfolioAdapter sets the buttons' click handlers.
 */
public class ReferralViewHolder extends RecyclerView.ViewHolder {

    private final ImageView contactImage;
    private final TextView contactName;
    private final TextView contactNumber;
    private final View skipButton;
    private final View inviteButton;
    private final View startButton;

    private final int imageColor;
    private final int imageRadius;
    private final int imageTextSize;

    public ReferralViewHolder(View itemView, int imageColor, int imageRadius, int imageTextSize) {
        super(itemView);
        this.imageColor = imageColor;
        this.imageRadius = imageRadius;
        this.imageTextSize = imageTextSize;

        contactImage = (ImageView) itemView.findViewById(R.id.quick_referral_image);
        contactName = (TextView) itemView.findViewById(R.id.quick_referral_name);
        contactNumber = (TextView) itemView.findViewById(R.id.quick_referral_number);
        skipButton = itemView.findViewById(R.id.quick_referral_skip_button);
        inviteButton = itemView.findViewById(R.id.quick_referral_invite_button);
        startButton = itemView.findViewById(R.id.quick_referral_start_button);
    }

    public void update(ReferralContact contact) {
        boolean hasContact = contact != null;
        int contactVisibility = hasContact ? View.VISIBLE : View.GONE;
        contactImage.setVisibility(contactVisibility);
        contactName.setVisibility(contactVisibility);
        contactNumber.setVisibility(contactVisibility);
        skipButton.setVisibility(contactVisibility);
        inviteButton.setVisibility(contactVisibility);
        startButton.setVisibility(hasContact ? View.GONE : View.VISIBLE);

        if (hasContact) {
            contactName.setText(contact.getDisplayName());
            contactNumber.setText(contact.getNumber());
            contactImage.setImageBitmap(ImageLoaderUtil.circleInitialImage(
                    TextFormatUtils.getInitials(contact.getDisplayName()),
                    "lato_light", imageTextSize, imageRadius, imageColor));
        }
    }

    public View getSkipButton() {
        return skipButton;
    }

    public View getInviteButton() {
        return inviteButton;
    }

    public View getStartButton() {
        return startButton;
    }
}
