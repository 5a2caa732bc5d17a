/*
 * Holds mail content with a subject and a body. The private constructor means instances come only
 * from the nested Builder. Its setters return the builder for chaining, and build copies the
 * current values, so later builder changes leave a built instance unchanged.
 */
package com.ixtavan.panama.message.center.api.content;

public class MailMsgContent implements MsgContent {

    public static class Builder {

        private String subject;
        private String content;

        public Builder() {
            super();
        }

        public Builder setSubject(String subject) {
            this.subject = subject;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public MailMsgContent build() {
            return new MailMsgContent(this);
        }
    }

    private String subject;
    private String content;

    /**
     * Copies the fields as they are, so unset ones stay null and nothing is checked.
     */
    private MailMsgContent(Builder builder) {
        this.subject = builder.subject;
        this.content = builder.content;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }
}
