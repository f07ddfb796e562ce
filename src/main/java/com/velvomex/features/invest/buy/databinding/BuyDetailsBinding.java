/*
 * Binds an already inflated LinearLayout tree to typed fields. Unlike the other buy bindings it
 * has no inflate method, so callers inflate the view themselves and pass its root. bind looks up
 * nine children through a fixed nesting of null checks and either returns a binding holding all of
 * them or throws NullPointerException naming the first ID whose view was absent.
 */
package com.velvomex.features.invest.buy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.base.ui.widgets.GlossaryEntryView;
import com.velvomex.features.invest.buy.BuyIds;

public final class BuyDetailsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView textOne;

  public final TextView textFour;

  public final TextView textFive;

  public final LinearLayout section;

  public final TextView textSix;

  public final ImageView icon;

  /**
   * Same object as rootView: bind casts the root itself into this field rather than looking up a
   * child.
   */
  public final LinearLayout contentLayout;

  public final TextView textEight;

  public final ProgressBar progressBar;

  public final GlossaryEntryView glossaryEntry;

  private BuyDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView textOne,
      @NonNull TextView textFour, @NonNull TextView textFive, @NonNull LinearLayout section,
      @NonNull TextView textSix, @NonNull ImageView icon, @NonNull LinearLayout contentLayout,
      @NonNull TextView textEight, @NonNull ProgressBar progressBar,
      @NonNull GlossaryEntryView glossaryEntry) {
    this.rootView = rootView;
    this.textOne = textOne;
    this.textFour = textFour;
    this.textFive = textFive;
    this.section = section;
    this.textSix = textSix;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.textEight = textEight;
    this.progressBar = progressBar;
    this.glossaryEntry = glossaryEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuyDetailsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and when a check fails the throw below resolves that id;
    // for example, a missing progress bar reports BuyIds.progressId after all seven earlier views
    // were found.
    var id = BuyIds.textOneId;
    final var textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (textOne != null) {
      id = BuyIds.textFourId;
      final var textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textFour != null) {
        id = BuyIds.textFiveId;
        final var textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textFive != null) {
          id = BuyIds.sectionId;
          final var section = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
          if (section != null) {
            id = BuyIds.textSixId;
            final var textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSix != null) {
              id = BuyIds.iconId;
              final var icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
              if (icon != null) {
                // Done between the icon and textEight lookups, this cast leaves id unchanged and
                // cannot return null; a root that is not a LinearLayout throws ClassCastException
                // here.
                final var contentLayout = (LinearLayout) rootView;
                id = BuyIds.textEightId;
                final var textEight = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textEight != null) {
                  id = BuyIds.progressId;
                  final var progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                  if (progressBar != null) {
                    id = BuyIds.glossaryId;
                    // The cast requires the layout to declare the custom GlossaryEntryView class
                    // at glossaryId.
                    final var glossaryEntry =
                        (GlossaryEntryView) ViewBindings.findChildViewById(rootView, id);
                    if (glossaryEntry != null) {
                      return new BuyDetailsBinding((LinearLayout) rootView, textOne, textFour,
                          textFive, section, textSix, icon, contentLayout, textEight, progressBar,
                          glossaryEntry);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // If the ID itself is unknown to the root's Resources, getResourceName throws
    // Resources.NotFoundException and this message is never built.
    final var missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
