/*
 * Holds mail content with a subject, a body, an attachment File and a file name. Because the
 * constructor is private, it is created only through the nested Builder. Builder setters return
 * the builder so calls chain, and build copies all four values into a new instance that offers
 * getters but no setters.
 */
package com.ixtavan.panama.message.center.api.content;

import java.io.File;

public class MailMsgWithAttachContent implements MsgContent {

    public static class Builder {

        private String subject;
        private String content;
        /**
         * Only the File reference is kept, and the file is neither opened nor checked here.
         */
        private File attachment;
        /**
         * Kept apart from attachment, so nothing ties this name to the File's own name.
         */
        private String fileName;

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

        public Builder setAttachment(File attachment) {
            this.attachment = attachment;
            return this;
        }

        public Builder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /**
         * No field is required, so build succeeds with nulls, and one builder can build several
         * instances.
         */
        public MailMsgWithAttachContent build() {
            return new MailMsgWithAttachContent(this);
        }
    }

    private String subject;
    private String content;
    private File attachment;
    private String fileName;

    /**
     * Reads the builder's values once, so later builder changes do not reach this instance.
     */
    private MailMsgWithAttachContent(Builder builder) {
        this.subject = builder.subject;
        this.content = builder.content;
        this.attachment = builder.attachment;
        this.fileName = builder.fileName;
    }

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public File getAttachment() {
        return attachment;
    }

    public String getFileName() {
        return fileName;
    }
}
