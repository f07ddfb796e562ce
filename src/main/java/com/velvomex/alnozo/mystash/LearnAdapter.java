/*
 * Lists learning posts in a RecyclerView. The first post is drawn as a large header with the full
 * image, and each later post as a row with a circular thumbnail. getItemViewType maps position 0
 * to type 0 and every other position to type 1. onCreateViewHolder inflates the matching layout,
 * and onBindViewHolder fills the holder from the post at that position. Tapping either holder
 * opens the post's detail screen with its id.
 */
package com.velvomex.alnozo.mystash;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.educational.EducationalPostActivity;
import com.velvomex.alnozo.model.LearnPost;
import com.velvomex.util.ImageLoaderUtil;

import java.util.ArrayList;
import java.util.List;

public class LearnAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before data arrives.
     */
    private List<LearnPost> mItems;

    public LearnAdapter() {
        this.mItems = new ArrayList<>();
    }

    public void setItems(List<LearnPost> mItems) {
        // Only update if it's not null
        if (mItems != null) {
            // The caller's list is kept by reference, not copied, so later changes made by the
            // caller show only after another notify.
            this.mItems = mItems;
            this.notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        switch (viewType) {
            case 0:
                View headerView = LayoutInflater.from(parent.getContext())
                                                .inflate(R.layout.learn_header_layout, parent, false);
                vh = new LearnHeaderViewHolder(headerView);
                break;
            // Any unexpected type falls through to the row layout, so only type 0 gives a header.
            default:
            case 1:
                View itemView = LayoutInflater.from(parent.getContext())
                                              .inflate(R.layout.learn_list_item, parent, false);

                vh = new LearnItemViewHolder(itemView);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks which update runs; both read the same mItems
        // index. Example: with three posts, position 0 binds post 0 into the header, and positions
        // 1 and 2 bind into rows.
        if (holder instanceof LearnHeaderViewHolder) {
            ((LearnHeaderViewHolder) holder).update(mItems.get(position));
        } else if (holder instanceof LearnItemViewHolder) {
            ((LearnItemViewHolder) holder).update(mItems.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The header depends only on position, so the first post in the list is always the header;
        // a one-post list shows only a header.
        switch (position) {
            case 0:
                return 0;
            default:
                return 1;
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    private class LearnHeaderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mImageView;
        private TextView mTitleView;
        private TextView mDescView;

        /**
         * Id of the post last bound to this holder. Recycled holders overwrite it on each bind, so
         * a click opens the post currently shown.
         */
        private int mmId;

        public LearnHeaderViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.learn_header_image);
            mTitleView = (TextView) itemView.findViewById(R.id.learn_header_title);
            mDescView = (TextView) itemView.findViewById(R.id.learn_header_description);

            itemView.setOnClickListener(this);
        }

        public void update(LearnPost learnPost) {
            mmId = learnPost.getId();
            mTitleView.setText(learnPost.getTitle());
            mDescView.setText(learnPost.getDescription());
            // The header uses the full-size image, loaded straight into the view.
            ImageLoaderUtil.loadImageIntoView(mImageView, learnPost.getImageFull());
        }

        @Override
        public void onClick(View v) {
            EducationalPostActivity.startActivity(itemView.getContext(), mmId, "ArticleList");
        }
    }

    private class LearnItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ImageView mImageView;
        private TextView mTitleView;
        private TextView mDescView;

        private int mmId;

        public LearnItemViewHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView.findViewById(R.id.learn_list_item_image);
            mTitleView = (TextView) itemView.findViewById(R.id.learn_list_item_title);
            mDescView = (TextView) itemView.findViewById(R.id.learn_list_item_description);

            itemView.setOnClickListener(this);
        }

        public void update(LearnPost learnPost) {
            mmId = learnPost.getId();
            mTitleView.setText(learnPost.getTitle());
            mDescView.setText(learnPost.getDescription());
            // Rows use the thumbnail cropped to a circle; note the argument order is URL first,
            // view second, unlike the header's loader call.
            ImageLoaderUtil.loadCircleImage(learnPost.getImageThumb(), mImageView);
        }

        @Override
        public void onClick(View v) {
            EducationalPostActivity.startActivity(itemView.getContext(), mmId, "ArticleList");
        }
    }

}
