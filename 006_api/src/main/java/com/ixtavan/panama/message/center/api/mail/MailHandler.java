/*
 * Sends HTML email through an authenticated SMTP server using STARTTLS, with the host, port and
 * credentials injected from configuration. It has two entry points: one for a single recipient and
 * one for a list of recipients, and both can add CC addresses and one optional file attachment.
 * Each call builds a new mail session with getSession and checks its inputs. If an input is blank
 * or invalid, it returns a response with code -1 and a message, and sends nothing. Otherwise it
 * builds a MimeMessage, sends it with Transport.send and returns code 0. Address parsing and
 * sending errors are thrown to the caller instead of being turned into a response code.
 */
package com.ixtavan.panama.message.center.api.mail;

import com.ixtavan.panama.message.center.api.MessageHandleResponse;
import com.ixtavan.panama.message.center.api.validator.MailValidator;
import com.google.gson.Gson;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.activation.FileDataSource;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;
import javax.mail.internet.MimeUtility;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("mailHandler")
public class MailHandler {

	private static final Logger log = LoggerFactory.getLogger(MailHandler.class);

	@Value("${mail_host}")
	private String mailHost;
	/**
	 * Used both as the SMTP login and as the From address of every message.
	 */
	@Value("${mail_user}")
	private String userName;
	@Value("${mail_pass}")
	private String password;
	/**
	 * Kept as a String because it is put unchanged into the session Properties.
	 */
	@Value("${mail_port}")
	private String mailPort;

	private static final Gson json = new Gson();

	/**
	 * 发送邮件
	 *
	 * @param recipient 收件人邮箱
	 * @param subject 邮件主题
	 * @param content 邮件内容
	 * @return 发送结果
	 */
	public MessageHandleResponse sendMessage(String recipient, String subject, Object content, File attachment, String fileName, Set<String> copyToSet) throws AddressException, MessagingException, UnsupportedEncodingException {
		MessageHandleResponse response = new MessageHandleResponse();
		// A separate authenticator is built here only so its user name can be checked and used as
		// the sender; getSession builds its own authenticator for the login.
		MailAuthenticator mailAuthenticator = new MailAuthenticator(userName, password);
		Session session = getSession();
		log.info("[MailMessageServerImpl] [sendMessage] [mail sender info, recipients:" + recipient + ", subject:" + subject + ", content:" + content + "]");

		// A blank recipient or subject, null content or a blank configured user returns -1. The TO
		// address is not passed to MailValidator, but the InternetAddress constructor can still
		// throw AddressException on unparseable input.
		if (session == null || mailAuthenticator == null || StringUtils.isBlank(mailAuthenticator.getUserName()) || StringUtils.isBlank(recipient) || StringUtils.isBlank(subject) || content == null) {
			log.error("[MailMessageServerImpl] [sendMessage] [input params invalid]");
			response.setCode(-1);
			response.setMsg("input params invalid, please check params: subject, content, mailAddress is empty");
			response.setData(null);
			return response;
		}

		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(mailAuthenticator.getUserName()));
		message.setRecipient(Message.RecipientType.TO, new InternetAddress(recipient));
		// Each CC address is validated in the set's iteration order. The first invalid one returns
		// -1 for the whole call, so no message is sent.
		if (copyToSet != null && copyToSet.size() > 0) {
			int num = copyToSet.size();
			InternetAddress[] addresses = new InternetAddress[num];
			int i = 0;
			for (String copyTo : copyToSet) {
				if (!MailValidator.validate(copyTo)) {
					log.error("[MailMessageServerImpl] [sendMassMessage] [mail copyTo is invalid");
					response.setCode(-1);
					response.setMsg("input params invalid, please check params: format of mailAddress is not correct");
					response.setData(null);
					return response;
				}
				addresses[i] = new InternetAddress(copyTo);
				i++;
			}
			message.setRecipients(MimeMessage.RecipientType.CC, addresses);
		}
		message.setSubject(subject);

