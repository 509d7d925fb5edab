/*
 * Stand-in for the Ixrerex SDK's credential categories (no registry serves the SDK).
 */
package com.ixrerex.sdk.credentials;

public enum IxrerexCredentialCategory {
    ID,
    FACE
}
