/*
 * Callbacks fired when a user's data is updated, by id, or removed.
 */
package com.velvomex.datamanager;

import com.velvomex.internal.models.User2;
import com.velvomex.internal.models.UserId2;

public interface DataListener {

    void onDataUpdated(UserId2 userId);

    void onDataRemoved(User2 user);
}
