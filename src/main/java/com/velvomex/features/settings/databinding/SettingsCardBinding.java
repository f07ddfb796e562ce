/*
 * Wraps an already-inflated card view and holds typed references to its fifteen required children,
 * so callers reach them as fields instead of repeating ID lookups. The static bind method is the
 * only way to build an instance. It looks each child up by ID in a fixed order and passes them all
 * to the private constructor, which stores them in final fields. getRoot returns the card itself,
 * and any missing child stops the bind with an exception naming that ID.
 */
package com.velvomex.features.settings.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velvomex.features.settings.SettingsIds;

public final class SettingsCardBinding implements ViewBinding {
  /**
   * The card passed to bind, kept with its MaterialCardView type so getRoot returns it without a
   * cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Looked up under the same primaryButton ID that SettingsListBinding resolves for its own
   * primary button.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView detail;

  @NonNull
  public final ImageButton menuButton;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView hint;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView label;

  /**
   * Private, so every instance comes from bind with all references already checked non-null; the
   * parameter order differs from the field order, so match arguments by name when editing.
   */
  private SettingsCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull MaterialButton actionButton,
      @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView detail,
      @NonNull TextView status, @NonNull ImageButton menuButton, @NonNull TextView badge,
      @NonNull ImageView icon, @NonNull LinearLayout footerLayout, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView label, @NonNull TextView hint,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.actionButton = actionButton;
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.status = status;
    this.menuButton = menuButton;
    this.badge = badge;
    this.icon = icon;
    this.footerLayout = footerLayout;
    this.divider = divider;
    this.divider2 = divider2;
    this.label = label;
    this.hint = hint;
    this.value = value;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the labeled block is left with id still
    // set to the failing ID, which the code after the block turns into a name.
    int id;
    missingId: {
      id = SettingsIds.cardRoot;
      // findChildViewById searches the root's descendants rather than the root itself, and returns
      // null when nothing matches.
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = SettingsIds.primaryButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Lookups run top to bottom and stop at the first miss: if both cardTitle and cardIcon are
      // absent, the exception names cardTitle because it is checked first.
      id = SettingsIds.cardTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = SettingsIds.cardSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = SettingsIds.cardDetail;
      TextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = SettingsIds.cardStatus;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = SettingsIds.cardMenu;
      ImageButton menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = SettingsIds.cardBadge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = SettingsIds.cardIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = SettingsIds.cardFooter;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = SettingsIds.cardDividerTop;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = SettingsIds.cardDividerBottom;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = SettingsIds.cardLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = SettingsIds.cardHint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = SettingsIds.cardValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast runs only after all fifteen children were found, so a root that is not a
      // MaterialCardView fails here with ClassCastException instead of the missing-ID exception.
      return new SettingsCardBinding((MaterialCardView) rootView, cardContainer, actionButton,
          title, subtitle, detail, status, menuButton, badge, icon,
          footerLayout, divider, divider2, label, hint, value);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets either a fully bound card or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
