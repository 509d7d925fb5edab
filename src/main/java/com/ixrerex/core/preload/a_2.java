package com.ixrerex.core.preload;

import com.ixrerex.core.cdn.CDNDownloadListener;
import com.ixrerex.core.network.m;

/**
 * Answers the rate-limit check for this network request using the listener held by the downloader
 * passed in.
 */
public final class a_2 extends m {
    public final e a;

    public a_2(e downloader) {
        this.a = downloader;
    }

    // Delegates the rate-limit check to the CDN download listener, if one is set
    @Override
    public final boolean isRateLimitExceeded() throws IllegalAccessException, InstantiationException {
        CDNDownloadListener listener = a.a.getCdnDownloadListener();
        if (listener != null) {
            return listener.isRateLimitExceeded();
        }
        // With no listener set, this check always reports the limit as not exceeded.
        return false;
    }
}
