/*
 * Binds one learn post into the Home learn cell. ButterKnife resolves the image, title,
 * description and progress views from the item view, and update fills them from a LearnPost.
 */
package com.velvomex.alnozo.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velvomex.alnozo.R;
import com.velvomex.alnozo.model.LearnPost;
import com.velvomex.util.ImageLoaderUtil;

/**
 * {@link RecyclerView.ViewHolder} for the {@link HomeLearnViewModel}
 *
 */
public class HomeLearnViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.learn_header_image)
    ImageView imageView;
    @BindView(R.id.learn_header_title)
    TextView titleView;
    @BindView(R.id.learn_header_description)
    TextView descView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    public HomeLearnViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public void update(LearnPost learnPost) {
        titleView.setText(learnPost.getTitle());
        descView.setText(learnPost.getDescription());
        ImageLoaderUtil.loadImageIntoView(imageView, learnPost.getImageFull());
        // Hidden right after the texts are set and the image load is requested. Nothing here shows
        // it again, so a recycled holder keeps it hidden.
        progressBar.setVisibility(View.GONE);
    }
}
