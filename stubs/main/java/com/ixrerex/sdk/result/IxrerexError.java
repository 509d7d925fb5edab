/*
 * Stand-in for the Ixrerex SDK's error result (no registry serves the SDK).
 */
package com.ixrerex.sdk.result;

import java.io.Serializable;

public final class IxrerexError implements Serializable {
    private final boolean retryable;
    private final String domain;
    private final String code;
    private final String message;

    public IxrerexError(boolean retryable, String domain, String code, String message) {
        this.retryable = retryable;
        this.domain = domain;
        this.code = code;
        this.message = message;
    }

    public boolean isRetryable() {
        return retryable;
    }

    public String getDomain() {
        return domain;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
