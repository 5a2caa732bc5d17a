/*
 * Sends SMS, mail and WeChat template messages through the MessageServer that MessageServerFactory
 * returns for each MessageServerTypeEnum, then reads back what the stubs recorded. The stubs'
 * record lists and SmsHandler's static token state are shared by all tests, so recipients differ
 * per test, and the appKey and password a test swaps are put back. The codes expected are 0 for a
 * delivered send, -1 for a refused destination, -2 when the gateway or mail login fails and -3 for
 * a stale WeChat token.
 */
package com.ixtavan.panama.message.center.biz;

import com.google.gson.JsonObject;
import com.ixtavan.panama.message.center.api.MessageHandleResponse;
import com.ixtavan.panama.message.center.api.MessageServer;
import com.ixtavan.panama.message.center.api.MessageServerFactory;
import com.ixtavan.panama.message.center.api.MessageServerTypeEnum;
import com.ixtavan.panama.message.center.api.content.MailMsgContent;
import com.ixtavan.panama.message.center.api.content.MailMsgWithAttachContent;
import com.ixtavan.panama.message.center.api.content.SmsMsgContent;
import com.ixtavan.panama.message.center.api.content.WechatMsgContent;
import com.ixtavan.panama.message.center.api.content.WechatMsgWithUrlContent;
import com.ixtavan.panama.message.center.api.destination.MailDestination;
import com.ixtavan.panama.message.center.api.destination.MailMassDestination;
import com.ixtavan.panama.message.center.api.destination.SmsDestination;
import com.ixtavan.panama.message.center.api.destination.SmsMassDestination;
import com.ixtavan.panama.message.center.api.destination.WechatDestination;
import com.ixtavan.panama.message.center.api.destination.WechatMassDestination;
import com.ixtavan.panama.message.center.api.mail.MailHandler;
import com.ixtavan.panama.message.center.api.sms.SmsHandler;
import com.ixtavan.panama.message.center.api.wechat.WechatUnit;
import com.ixtavan.panama.message.center.biz.service.WechatService;
import com.ixtavan.panama.message.center.dal.utils.RedisUtils;
import com.ixtavan.stubs.SmsGatewayStub;
import com.ixtavan.stubs.SmtpStub;
import com.ixtavan.stubs.StubLauncher;
import com.ixtavan.stubs.WechatApiStub;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Map;

import javax.annotation.Resource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeUtility;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.util.ReflectionTestUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:message-center.xml")
public class MessageServersTest {

    /**
     * Hands out the MessageServer for a MessageServerTypeEnum; server() below wraps it.
     */
    @Resource(name = "messageServerFactory")
    private MessageServerFactory messageServerFactory;
    @Resource(name = "redisUtils")
    private RedisUtils redisUtils;
    /**
     * Reads the token stored under accessTokenKey; the WeChat tests pass its value as the
     * destination token.
     */
    @Resource(name = "wechatService")
    private WechatService wechatService;
    /**
     * Injected so a test can swap its appKey instance field; authToken and loginTime are set on
     * the class instead, as static fields.
     */
    @Resource(name = "smsHandler")
    private SmsHandler smsHandler;
    @Resource(name = "mailHandler")
    private MailHandler mailHandler;
    @Value("${wechat_access_token_key}")
    private String accessTokenKey;
    /**
     * Configured appKey, written back after the refused-login step.
     */
    @Value("${app_key}")
    private String appKey;
    /**
     * Configured mail password, written back in mailWithAWrongLoginFails' finally block.
     */
    @Value("${mail_pass}")
    private String mailPass;

    /**
     * Runs StubLauncher.start once before any test; the assertions then read what the sends left
     * in SmsGatewayStub.SENT, SmtpStub.greenMail and WechatApiStub.RECEIVED.
     */
    @BeforeClass
    public static void startStubs() throws Exception {
        StubLauncher.start();
    }

