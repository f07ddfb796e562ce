/*
 * Classifies Uris by scheme and host against fixed sets, and pulls the link to act on out of an
 * Intent. extractDeepLink returns the intent's data unchanged when any of five link checks accepts
 * it. For the app's own scheme, it instead parses a link carried in a query parameter. Every other
 * case gives null. context and linkSettings must be set before any method that reads string
 * resources or parses a link runs.
 */
package com.velvomex.router.deeplink;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.velvomex.utils.CollectionUtils;
import com.velvomex.utils.StringIds;
import com.velvomex.utils.UriParser;

import java.util.Set;

public class DeepLinkResolver {
    private final Set<String> customSchemeHosts = CollectionUtils.setOf("link.brand.example", "link.brandalt.example");
    private final Set<String> appHosts = CollectionUtils.setOf("app.brand.example", "app.brandalt.example", "learn.brand.example", "learn.brandalt.example");
    private final Set<String> webSchemes = CollectionUtils.setOf("http", "https");
    private final Set<String> authSchemes = CollectionUtils.setOf("brand-auth");
    private final Set<String> resetPaths = CollectionUtils.setOf("reset-password");
    private final Set<String> webHosts = CollectionUtils.setOf("www.brand.example", "www.brandalt.example");


    /**
     * Both stay null after the constructor, which sets nothing; they are filled in from outside
     * through package access.
     */
    Context context;
    UriParser linkSettings;

    public DeepLinkResolver() {
    }

    private boolean isPlayStoreLink(Uri uri) {
        // The authority test ignores case, while the scheme only goes through set membership
        // against lower-case entries.
        return webSchemes.contains(uri.getScheme()) && "play.google.com".equalsIgnoreCase(uri.getAuthority());
    }

    public Uri extractDeepLink(Intent intent) {
        Uri data = intent.getData();
        if (data != null && (isAppLink(data) || isCustomSchemeLink(data) || isPlayStoreLink(data) || isAuthLink(data) || isOneLinkHost(data))) {
            return data;
        } else if (data != null && isAppScheme(data)) {
            // The actual link is carried as a query parameter of the app-scheme URI
            String link = data.getQueryParameter(context.getResources().getString(StringIds.deepLinkParameter));
            // A missing parameter and a link that linkSettings rejects with
            // IllegalArgumentException both give null rather than an exception.
            if (link == null) return null;
            try {
                return linkSettings.parseUri(link);
            } catch (IllegalArgumentException e) {
                return null;
            }
        }
        return null;
    }

    public Boolean containsLearnKeyword(String text) {
        // Plain case-sensitive substring test against the resource string; a null text throws
        // NullPointerException.
        return text.contains(context.getResources().getString(StringIds.linkKeyword));
    }

    public boolean isExternalWebLink(Uri uri) {
        return webSchemes.contains(uri.getScheme()) &&
                !customSchemeHosts.contains(uri.getAuthority()) &&
                !appHosts.contains(uri.getAuthority()) &&
                !isLearnLink(uri) &&
                !isOneLinkHost(uri);
    }

    public boolean isAppScheme(Uri uri) {
        return context.getResources().getString(StringIds.appScheme).equals(uri.getScheme());
    }

    public boolean isLearnLink(Uri uri) {
        // Exact, case-sensitive match on the first path segment, so /Learn or /learning do not
        // count.
        return webSchemes.contains(uri.getScheme()) && webHosts.contains(uri.getAuthority()) && uri.getPathSegments().size() > 0 && uri.getPathSegments().get(0).equals("learn");
    }

    public boolean isResetPasswordLink(Uri uri) {
        return isAppLink(uri) && uri.getPathSegments().size() != 0 && resetPaths.contains(uri.getPathSegments().get(0));
    }

    public boolean isOneLinkHost(Uri uri) {
        // Host-only check: any scheme passes, including non-web ones.
        return "brandalt.onelink.example".equalsIgnoreCase(uri.getAuthority());
    }

    public boolean isAppLink(Uri uri) {
        return webSchemes.contains(uri.getScheme()) && appHosts.contains(uri.getAuthority());
    }

    public boolean isAuthLink(Uri uri) {
        // Same hosts as isAppLink, but under the auth scheme instead of http or https.
        return authSchemes.contains(uri.getScheme()) && appHosts.contains(uri.getAuthority());
    }

    public boolean isCustomSchemeLink(Uri uri) {
        return "brandalt".equalsIgnoreCase(uri.getScheme()) && customSchemeHosts.contains(uri.getAuthority());
    }

    public com.velvomex.router.deeplink.AppLinkType resolveAppLinkType(Uri uri) {
        if (!webSchemes.contains(uri.getScheme())) return null;

        switch (uri.getHost()) {
            case "www.brand.example":
            case "www.brandalt.example":
                // The www hosts give LEARN only when the first segment is learn; otherwise null.
                return isLearnLink(uri) ? com.velvomex.router.deeplink.AppLinkType.LEARN : null;
            case "app.brandalt.example":
            case "app.brand.example":
                return com.velvomex.router.deeplink.AppLinkType.DEFAULT;
            case "learn.brandalt.example":
            case "learn.brand.example":
                return com.velvomex.router.deeplink.AppLinkType.LEARN;
            default:
                return null;
        }
    }
}
