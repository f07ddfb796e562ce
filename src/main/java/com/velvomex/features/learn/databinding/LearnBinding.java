/*
 * View binding for a learn layout. bind looks up five required children of a ConstraintLayout root
 * by their LearnIds and keeps them in public final fields. The cells container is itself bound
 * with ViewOnlyBinding, and inflate builds the view from LearnLayouts.learnItemLayout before
 * calling bind. If any required child is missing, bind throws instead of returning a partial
 * binding.
 */
package com.velvomex.features.learn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvomex.designcomponents.cells.databinding.ViewOnlyBinding;
import com.velvomex.features.learn.LearnIds;
import com.velvomex.features.learn.LearnLayouts;

public final class LearnBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ViewOnlyBinding cellsBinding;
    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    private LearnBinding(ConstraintLayout constraintLayout, ViewOnlyBinding viewOnlyBinding, ImageView imageView, RecyclerView recyclerView, FrameLayout frameLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.cellsBinding = viewOnlyBinding;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.frameLayout = frameLayout;
        this.textView = textView;
    }

    public static LearnBinding bind(View view) {
        // i always holds the id currently being looked up, so a failed lookup makes the exception
        // after the nested ifs name that id. For example, a missing recycler reports the resource
        // name of LearnIds.recyclerId.
        int i = LearnIds.cellsContainerId;
        View cellsContainer = ViewBindings.findChildViewById(view, i);
        if (cellsContainer != null) {
            ViewOnlyBinding cellsBinding = ViewOnlyBinding.bind(cellsContainer);
            i = LearnIds.imageId;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = LearnIds.recyclerId;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = LearnIds.frameId;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                    if (frameLayout != null) {
                        i = LearnIds.textId;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            // The root cast throws ClassCastException if the bound view is not a
                            // ConstraintLayout.
                            return new LearnBinding((ConstraintLayout) view, cellsBinding, imageView, recyclerView, frameLayout, textView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static LearnBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflated with attachToRoot set to false so that bind receives the inflated root itself.
        // When z is true the root is then added to viewGroup, which must be non-null in that case.
        View root = layoutInflater.inflate(LearnLayouts.learnItemLayout, viewGroup, false);
        if (z) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
