/*
 * Turns an inflated text input form into a binding with typed references to its title, icons,
 * container, input layout and edit text, found by id under the root. Unlike the pin and keypad
 * bindings, the root stays a plain View and is never cast. bind checks the views in a fixed order
 * and throws NullPointerException naming the first missing id, so it never returns a partial
 * binding.
 */
package com.velvomex.designcomponents.views.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvomex.designcomponents.views.IdResources;

public final class TextInputFormBinding implements ViewBinding {
  /**
   * Plain View, so bind accepts any root type without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextInputLayout inputLayout;

  /**
   * Parameter order differs from the field order, and icon and endIcon are both ImageView, so
   * swapping them at the call in bind compiles but crosses the fields.
   */
  private TextInputFormBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull ImageView icon, @NonNull FrameLayout container, @NonNull ImageView endIcon,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText input) {
    this.rootView = rootView;
    this.title = title;
    this.icon = icon;
    this.container = container;
    this.endIcon = endIcon;
    this.inputLayout = inputLayout;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId:
    {
      id = IdResources.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = IdResources.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = IdResources.endIcon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      id = IdResources.inputLayout;
      // inputLayout and input are each found from the root on their own; bind does not check that
      // input sits inside inputLayout.
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = IdResources.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      return new TextInputFormBinding(rootView, title, icon, container, endIcon, inputLayout,
          input);
    }
    // id holds the lookup that broke out, e.g. container when title and icon were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
