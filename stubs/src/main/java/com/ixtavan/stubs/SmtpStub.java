/*
 * Stand-in for the SMTP relay, not the real one: GreenMail's SMTP server on smtp.port (no STARTTLS) checks an AUTH
 * login against smtp.user / smtp.password, keeps every message it receives (one copy per recipient,
 * greenMail.getReceivedMessages()) and prints each message once.
 */
package com.ixtavan.stubs;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.mail.internet.MimeMessage;

public class SmtpStub {

    public static GreenMail greenMail;

    public static void start(Properties p) {
        greenMail = new GreenMail(new ServerSetup(Integer.parseInt(p.getProperty("smtp.port")), "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.setUser(p.getProperty("smtp.user"), p.getProperty("smtp.user"), p.getProperty("smtp.password"));
        greenMail.start();
        Thread printer = new Thread(() -> {
            Set<String> printed = new HashSet<>();
            for (int seen = 0; ; ) {
                if (greenMail.waitForIncomingEmail(60000, seen + 1)) {
                    MimeMessage[] all = greenMail.getReceivedMessages();
                    for (MimeMessage message : all) {
                        try {
                            if (printed.add(message.getMessageID())) {
                                System.out.println("[smtp] received:\n" + GreenMailUtil.getWholeMessage(message));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    seen = all.length;
                }
            }
        }, "smtp-stub-printer");
        printer.setDaemon(true);
        printer.start();
    }
}
