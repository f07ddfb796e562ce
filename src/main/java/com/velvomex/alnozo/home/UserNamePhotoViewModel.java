/*
 * Describes one list cell that shows a user's name and photo. It keeps the user, profile and
 * listener it was built with, creates the matching view holder from an inflated view, and passes
 * all three to that holder on each bind.
 */
package com.velvomex.alnozo.home;

import android.view.View;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.common.CellViewModel;
import com.velvomex.alnozo.discover.CellType;
import com.velvomex.alnozo.model.Profile;
import com.velvomex.alnozo.model.User;

public class UserNamePhotoViewModel
        extends CellViewModel<UserNamePhotoViewHolder>
{
    private User user;
    private Profile profile;
    private Listener listener;

    public UserNamePhotoViewModel( User user, Profile profile, Listener listener ) {
        super( R.layout.account_edit_profile_list_view_header_layout );
        this.user = user;
        this.profile = profile;
        this.listener = listener;
    }

    @Override
    public UserNamePhotoViewHolder createItemViewHolder( View view ) {
        return new UserNamePhotoViewHolder( view );
    }

    @Override
    public void bindViewHolder( UserNamePhotoViewHolder holder, int pos ) {
        // The position is ignored, so every bind pushes the same stored user, profile and
        // listener.
        holder.bind( user, profile, listener );
    }

    @Override
    public CellType getViewType() {
        return CellType.USER_NAME_PHOTO;
    }

    public interface Listener
    {
        void onAvatarClick();
    }
}