    @Before
    public void storeAccessToken() throws Exception {
        // Re-stored before every test, so any test can read the token whatever ran before it.
        redisUtils.setValue(accessTokenKey, "mc-test-token".getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void smsToOneMobile() {
        MessageHandleResponse response = server(MessageServerTypeEnum.SMS).sendMessage(
                new SmsDestination.Builder().setMobile("13900000101").build(), new SmsMsgContent.Builder().setContent("验证码 1234").build());
        assertEquals(0, response.getCode());
        // Passes if any recorded gateway send carries this mobile and content.
        assertTrue(smsSent("13900000101", "验证码 1234"));
    }

    @Test
    public void smsToManyMobilesGoesOutAsOneSend() {
        MessageHandleResponse response = server(MessageServerTypeEnum.SMS).sendBatchMessage(
                new SmsMassDestination.Builder().setMobiles(new LinkedHashSet<>(Arrays.asList("13900000102", "13900000103"))).build(),
                new SmsMsgContent.Builder().setContent("课程提醒").build());
        assertEquals(0, response.getCode());
        // One gateway record with both mobiles joined by a comma; the LinkedHashSet keeps
        // insertion order, so the joined string is predictable.
        assertTrue(smsSent("13900000102,13900000103", "课程提醒"));
    }

    @Test
    public void smsGatewayTokenIsRenewedAndKeptOutOfLogsAndAnswers() {
        // the gateway no longer knows the cached token: the send fails, and its answer does not carry the token
        ReflectionTestUtils.setField(SmsHandler.class, "authToken", "stale-token");
        // loginTime set to now makes the cached stale-token count as current, so the send uses it
        // instead of logging in, and the gateway refuses it with -2.
        ReflectionTestUtils.setField(SmsHandler.class, "loginTime", System.currentTimeMillis());
        MessageHandleResponse refused = sms("13900000104");
        assertEquals(-2, refused.getCode());
        assertFalse(refused.getMsg().contains("stale-token"));
        // the token is a week old and the login is refused: the next send logs in again
        ReflectionTestUtils.setField(SmsHandler.class, "loginTime", 0L);
        // A wrong appKey makes the forced login fail, again -2; the next line restores the
        // configured key.
        ReflectionTestUtils.setField(smsHandler, "appKey", "not-the-key");
        assertEquals(-2, sms("13900000105").getCode());
        ReflectionTestUtils.setField(smsHandler, "appKey", appKey);
        // Root log4j output is captured only around the successful send, which logs in afresh.
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        Logger.getRootLogger().addAppender(appender);
        try {
            assertEquals(0, sms("13900000106").getCode());
        } finally {
            Logger.getRootLogger().removeAppender(appender);
        }
        // The newest gateway record holds the token from the fresh login; it must not appear in
        // the captured log.
        String token = SmsGatewayStub.SENT.get(SmsGatewayStub.SENT.size() - 1).get("auth_token");
        assertFalse(log.toString().contains(token));
    }

    /**
     * Sends a fixed reminder to one mobile and returns the response unchanged.
     */
    private MessageHandleResponse sms(String mobile) {
        return server(MessageServerTypeEnum.SMS).sendMessage(new SmsDestination.Builder().setMobile(mobile).build(),
                new SmsMsgContent.Builder().setContent("课程提醒").build());
    }

    @Test
    public void smsToBlankMobileIsRefused() {
        // A blank mobile gets -1, distinct from the -2 of a failed gateway send.
        MessageHandleResponse response = server(MessageServerTypeEnum.SMS).sendMessage(
                new SmsDestination.Builder().setMobile(" ").build(), new SmsMsgContent.Builder().setContent("hi").build());
        assertEquals(-1, response.getCode());
    }

    @Test
    public void mailToOne() throws Exception {
        MessageHandleResponse response = server(MessageServerTypeEnum.MAIL).sendMessage(
                new MailDestination.Builder().setMailAddress("one@mc.test").setMailCopyTo(Collections.singleton("one-cc@mc.test")).build(),
                new MailMsgContent.Builder().setSubject("周报").setContent("<b>hi</b>").build());
        assertEquals(0, response.getCode());
        // Each recipient mailbox gets its own copy and both copies carry the To address, so the
        // lookup finds two.
        MimeMessage[] received = SmtpStub.greenMail.getReceivedMessagesForDomain("one@mc.test");
        assertEquals(2, received.length);
        assertEquals("周报", received[0].getSubject());
        assertEquals("one-cc@mc.test", InternetAddress.toString(received[0].getRecipients(Message.RecipientType.CC)));
    }

    @Test
    public void mailWithAttachment() throws Exception {
        // The attachment is a temp file deleted when the JVM exits.
        File file = File.createTempFile("mc-report", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "orders: 7".getBytes(StandardCharsets.UTF_8));
        MessageHandleResponse response = server(MessageServerTypeEnum.MAIL).sendMessage(
                new MailDestination.Builder().setMailAddress("attach@mc.test").build(),
                new MailMsgWithAttachContent.Builder().setSubject("日报").setContent("见附件").setAttachment(file).setFileName("日报.txt").build());
        assertEquals(0, response.getCode());
        MimeMessage[] received = SmtpStub.greenMail.getReceivedMessagesForDomain("attach@mc.test");
        assertEquals(1, received.length);
        // The attachment is expected as the second body part.
        BodyPart attachment = ((Multipart) received[0].getContent()).getBodyPart(1);
        // The non-ASCII file name arrives MIME-encoded; decodeText restores it for the comparison.
        assertEquals("日报.txt", MimeUtility.decodeText(attachment.getFileName()));
        assertEquals("orders: 7", attachment.getContent());
    }

    @Test
    public void mailToMany() throws Exception {
        MessageHandleResponse response = server(MessageServerTypeEnum.MAIL).sendBatchMessage(
                new MailMassDestination.Builder().setMailAddresses(new LinkedHashSet<>(Arrays.asList("many1@mc.test", "many2@mc.test"))).build(),
                new MailMsgContent.Builder().setSubject("通知").setContent("<p>hello</p>").build());
        assertEquals(0, response.getCode());
        MimeMessage[] received = SmtpStub.greenMail.getReceivedMessagesForDomain("many1@mc.test");
        // Both addresses sit in one message's To header, and each mailbox keeps a copy, hence two.
        assertEquals(2, received.length);
        assertEquals("通知", received[0].getSubject());
        assertEquals("many1@mc.test, many2@mc.test", InternetAddress.toString(received[0].getRecipients(Message.RecipientType.TO)));

        File file = File.createTempFile("mc-report", ".txt");
        file.deleteOnExit();
        Files.write(file.toPath(), "orders: 8".getBytes(StandardCharsets.UTF_8));
        // A batch send also carries an attachment, here to a single address.
        response = server(MessageServerTypeEnum.MAIL).sendBatchMessage(
                new MailMassDestination.Builder().setMailAddresses(Collections.singleton("many3@mc.test")).build(),
                new MailMsgWithAttachContent.Builder().setSubject("日报").setContent("见附件").setAttachment(file).setFileName("日报.txt").build());
        assertEquals(0, response.getCode());
        Multipart parts = (Multipart) SmtpStub.greenMail.getReceivedMessagesForDomain("many3@mc.test")[0].getContent();
        assertEquals("orders: 8", parts.getBodyPart(1).getContent());
    }

    @Test
    public void mailWithAWrongLoginFails() {
        // A wrong password makes both single and batch mail sends fail with -2; finally puts the
        // configured password back for later mail tests.
        ReflectionTestUtils.setField(mailHandler, "password", "not-the-password");
        try {
            MailMsgContent content = new MailMsgContent.Builder().setSubject("周报").setContent("<b>hi</b>").build();
            assertEquals(-2, server(MessageServerTypeEnum.MAIL).sendMessage(
                    new MailDestination.Builder().setMailAddress("refused@mc.test").build(), content).getCode());
            assertEquals(-2, server(MessageServerTypeEnum.MAIL).sendBatchMessage(
                    new MailMassDestination.Builder().setMailAddresses(Collections.singleton("refused@mc.test")).build(), content).getCode());
        } finally {
            ReflectionTestUtils.setField(mailHandler, "password", mailPass);
        }
    }

    @Test
    public void wechatTemplateMessageToOne() {
        // The token comes from Redis through wechatService, the same value the before-each step
        // stored.
        MessageHandleResponse response = server(MessageServerTypeEnum.WECHAT).sendMessage(
                new WechatDestination.Builder().setOpenId("mc-test-one").setToken(wechatService.loadBaseAccessToken().getAccessToken()).build(),
                new WechatMsgContent.Builder().setTemplateId("tpl-test").setData(data("订单已支付")).build());
        assertEquals(0, response.getCode());
        // wechatReceived returns the one message to this openId as JSON, read field by field.
        JsonObject received = wechatReceived("mc-test-one");
        assertEquals("tpl-test", received.get("template_id").getAsString());
        assertEquals("订单已支付", received.getAsJsonObject("data").getAsJsonObject("keyword1").get("value").getAsString());
    }

    @Test
    public void wechatTemplateMessageWithUrlToOne() {
        MessageHandleResponse response = server(MessageServerTypeEnum.WECHAT).sendMessage(
                new WechatDestination.Builder().setOpenId("mc-test-url").setToken(wechatService.loadBaseAccessToken().getAccessToken()).build(),
                new WechatMsgWithUrlContent.Builder().setTemplateId("tpl-test").setDirectUrl("http://h5.mc.test/one").setData(data("新课程")).build());
        assertEquals(0, response.getCode());
        // The url field carries the direct url given to the content builder.
        assertEquals("http://h5.mc.test/one", wechatReceived("mc-test-url").get("url").getAsString());
    }

    @Test
    public void wechatTemplateMessageToMany() {
        // Two openIds in one batch call; each must get exactly one message, which wechatReceived
        // checks.
        MessageHandleResponse response = server(MessageServerTypeEnum.WECHAT).sendBatchMessage(
                new WechatMassDestination.Builder().setOpenIds(new LinkedHashSet<>(Arrays.asList("mc-test-many-1", "mc-test-many-2")))
                        .setToken(wechatService.loadBaseAccessToken().getAccessToken()).build(),
                new WechatMsgWithUrlContent.Builder().setTemplateId("tpl-test").setDirectUrl("http://h5.mc.test/detail").setData(data("新课程")).build());
        assertEquals(0, response.getCode());
        assertEquals("http://h5.mc.test/detail", wechatReceived("mc-test-many-1").get("url").getAsString());
        assertEquals("http://h5.mc.test/detail", wechatReceived("mc-test-many-2").get("url").getAsString());
    }

    @Test
    public void accessTokenReadAfterARedisTimeout() throws Exception {
        // A raw socket sends AUTH and CLIENT PAUSE 3000, which suspends Redis clients for 3000 ms;
        // both commands must answer +OK before the reads start.
        try (Socket admin = new Socket(redisUtils.getRedisHost(), redisUtils.getRedisPort())) {
            admin.getOutputStream().write(("AUTH " + redisUtils.getRedisPwd() + "\r\nCLIENT PAUSE 3000\r\n").getBytes(StandardCharsets.UTF_8));
            BufferedReader replies = new BufferedReader(new InputStreamReader(admin.getInputStream(), StandardCharsets.UTF_8));
            assertEquals("+OK", replies.readLine());
            assertEquals("+OK", replies.readLine());
        }
        assertNull(wechatService.loadBaseAccessToken()); // the read times out after 2 s
        Thread.sleep(1500); // the pause is over, and the server answers the read that timed out
        // By now about 3.5 s have passed since the pause began, 2 s of timeout plus 1.5 s of
        // sleep, so a fresh read returns the token stored before the test.
        assertEquals("mc-test-token", wechatService.loadBaseAccessToken().getAccessToken());
    }

    @Test
    public void wechatWithStaleTokenFails() {
        // A token the stub does not accept gives -3, not the -2 used for failed SMS and mail
        // sends.
        MessageHandleResponse response = server(MessageServerTypeEnum.WECHAT).sendMessage(
                new WechatDestination.Builder().setOpenId("mc-test-stale").setToken("stale-token").build(),
                new WechatMsgContent.Builder().setTemplateId("tpl-test").setData(data("x")).build());
        assertEquals(-3, response.getCode());
    }

    private MessageServer server(MessageServerTypeEnum type) {
        return messageServerFactory.get(type);
    }

    /**
     * Exact match on both fields across every recorded send, so a batch shows up only as its
     * comma-joined mobile string.
     */
    private static boolean smsSent(String mobile, String content) {
        for (Map<String, String> sms : SmsGatewayStub.SENT) {
            if (mobile.equals(sms.get("mobile")) && content.equals(sms.get("content"))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds template data with the single entry keyword1, the key the WeChat assertions read
     * back.
     */
    private static Map<String, WechatUnit> data(String value) {
        WechatUnit unit = new WechatUnit();
        unit.setValue(value);
        return Collections.singletonMap("keyword1", unit);
    }

    /**
     * Scans every message in WechatApiStub.RECEIVED and fails on none or on a second one to the
     * same openId; it is package-private so DaliyReportJobTest reuses it, which is why each test
     * sends to its own openIds.
     */
    static JsonObject wechatReceived(String openId) {
        JsonObject found = null;
        for (JsonObject message : WechatApiStub.RECEIVED) {
            if (openId.equals(message.get("touser").getAsString())) {
                // A second hit means two sends reached this openId, possibly from another test.
                assertEquals("one message for " + openId, null, found);
                found = message;
            }
        }
        assertTrue("a message for " + openId, found != null);
        return found;
    }
}
