/*
 * Holder for the profile header row, which shows the user's full name, an initials circle and the
 * avatar image loaded as a circle from the profile's URL. Tapping the avatar container calls the
 * listener's onAvatarClick.
 */
package com.velvomex.alnozo.home;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.velvomex.widgets.CircleViewWithString;

public class UserNamePhotoViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.account_edit_profile_list_view_header_imageView)
  ImageView avatarImageView;
  @BindView(R.id.account_edit_profile_list_view_header_title_textview)
  TextView titleTextView;
  @BindView(R.id.account_edit_profile_list_view_header_imageView_container)
  View containerView;
  @BindView(R.id.circle_view)
  CircleViewWithString circleView;

  public UserNamePhotoViewHolder(View itemView) {
    super(itemView);

    ButterKnife.bind(this, itemView);
  }

  public void bind(@NonNull User user, @NonNull Profile profile, @NonNull UserNamePhotoViewModel.Listener avatarClickListener) {
    circleView.setBigCircleText(new String(TextFormatUtils.getInitials(user)));
    // The initials are drawn in white at a size taken from the dimension resources, so they follow
    // the device's screen density.
    circleView.setBigCircleTextColor(ContextCompat.getColor(itemView.getContext(), R.color.white));
    circleView.setBigCircleTextSize(itemView.getResources().getDimensionPixelSize(R.dimen.big_circle_text_size_2));
    ImageLoaderUtil.loadCircleImage(profile.getAvatarUrl(), avatarImageView);
    titleTextView.setText(user.getFullName());
    // Only the avatar container is clickable, not the whole row. Its handler is replaced on each
    // bind, so a recycled row reports to the current listener.
    containerView.setOnClickListener((v) -> avatarClickListener.onAvatarClick());
  }
}
