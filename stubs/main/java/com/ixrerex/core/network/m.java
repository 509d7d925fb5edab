/*
 * Stand-in for the Ixrerex SDK core's network request (no registry serves the SDK): the rate-limit
 * check that its requests answer.
 */
package com.ixrerex.core.network;

public abstract class m {
    public abstract boolean isRateLimitExceeded() throws IllegalAccessException, InstantiationException;
}
