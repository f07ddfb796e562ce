/*
 * Holds the navigation drawer header row and fills its name, round avatar image and initials for a
 * given user. The initials are shown only when the profile gives no avatar URL.
 */
package com.velvomex.alnozo.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.TextFormatUtils;
import com.velvomex.util.ValidationUtils;

public class DrawerHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.navigation_drawer_avatar_image)
    ImageView avatarImageView;
    @BindView(R.id.navigation_drawer_header_title)
    TextView titleTextView;
    @BindView(R.id.navigation_drawer_avatar_text)
    TextView avatarTextView;

    public DrawerHeaderViewHolder(View itemView) {
        super(itemView);
        // Fills the three @BindView fields from itemView; bind relies on them being set.
        ButterKnife.bind(this, itemView);
    }

    /**
     * The user must not be null, while the profile may be null.
     */
    public void bind(User user, Profile profile) {
        titleTextView.setText(user.getFullName());
        // Visibility is reset here and then decided again once the avatar URL is known.
        avatarTextView.setVisibility(View.VISIBLE);
        // A null profile gives a null URL. The image loader is still called with it, and the
        // initials stay visible.
        String avatarUrl = (profile == null) ? null : profile.getAvatarUrl();
        ImageLoaderUtil.loadCircleImage(avatarUrl, avatarImageView);
        // The initials are set even when an avatar exists, so they are ready if the view is bound
        // again without one.
        avatarTextView.setText(new String(TextFormatUtils.getInitials(user)));
        // Initials are shown only when there is no avatar image
        avatarTextView.setVisibility(ValidationUtils.isNotNullAndNotEmpty(avatarUrl) ? View.GONE : View.VISIBLE);
    }
}
