/*
 * Set of mobile numbers for a bulk SMS, built through its Builder; being a Set, a repeated number
 * appears once.
 */
package com.ixtavan.panama.message.center.api.destination;

import java.util.Set;

public class SmsMassDestination implements Destination {

    public static class Builder {

        private Set<String> mobiles;

        public Builder() {
            super();
        }

        public Builder setMobiles(Set<String> mobiles) {
            this.mobiles = mobiles;
            return this;
        }

        public SmsMassDestination build() {
            return new SmsMassDestination(this);
        }
    }

    private Set<String> mobiles;

    private SmsMassDestination(Builder builder) {
        // Stored by reference, so later edits to the caller's set are visible here.
        this.mobiles = builder.mobiles;
    }

    public Set<String> getMobiles() {
        return mobiles;
    }
}
