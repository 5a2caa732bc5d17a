/*
 * Mail target for several primary addresses plus copy addresses, built the same way as
 * MailDestination: the Builder setters record two Sets and build hands them to the private
 * constructor. Being Sets, they hold each address once; fields left unset stay null.
 */
package com.ixtavan.panama.message.center.api.destination;

import java.util.Set;

public class MailMassDestination implements Destination {
    public static class Builder {

        private Set<String> mailAddresses;
        private Set<String> mailCopyTo;

        public Builder() {
            super();
        }

        public Builder setMailAddresses(Set<String> mailAddresses) {
            this.mailAddresses = mailAddresses;
            return this;
        }

        public Builder setMailCopyTo(Set<String> mailCopyTo) {
            this.mailCopyTo = mailCopyTo;
            return this;
        }

        public MailMassDestination build() {
            return new MailMassDestination(this);
        }
    }

    private Set<String> mailAddresses;
    private Set<String> mailCopyTo;

    private MailMassDestination(Builder builder) {
        // Both sets are kept by reference, so changing them after build changes this destination.
        this.mailAddresses = builder.mailAddresses;
        this.mailCopyTo = builder.mailCopyTo;
    }

    public Set<String> getMailAddresses() {
        return mailAddresses;
    }

    public Set<String> getMailCopyTo() {
        return mailCopyTo;
    }
}
