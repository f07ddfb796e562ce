/*
 * Wraps the friend-related StashApi endpoints. Each method turns a failed request into a response
 * object built by responseErrorParser.parseError from a new empty response, so subscribers receive
 * an item rather than onError. getFriends and createFriend also send analytics, but only on a
 * successful emission, because their logging runs before the error-recovery step.
 */
package com.velvomex.alnozo.api.service;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.RetrofitUtils;
import com.velvomex.alnozo.api.StashApi;
import com.velvomex.alnozo.api.model.CreateFriendResponse;
import com.velvomex.alnozo.api.model.FriendActivityResponse;
import com.velvomex.alnozo.api.model.SimpleResponse;
import com.velvomex.alnozo.api.model.UsersResponse;
import com.velvomex.util.FriendMedium;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.RequestBody;

import rx.Observable;

@Singleton
public class FriendshipService {

    private static final String TAG = FriendshipService.class.getSimpleName();

    @Inject
    StashApi api;
    @Inject
    ResponseErrorParser responseErrorParser;
    @Inject
    AnalyticLogger analyticLogger;

    @Inject
    public FriendshipService() {
    }

    public Observable<UsersResponse> getFriends(String userId) {
        // Records the size of the returned user list as the "Connected Friends" user attribute; a
        // request that fails skips this and falls through to onErrorReturn.
        return api.requestFriends(userId)
                .doOnNext(usersResponse -> analyticLogger.logUserAttribute("Connected Friends", String.valueOf(usersResponse.getUsers().size())))
                .onErrorReturn((e) -> responseErrorParser.parseError(e,new UsersResponse()));
    }

    public Observable<UsersResponse> getUsersByEmails(Collection<String> emails) {
        // The email collection is sent as a body under the single key "emails".
        RequestBody params = RetrofitUtils.toRequestBody("emails", emails);
        return api.requestFriendsByEmails(params)
                .onErrorReturn((e) -> responseErrorParser.parseError(e,new UsersResponse()));
    }

    public Observable<UsersResponse> getUsersByFacebookIds(Collection<String> ids) {
        // Same pattern as the email lookup, with the IDs under the key "facebook_ids".
        RequestBody params = RetrofitUtils.toRequestBody("facebook_ids", ids);
        return api.requestFriendsByFacebookIds(params)
                .onErrorReturn((e) -> responseErrorParser.parseError(e,new UsersResponse()));
    }

    public Observable<FriendActivityResponse> getFriendsActivity(String userId) {
        return api.requestFriendsActivity(userId)
                .onErrorReturn((e) -> responseErrorParser.parseError(e, new FriendActivityResponse()));

    }

    public Observable<CreateFriendResponse> createFriend(String userId, String friendId, FriendMedium medium) {
        // Builds the nested body {"friendship": {"kind": medium key, "friend_id": friendId}}; the
        // user ID travels separately as a path argument.
        Map<String,String> params = new HashMap<>();
        params.put("kind", medium.getKey());
        params.put("friend_id", friendId);
        RequestBody body = RetrofitUtils.toRequestBody("friendship", params);
        return api.createFriend(userId, body)
                .doOnNext(simpleResponse -> analyticLogger.logEvent(AnalyticLogger.EventType.SOCIAL, "Add Friend"))
                .onErrorReturn((e) -> responseErrorParser.parseError(e,new CreateFriendResponse()));

    }

    public Observable<SimpleResponse> deleteFriend(String userId, String friendId) {
        // The API's own result is discarded; success is reported as a fresh empty SimpleResponse,
        // and failure as one filled in by the error parser.
        return api.deleteFriend(userId, friendId)
                .map(response -> new SimpleResponse()).onErrorReturn(e -> responseErrorParser.parseError(e,new SimpleResponse()));
    }


}
