/*
 * Stand-in for the Ixrerex SDK core's CDN download listener (no registry serves the SDK); the app
 * hands one in.
 */
package com.ixrerex.core.cdn;

public interface CDNDownloadListener {
    boolean isRateLimitExceeded();
}
