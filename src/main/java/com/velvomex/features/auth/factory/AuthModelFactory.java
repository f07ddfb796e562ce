/*
 * Keeps the AuthModel class object in a private final field.
 */
package com.velvomex.features.auth.factory;

import com.velvomex.features.auth.model.AuthModel;

public final class AuthModelFactory {

    private final Class modelClass = AuthModel.class;
}
