/*
 * Stand-in for the Ixrerex SDK's face result (no registry serves the SDK).
 */
package com.ixrerex.sdk.result;

import java.io.Serializable;

public final class IxrerexFaceResult implements Serializable {
    private final Boolean passed;

    public IxrerexFaceResult(Boolean passed) {
        this.passed = passed;
    }

    public Boolean getPassed() {
        return passed;
    }
}
