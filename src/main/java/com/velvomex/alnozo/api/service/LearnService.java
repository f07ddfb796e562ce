/*
 * Fetches learn posts and a single post's content for the current user from StashApi. Both calls
 * map request errors to an empty response filled in by ResponseErrorParser, so subscribers receive
 * an item rather than onError.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.LearnContentResponse;
import com.velvomex.alnozo.api.model.LearnPostResponse;
import com.velvomex.alnozo.common.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;

/**
 * Service class to encapsulate fetching of learn posts or learn content.
 */
@Singleton
public class LearnService {

    @SuppressWarnings("unused")
    private static final String TAG = LearnService.class.getSimpleName();

    @Inject
    UserManager userManager;

    @Inject
    StashApi api;

    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    public LearnService() {
    }

    /**
     * The user id is read when the Observable is created, not when it is subscribed.
     */
    public Observable<LearnPostResponse> getLearnPosts() {
        return api.getLearnPosts(userManager.getUserIdString())
                  .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new LearnPostResponse()));
    }

    /**
     * postId is passed through as given; the user id is read at call time just like in
     * getLearnPosts.
     */
    public Observable<LearnContentResponse> getLearnPostContent(String postId) {
        return api.getLearnPostContent(userManager.getUserIdString(), postId)
                  .onErrorReturn(throwable -> responseErrorParser.parseError(throwable, new LearnContentResponse()));
    }
}
