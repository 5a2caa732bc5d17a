/*
 * Supplies a fixed username and password to JavaMail by overriding Authenticator. The mail session
 * calls getPasswordAuthentication when a server asks for login.
 */
package com.ixtavan.panama.message.center.api.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class MailAuthenticator extends Authenticator {

    private String userName;
    private String password;

    public MailAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // Builds a new PasswordAuthentication from the stored pair on every call. The password has
        // no getter.
        return new PasswordAuthentication(userName, password);
    }
}
