/*
 * WeChat recipient given by an openId together with a token. The Builder collects both, and build
 * copies them into an instance whose private constructor allows no other way to create one. Either
 * value left unset stays null.
 */
package com.ixtavan.panama.message.center.api.destination;

public class WechatDestination implements Destination {

    public static class Builder {

        private String openId;
        private String token;

        public Builder() {
            super();
        }

        public Builder setOpenId(String openId) {
            this.openId = openId;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public WechatDestination build() {
            return new WechatDestination(this);
        }
    }

    private String openId;
    private String token;

    private WechatDestination(Builder builder) {
        this.openId = builder.openId;
        this.token = builder.token;
    }

    public String getOpenId() {
        return openId;
    }

    public String getToken() {
        return token;
    }
}
