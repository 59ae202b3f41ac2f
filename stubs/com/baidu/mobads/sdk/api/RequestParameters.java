/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: the options of a native
 * request; the stand-in takes them and does not use them.
 */
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    RequestParameters(Builder builder) {
    }

    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
