/*
 * Backs a list of referred friends with its own list of FriendUser rather than ArrayAdapter's
 * internal storage, and sorts that list by first name when it is set. getView inflates a row only
 * when no recycled view is given, and keeps the row's child views in a ViewHolder stored as the
 * row's tag. It then fills in the name, the referral state and the avatar from the FriendUser at
 * that position. When a friend has no avatar URL, the holder draws a circle with initials, using a
 * size and color the adapter reads once from resources and hands to each holder.
 */
package com.velvomex.alnozo.referral;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.models.FriendUser;
import com.velvomex.alnozo.R;
import com.velvomex.util.ImageLoaderUtil;
import com.velvomex.util.TextFormatUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReferralStatusAdapter extends ArrayAdapter {
    /**
     * These pixel sizes and the color are resolved once in the constructor, so each newly inflated
     * row's holder gets them without reading resources again.
     */
    private final int mNullImageRadius;
    private final int mNullImageTextSize;
    private final int mNullImageColor;

    private List<FriendUser> mReferrals;

    public ReferralStatusAdapter(Context context) {
        super(context, R.layout.referral_status_list_item);
        mNullImageRadius = context.getResources().getDimensionPixelSize(R.dimen.referral_null_image_radius);
        mNullImageTextSize = context.getResources().getDimensionPixelSize(R.dimen.referral_null_image_text_size);
        mNullImageColor = ContextCompat.getColor(context, R.color.referral_null_image_color);
        // Starts empty so that getCount returns zero before any data arrives.
        mReferrals = new ArrayList<>(0);
    }

    public void setReferralContacts(List<FriendUser> friendUsers) {
        if (friendUsers != null) {
            // The list that is passed in is kept and sorted in place, so the caller's list is
            // reordered too; a null argument leaves the current rows unchanged.
            mReferrals = friendUsers;
            Collections.sort(mReferrals, (lhs, rhs) -> lhs.getFirstName().compareTo(rhs.getFirstName()));
            // Tells the attached ListView to query getCount and getView again.
            notifyDataSetChanged();
        }
    }

    /**
     * getCount and getItem are overridden to read mReferrals, because nothing is ever added to
     * ArrayAdapter's own storage.
     */
    @Override
    public int getCount() {
        return mReferrals.size();
    }

    @Override
    public Object getItem(int position) {
        return mReferrals.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            rowView = inflater.inflate(R.layout.referral_status_list_item, parent, false);

            // A holder is built only for a freshly inflated row; a recycled row already carries
            // one in its tag.
            ViewHolder viewHolder = new ViewHolder(rowView, mNullImageColor, mNullImageRadius, mNullImageTextSize);
            rowView.setTag(viewHolder);
        }

        FriendUser user = mReferrals.get(position);
        ViewHolder holder = (ViewHolder) rowView.getTag();

        // The name must be set before the image, because setContactImage builds initials from the
        // names stored here; on a recycled row they would otherwise still be the previous
        // friend's.
        holder.setContactName(user.getFirstName(), user.getLastName());
        holder.setContactState(user.getReferralState());
        holder.setContactImage(user.getAvatarUrl());
        return rowView;
    }

    protected static class ViewHolder {
        private ImageView contactImage;
        private TextView contactName;
        private TextView contactState;
        private int imageColor;
        private int imageRadius;
        private int imageTextSize;
        /**
         * Both names are replaced on each setContactName call and are read by setContactImage to
         * build initials.
         */
        private String firstName = "";
        private String lastName;

        public ViewHolder(View view, int imageColor, int imageRadius, int imageTextSize) {
            contactImage = (ImageView) view.findViewById(R.id.referral_status_profile_image);
            contactName = (TextView) view.findViewById(R.id.referral_status_name_text);
            contactState = (TextView) view.findViewById(R.id.referral_status_state_text);

            this.imageColor = imageColor;
            this.imageRadius = imageRadius;
            this.imageTextSize = imageTextSize;
        }

        public void setContactImage(String avatarUrl) {
            if (avatarUrl != null && !avatarUrl.isEmpty()) {
                ImageLoaderUtil.loadCircleImage(avatarUrl, contactImage);
            } else {
                // If no url, provide initials as a default image
                char[] initials = TextFormatUtils.getInitials(firstName, lastName);
                contactImage.setImageBitmap(ImageLoaderUtil.circleInitialImage(initials,
                        "lato_light",
                        imageTextSize,
                        imageRadius,
                        imageColor));
            }
        }

        /**
         * A null name becomes empty and any other is trimmed, so " Ana " with a null last name
         * shows as "Ana " with a trailing space from the format.
         */
        public void setContactName(String firstName, String lastName) {
            if (firstName != null) {
                this.firstName = firstName.trim();
            } else {
                this.firstName = "";
            }
            if (lastName != null) {
                this.lastName = lastName.trim();
            } else {
                this.lastName = "";
            }
            contactName.setText(String.format("%s %s", this.firstName, this.lastName));
        }

        public String getContactName() {
            return contactName.getText().toString();
        }

        public void setContactState(String contactState) {
            this.contactState.setText(contactState);
        }

        public String getContactState() {
            return this.contactState.getText().toString();
        }
    }
}
