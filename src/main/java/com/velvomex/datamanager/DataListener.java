package com.velvomex.datamanager;

import com.velvomex.internal.models.User;
import com.velvomex.internal.models.UserId;

public interface DataListener {

    /**
     * Updates are keyed by UserId, while removal receives the whole User.
     */
    void onDataUpdated(UserId userId);

    void onDataRemoved(User user);
}
