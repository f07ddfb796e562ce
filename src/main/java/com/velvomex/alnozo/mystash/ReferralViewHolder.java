/*
 * Binds a quick referral row: with a contact it shows a photo or an initials circle, the name, and
 * Skip and Invite buttons, and without one only a Start button. The constructor looks up the views
 * once and keeps the color, radius and text size used to draw initials; update redraws the row for
 * each bind, and the getters expose the buttons so click handling can be attached outside.
 */
package com.velvomex.alnozo.mystash;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.ReferralContact;
import com.velvomex.util.ImageLoaderUtil;

/**
 * The portfolio's quick referral row: a suggested contact (photo or initials circle, name) with
 * Skip and Invite, or, with no contact, a Start button.
 */
public class ReferralViewHolder extends RecyclerView.ViewHolder {

    /**
     * Color, radius and text size for the initials circle, fixed for the holder's lifetime.
     */
    private final int imageColor;
    private final int imageRadius;
    private final int imageTextSize;

    private final ImageView image;
    private final TextView name;
    private final Button skipButton;
    private final Button inviteButton;
    private final Button startButton;

    public ReferralViewHolder(View itemView, int imageColor, int imageRadius, int imageTextSize) {
        super(itemView);
        this.imageColor = imageColor;
        this.imageRadius = imageRadius;
        this.imageTextSize = imageTextSize;
        image = (ImageView) itemView.findViewById(R.id.quick_referral_image);
        name = (TextView) itemView.findViewById(R.id.quick_referral_name);
        skipButton = (Button) itemView.findViewById(R.id.quick_referral_skip_button);
        inviteButton = (Button) itemView.findViewById(R.id.quick_referral_invite_button);
        startButton = (Button) itemView.findViewById(R.id.quick_referral_start_button);
    }

    /**
     * A null contact selects the Start-button layout.
     */
    public void update(ReferralContact contact) {
        boolean hasContact = contact != null;
        // Visibility is set both ways on every call because a recycled holder may still show the
        // other layout.
        image.setVisibility(hasContact ? View.VISIBLE : View.GONE);
        name.setVisibility(hasContact ? View.VISIBLE : View.GONE);
        skipButton.setVisibility(hasContact ? View.VISIBLE : View.GONE);
        inviteButton.setVisibility(hasContact ? View.VISIBLE : View.GONE);
        startButton.setVisibility(hasContact ? View.GONE : View.VISIBLE);
        // Returns before touching the contact, so a null contact never reaches the getters below.
        if (!hasContact) {
            return;
        }
        // A null name becomes an empty string, so both the text and the initial lookup are safe.
        String displayName = contact.getDisplayName() == null ? "" : contact.getDisplayName();
        name.setText(displayName);
        // An empty or null photo uri falls back to drawing initials.
        if (!TextUtils.isEmpty(contact.getPhotoUri())) {
            ImageLoaderUtil.loadCircleImage(contact.getPhotoUri(), image);
        } else {
            // Takes only the first character, for example "Dana" gives 'D'; an empty name gives
            // '?'.
            char[] initial = displayName.isEmpty() ? new char[] {'?'} : new char[] {displayName.charAt(0)};
            image.setImageBitmap(ImageLoaderUtil.circleInitialImage(initial, "sans-serif", imageTextSize,
                    imageRadius, imageColor));
        }
    }

    /**
     * Exposed so listeners can be set by the code that binds the row.
     */
    public Button getSkipButton() {
        return skipButton;
    }

    public Button getInviteButton() {
        return inviteButton;
    }

    public Button getStartButton() {
        return startButton;
    }
}
