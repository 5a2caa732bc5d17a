/*
 * WeChat template content that also carries a redirect URL. Its Builder extends the base Builder,
 * so the template id and data go through the inherited setters and the super constructor, while
 * directUrl is held in the subclass's own fields.
 */
package com.ixtavan.panama.message.center.api.content;

public class WechatMsgWithUrlContent extends WechatMsgContent {

    public static class Builder extends WechatMsgContent.Builder {

        private String directUrl;

        public Builder() {
            super();
        }

        @Override
        public Builder setDirectUrl(String directUrl) {
            this.directUrl = directUrl;
            return this;
        }

        @Override
        public WechatMsgWithUrlContent build() {
            return new WechatMsgWithUrlContent(this);
        }
    }

    private String directUrl;

    private WechatMsgWithUrlContent(Builder builder) {
        super(builder);
        this.directUrl = builder.directUrl;
    }

    public String getDirectUrl() {
        return directUrl;
    }
}
