/*
 * Binds the views of a user name and photo header row onto a UserNamePhotoViewHolder. The
 * constructor looks up four views under the given root and writes them into the holder's fields.
 * unbind later clears those same fields and drops the target, and may run only once per binding.
 */
package com.velvomex.alnozo.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvomex.alnozo.R;
import com.velvomex.widgets.CircleViewWithString;

public class UserNamePhotoViewHolder_ViewBinding<T extends UserNamePhotoViewHolder> implements Unbinder
{
    protected T target;

    @UiThread
    public UserNamePhotoViewHolder_ViewBinding( T target, View source ) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent under source or
        // the view is not of the requested class, so a layout mismatch shows up as soon as the
        // holder is bound.
        target.avatarImageView = Utils.findRequiredViewAsType(
                source,
                R.id.account_edit_profile_list_view_header_imageView,
                "field 'avatarImageView'",
                ImageView.class );
        target.circleView = Utils.findRequiredViewAsType(
                source,
                R.id.circle_view,
                "field 'circleView'",
                CircleViewWithString.class );
        target.titleTextView = Utils.findRequiredViewAsType(
                source,
                R.id.account_edit_profile_list_view_header_title_textview,
                "field 'titleTextView'",
                TextView.class );
        // Kept as a plain View, so no type check is done for the container.
        target.containerView = Utils.findRequiredView( source,
                                                       R.id.account_edit_profile_list_view_header_imageView_container,
                                                       "field 'containerView'" );
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here.
        if( target == null ) throw new IllegalStateException( "Bindings already cleared." );
        target.avatarImageView = null;
        target.circleView = null;
        target.titleTextView = null;
        target.containerView = null;

        this.target = null;
    }
}
