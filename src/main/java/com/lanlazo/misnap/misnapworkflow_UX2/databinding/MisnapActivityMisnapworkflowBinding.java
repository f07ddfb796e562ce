/*
 * Binds the workflow activity layout: a FrameLayout root with a single FrameLayout child that
 * serves as the fragment container. inflate builds the tree and passes it to bind. bind fails with
 * a NullPointerException naming the container's ID when the container is absent.
 */
package com.lanlazo.misnap.misnapworkflow_UX2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlazo.misnap.misnapworkflow_UX2.R;

public final class MisnapActivityMisnapworkflowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout misnapWorkflowFragmentContainer;

  private MisnapActivityMisnapworkflowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout misnapWorkflowFragmentContainer) {
    this.rootView = rootView;
    this.misnapWorkflowFragmentContainer = misnapWorkflowFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MisnapActivityMisnapworkflowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MisnapActivityMisnapworkflowBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Adds the view by hand when asked, so a true attachToParent needs a non-null parent; bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.misnap_activity_misnapworkflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MisnapActivityMisnapworkflowBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its ID still in "id".
    int id;
    // The container is looked up beneath the root, while the root itself is cast to FrameLayout,
    // which throws if it is some other type.
    missingId: {
      id = R.id.misnapWorkflowFragmentContainer;
      FrameLayout misnapWorkflowFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (misnapWorkflowFragmentContainer == null) {
        break missingId;
      }

      return new MisnapActivityMisnapworkflowBinding((FrameLayout) rootView,
          misnapWorkflowFragmentContainer);
    }
    // Reports the missing container by resource name, of the form
    // package:id/misnapWorkflowFragmentContainer, rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