		// The body here is always multipart, even when there is no attachment.
		message.setContent(buildMultipart(content, attachment, fileName));
		// Updates the message headers to match the content before sending.
		message.saveChanges();
		Transport.send(message);
		response.setCode(0);
		response.setMsg("success");
		response.setData(null);
		return response;
	}

	/**
	 * 群发邮件
	 *
	 * @param recipients 收件人邮箱
	 * @param subject 邮件主题
	 * @param content 邮件内容
	 * @return 发送结果
	 * @throws UnsupportedEncodingException
	 */
	public MessageHandleResponse sendMassMessage(List<String> recipients, String subject, Object content, File attachment, String fileName, Set<String> copyToSet) throws AddressException, MessagingException, UnsupportedEncodingException {
		MessageHandleResponse response = new MessageHandleResponse();
		MailAuthenticator mailAuthenticator = new MailAuthenticator(userName, password);
		Session session = getSession();
		log.info("[MailMessageServerImpl] [sendMassMessage] [mail sender info, recipients:" + recipients + ", subject:" + subject + ", content:" + content + "]");

		// Same checks as sendMessage, except that a null or empty recipient list is rejected in
		// place of a blank address.
		if (session == null || mailAuthenticator == null || StringUtils.isBlank(mailAuthenticator.getUserName()) || CollectionUtils.isEmpty(recipients) || StringUtils.isBlank(subject) || content == null) {
			log.error("[MailMessageServerImpl] [sendMassMessage] [input params invalid]");
			response.setCode(-1);
			response.setMsg("input params invalid, please check params: subject, content, mailAddress is empty");
			response.setData(null);
			return response;
		}

		MimeMessage message = new MimeMessage(session);
		message.setFrom(new InternetAddress(mailAuthenticator.getUserName()));
		int num = recipients.size();
		InternetAddress[] addresses = new InternetAddress[num];
		for (int i = 0; i < num; i++) {
			if (!MailValidator.validate(recipients.get(i))) {
				log.error("[MailMessageServerImpl] [sendMassMessage] [mail recipientor is invalid");
				response.setCode(-1);
				response.setMsg("input params invalid, please check params: format of mailAddress is not correct");
				response.setData(null);
				return response;
			}
			addresses[i] = new InternetAddress(recipients.get(i));
		}
		message.setRecipients(Message.RecipientType.TO, addresses);
		if (copyToSet != null && copyToSet.size() > 0) {
			int copyNum = copyToSet.size();
			InternetAddress[] copyToList = new InternetAddress[copyNum];
			int i = 0;
			for (String copyTo : copyToSet) {
				if (!MailValidator.validate(copyTo)) {
					log.error("[MailMessageServerImpl] [sendMassMessage] [mail copyTo is invalid");
					response.setCode(-1);
					response.setMsg("input params invalid, please check params: format of mailAddress is not correct");
					response.setData(null);
					return response;
				}
				copyToList[i] = new InternetAddress(copyTo);
				i++;
			}
			message.setRecipients(MimeMessage.RecipientType.CC, copyToList);
		}

		message.setSubject(subject);
		// Without an attachment, the body is set as a single text/html string rather than a
		// multipart. With an attachment, it uses the same multipart as sendMessage.
		if (attachment == null) {
			message.setContent(content.toString(), "text/html;charset=utf-8");
		} else {
			message.setContent(buildMultipart(content, attachment, fileName));
		}
		Transport.send(message);
		response.setCode(0);
		response.setMsg("success");
		response.setData(null);
		return response;
	}

	/**
	 * html正文，有附件时带上附件
	 */
	private Multipart buildMultipart(Object content, File attachment, String fileName) throws MessagingException, UnsupportedEncodingException {
		Multipart multipart = new MimeMultipart();
		BodyPart contentPart = new MimeBodyPart();
		// Relies on the callers having rejected null content; any object is rendered through its
		// toString.
		contentPart.setContent(content.toString(), "text/html;charset=UTF-8");
		multipart.addBodyPart(contentPart);

		if (attachment != null) {
			// A blank fileName falls back to the file's own name, so /tmp/report.pdf is attached
			// as "report.pdf".
			if (StringUtils.isBlank(fileName)) {
				fileName = attachment.getName();
			}

			BodyPart attachmentBodyPart = new MimeBodyPart();
			// The file is read only when the message is written out, so it must still exist when
			// Transport.send runs.
			DataSource source = new FileDataSource(attachment);
			attachmentBodyPart.setDataHandler(new DataHandler(source));
			// encodeWord applies RFC 2047 encoding, so non-ASCII file names survive in the header;
			// ASCII names pass through unchanged.
			attachmentBodyPart.setFileName(MimeUtility.encodeWord(fileName));

			multipart.addBodyPart(attachmentBodyPart);
		}

		return multipart;
	}

	/**
	 * 获取邮件服务
	 *
	 * @return 邮件服务
	 */
	private Session getSession() {
		// Enables SMTP authentication and STARTTLS on the configured host and port.
		Properties props = new Properties();
		props.put("mail.smtp.auth", "true");
		props.put("mail.smtp.host", mailHost);
		props.put("mail.smtp.port", mailPort);
		props.put("mail.smtp.starttls.enable", "true");
		// getInstance returns a new, unshared Session for each call, and the authenticator passed
		// here supplies the login used by Transport.send.
		return Session.getInstance(props, new MailAuthenticator(userName, password));
	}
}
