/*
 * Inflates or binds plastic_fragment_submit_card and exposes its list, disclosure text and two
 * buttons. inflate never lets the inflater attach; it adds the root itself only when asked and
 * passes it to bind. bind looks up the required views in a fixed order and throws with the
 * resource name of the first one it cannot find.
 */
package com.velvomex.features.plastic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velvomex.features.plastic.R;

/**
 * View binding for the {@code plastic_fragment_submit_card} layout, the card form of
 * SubmitCardFragment (written: the fragment names it).
 */
public final class PlasticFragmentSubmitCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView disclosureText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  private PlasticFragmentSubmitCardBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemList,
      @NonNull TextView disclosureText, @NonNull MaterialButton actionButton, @NonNull MaterialButton tertiaryButton) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.disclosureText = disclosureText;
    this.actionButton = actionButton;
    this.tertiaryButton = tertiaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlasticFragmentSubmitCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind later casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.plastic_fragment_submit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlasticFragmentSubmitCardBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Any missing view breaks out of this block to the error path below; only a complete set
    // reaches the return inside it.
    missingId: {
      id = R.id.item_list;
      // ViewBindings.findChildViewById searches the views below the root, not the root itself.
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }
      id = R.id.disclosure_text;
      TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.tertiary_button;
      MaterialButton tertiaryButton = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }
      return new PlasticFragmentSubmitCardBinding((LinearLayout) rootView, itemList, disclosureText, actionButton,
          tertiaryButton);
    }
    // For example, if item_list and disclosure_text are found but action_button is not, id still
    // holds R.id.action_button, so the message carries its full resource name
    // (package:id/action_button) and tertiary_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
