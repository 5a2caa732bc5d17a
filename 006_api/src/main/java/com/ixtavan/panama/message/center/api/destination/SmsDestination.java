/*
 * One mobile number to send an SMS to. The Builder records it and build passes it to the private
 * constructor, so an unset mobile stays null.
 */
package com.ixtavan.panama.message.center.api.destination;

public class SmsDestination implements Destination {
    public static class Builder {

        private String mobile;

        public Builder() {
            super();
        }

        public Builder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public SmsDestination build() {
            return new SmsDestination(this);
        }
    }

    private String mobile;

    private SmsDestination(Builder builer) {
        this.mobile = builer.mobile;
    }

    public String getMobile() {
        return mobile;
    }
}
