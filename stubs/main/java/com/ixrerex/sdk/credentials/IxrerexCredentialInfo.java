/*
 * Stand-in for the Ixrerex SDK's credential info (no registry serves the SDK): one credential of a
 * verification result.
 */
package com.ixrerex.sdk.credentials;

import java.io.Serializable;

public final class IxrerexCredentialInfo implements Serializable {
    private final String id;
    private final IxrerexCredentialCategory category;

    public IxrerexCredentialInfo(String id, IxrerexCredentialCategory category) {
        this.id = id;
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public IxrerexCredentialCategory getCategory() {
        return category;
    }
}
