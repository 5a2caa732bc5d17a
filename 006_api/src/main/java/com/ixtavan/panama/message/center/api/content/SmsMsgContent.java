/*
 * Immutable SMS body built through its Builder: setContent records the text and build copies it
 * into a new instance. The private constructor leaves the Builder as the only way to create one.
 */
package com.ixtavan.panama.message.center.api.content;

public class SmsMsgContent implements MsgContent {

    public static class Builder {

        private String content;

        public Builder() {
            super();
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public SmsMsgContent build() {
            return new SmsMsgContent(this);
        }
    }

    private String content;

    private SmsMsgContent(Builder builder) {
        this.content = builder.content;
    }

    public String getContent() {
        return content;
    }
}
