/*
 * Extends SimpleResponse with a list of learn posts. The list is stored as the reference given,
 * and it is null until set.
 */
package com.velvomex.alnozo.api.model;

import com.velvomex.alnozo.model.LearnPost;

import java.util.List;

public class LearnPostResponse extends SimpleResponse{
    private List<LearnPost> posts;

    public List<LearnPost> getPosts() {
        return posts;
    }

    public void setPosts(List<LearnPost> posts) {
        this.posts = posts;
    }

}
