/*
 * WeChat template message content made by a Builder that collects a template id and a map of named
 * WechatUnit values; build copies them into a new instance. The constructor is protected so that
 * WechatMsgWithUrlContent can reuse it through its own Builder subclass.
 */
package com.ixtavan.panama.message.center.api.content;

import com.ixtavan.panama.message.center.api.wechat.WechatUnit;

import java.util.Map;

public class WechatMsgContent implements MsgContent {

    public static class Builder {

        private String templateId;
        private String directUrl;
        private Map<String, WechatUnit> data;

        public Builder() {
            super();
        }

        public Builder setTemplateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public Builder setDirectUrl(String directUrl) {
            this.directUrl = directUrl;
            return this;
        }

        public Builder setData(Map<String, WechatUnit> data) {
            this.data = data;
            return this;
        }

        public WechatMsgContent build() {
            return new WechatMsgContent(this);
        }
    }

    private String templateId;
    private Map<String, WechatUnit> data;

    protected WechatMsgContent(Builder builder) {
        this.templateId = builder.templateId;
        // The map reference is stored as given, so later changes to the caller's map show through
        // getData.
        this.data = builder.data;
    }

    public String getTemplateId() {
        return templateId;
    }


    public Map<String, WechatUnit> getData() {
        return data;
    }
}
