/*
 * Talks to the bookmark endpoints for the current user. Both calls turn any request failure into a
 * BookmarkResponse through ResponseErrorParser, so subscribers get a normal emission instead of an
 * error.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.BookmarkResponse;
import com.velvomex.alnozo.common.UserManager;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * This class is used to talk to the bookmark endpoints.
 */
@Singleton
public class BookmarkService {
    private static final String TAG = BookmarkService.class.getSimpleName();

    @Inject
    ResponseErrorParser responseErrorParser;

    @Inject
    StashApi mApi;

    @Inject
    UserManager userManager;
    @Inject
    public BookmarkService(){
    }

    public Observable<BookmarkResponse> getBookmarks(){
        return mApi.getBookmarks(userManager.getUserIdString()).onErrorReturn(it ->
             responseErrorParser.parseError(it, new BookmarkResponse()));
    }

    /**
     * For user "12" and card "34", this sends a body such as
     * {"bookmarks":{"user_id":12,"card_id":34}}, with both ids as numbers rather than strings.
     */
    public Observable<BookmarkResponse> toggleBookmark(String cardId){
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject bookmarks = new JSONObject();
            // A non-numeric id makes Integer.parseInt throw NumberFormatException, which the
            // JSONException catch does not handle, so the exception leaves this method before any
            // request is built.
            bookmarks.put("user_id", Integer.parseInt(userManager.getUserIdString()));
            bookmarks.put("card_id", Integer.parseInt(cardId));
            jsonObject.put("bookmarks", bookmarks);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return mApi.toggleBookmarks(RetrofitUtils.toRequestBody(jsonObject))
                .onErrorReturn(it -> responseErrorParser.parseError(it, new BookmarkResponse()));
    }
}
