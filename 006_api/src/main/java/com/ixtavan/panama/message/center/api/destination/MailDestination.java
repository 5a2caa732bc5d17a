/*
 * Single-recipient mail target with an optional set of copy addresses. Its Builder records both
 * values, and build hands them to the private constructor; fields left unset stay null.
 */
package com.ixtavan.panama.message.center.api.destination;

import java.util.Set;

public class MailDestination implements Destination {
    public static class Builder {

        private String mailAddress;
        private Set<String> mailCopyTo;

        public Builder() {
            super();
        }

        public Builder setMailAddress(String mailAddress) {
            this.mailAddress = mailAddress;
            return this;
        }

        public Builder setMailCopyTo(Set<String> mailCopyTo) {
            this.mailCopyTo = mailCopyTo;
            return this;
        }

        public MailDestination build() {
            return new MailDestination(this);
        }
    }

    private String mailAddress;
    private Set<String> mailCopyTo;

    private MailDestination(Builder builder) {
        this.mailAddress = builder.mailAddress;
        // The set is stored by reference, not copied, so later changes to the caller's set show
        // through getMailCopyTo.
        this.mailCopyTo = builder.mailCopyTo;
    }

    public String getMailAddress() {
        return mailAddress;
    }

    public Set<String> getMailCopyTo() {
        return mailCopyTo;
    }

}
