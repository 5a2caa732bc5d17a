/*
 * WeChat target for many openIds that share one token, built through its Builder. The Set keeps
 * each openId once, and values left unset stay null.
 */
package com.ixtavan.panama.message.center.api.destination;

import java.util.Set;

public class WechatMassDestination implements Destination {

    public static class Builder {

        private Set<String> openIds;
        private String token;

        public Builder() {
            super();
        }

        public Builder setOpenIds(Set<String> openIds) {
            this.openIds = openIds;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public WechatMassDestination build() {
            return new WechatMassDestination(this);
        }
    }

    private Set<String> openIds;
    private String token;

    private WechatMassDestination(Builder builder) {
        // The openId set is kept by reference, so changes made after build are seen through
        // getOpenIds.
        this.openIds = builder.openIds;
        this.token = builder.token;
    }

    public Set<String> getOpenIds() {
        return openIds;
    }

    public String getToken() {
        return token;
    }
}
