/*
 * Stand-in for the Ixrerex SDK core's preload downloader (no registry serves the SDK): its field a
 * carries the CDN download listener, which may be null.
 */
package com.ixrerex.core.preload;

import com.ixrerex.core.cdn.CDNDownloadListener;

public final class e {
    public final Config a;

    public e(CDNDownloadListener cdnDownloadListener) {
        this.a = new Config(cdnDownloadListener);
    }

    public static final class Config {
        private final CDNDownloadListener cdnDownloadListener;

        Config(CDNDownloadListener cdnDownloadListener) {
            this.cdnDownloadListener = cdnDownloadListener;
        }

        public CDNDownloadListener getCdnDownloadListener() {
            return cdnDownloadListener;
        }
    }
}
