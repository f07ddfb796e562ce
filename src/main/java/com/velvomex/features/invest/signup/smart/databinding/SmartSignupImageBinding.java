/*
 * View binding whose root is itself the ImageView. bind() does no ID lookups, so rootView and
 * imageView are the same object.
 */
package com.velvomex.features.invest.signup.smart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.velvomex.features.invest.signup.smart.SmartSignupLayoutIds;

public final class SmartSignupImageBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView imageView;

  private SmartSignupImageBinding(ImageView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  public static SmartSignupImageBinding bind(View rootView) {
    // This is the only check bind() makes; a view of another type then fails the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    ImageView imageView = (ImageView) rootView;
    return new SmartSignupImageBinding((ImageView) rootView, imageView);
  }

  public static SmartSignupImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that inflate() returns the new view, not the parent. The view
    // is added by hand when asked, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(SmartSignupLayoutIds.smartSignupLayout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }
}
