/*
 * Routes mail send requests from the generic Destination and MsgContent types to one of four
 * private senders, chosen by whether the destination is single or mass and whether the content
 * carries an attachment. Each public entry point checks the runtime types first and then
 * delegates. Each private sender checks required fields and address format, and only if every
 * check passes does it call the injected mailHandler, whose response is returned unchanged.
 * Validation failures return code -1 with a message. Mail exceptions thrown during sending are
 * printed and reported as code -2, "mail send failed".
 */
package com.ixtavan.panama.message.center.api.mail;

import com.ixtavan.panama.message.center.api.MessageHandleResponse;
import com.ixtavan.panama.message.center.api.content.MailMsgContent;
import com.ixtavan.panama.message.center.api.content.MailMsgWithAttachContent;
import com.ixtavan.panama.message.center.api.content.MsgContent;
import com.ixtavan.panama.message.center.api.destination.Destination;
import com.ixtavan.panama.message.center.api.destination.MailDestination;
import com.ixtavan.panama.message.center.api.destination.MailMassDestination;
import com.ixtavan.panama.message.center.api.validator.MailValidator;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;
import javax.mail.MessagingException;
import javax.mail.internet.AddressException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Registered under the bean name mailMessageServer, so callers can inject it by that name.
 */
@Service("mailMessageServer")
public class MailMessageServerImpl extends AbstractMailMessageServer {
    private static final Logger log = LoggerFactory.getLogger(MailMessageServerImpl.class);

    /**
     * Does the actual sending. Every path that passes validation ends in its sendMessage for one
     * recipient or its sendMassMessage for a list.
     */
    @Resource(name = "mailHandler")
    private MailHandler mailHandler;

    @Override
    public MessageHandleResponse sendMessage(Destination destination, MsgContent content) {

        MessageHandleResponse response = new MessageHandleResponse();
        // Rejects anything other than a MailDestination, or content of neither mail type, before
        // any cast is attempted. A null destination or null content also fails these instanceof
        // tests and returns here with code -1.
        if (!(destination instanceof MailDestination) || !(content instanceof MailMsgWithAttachContent || content instanceof MailMsgContent)) {
            log.error("[MailMessageServerImpl] [sendMailMessage] [the class of object is incorrect, "
                    + "this method need class is: MailDestination and content is MailMsgWithAttachContent or MailMsgContent]");
            response.setCode(-1);
            response.setMsg("the class of object is incorrect, "
                    + "this method need class is: MailDestination and content is MailMsgWithAttachContent or MailMsgContent");
            response.setData(null);
            return response;
        }

        try {
            // The type gate above guarantees that one of these branches matches. MailMsgContent is
            // tested first, so content that passes both instanceof tests takes the route without
            // an attachment.
            if (content instanceof MailMsgContent) {
                return sendMessage((MailDestination) destination, (MailMsgContent) content);

            } else if (content instanceof MailMsgWithAttachContent) {
                return sendMessage((MailDestination) destination, (MailMsgWithAttachContent) content);
            }

        } catch (AddressException e) {

            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (MessagingException e) {

            e.printStackTrace();
        }

        // Reached only after one of the three mail exceptions is caught. The exception detail is
        // printed but not copied into the response, so the caller sees only code -2.
        response.setCode(-2);
        response.setMsg("mail send failed");
        return response;
    }

    @Override
    public MessageHandleResponse sendBatchMessage(Destination destinations, MsgContent content) {
        MessageHandleResponse response = new MessageHandleResponse();
        // The same gate as in sendMessage, except that the destination must be a
        // MailMassDestination so that it can carry a set of addresses.
        if (!(destinations instanceof MailMassDestination) || !(content instanceof MailMsgWithAttachContent || content instanceof MailMsgContent)) {
            log.error("[MailMessageServerImpl] [sendMassMessage] [the class of object is incorrect, "
                    + "this method need class is: MailDestination and content is MailMsgWithAttachContent or MailMsgContent]");
            response.setCode(-1);
            response.setMsg("the class of object is incorrect, "
                    + "this method need class is: MailDestination and content is MailMsgWithAttachContent or MailMsgContent");
            response.setData(null);
            return response;
        }

        try {
            if (content instanceof MailMsgContent) {
                // The dispatch order matches sendMessage: the MailMsgContent test comes first,
                // then the attachment type.
                return sendMassMessage((MailMassDestination) destinations, (MailMsgContent) content);

            } else if (content instanceof MailMsgWithAttachContent) {
                return sendMassMessage((MailMassDestination) destinations, (MailMsgWithAttachContent) content);
            }

        } catch (AddressException e) {

            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();
        } catch (MessagingException e) {

            e.printStackTrace();
        }

        // As in sendMessage, this point is reached only when one of the mail exceptions was caught
        // during the send.
        response.setCode(-2);
        response.setMsg("mail send failed");
        return response;
    }

    /**
     * Sends to one recipient with no attachment. The address and subject must be non-blank, but
     * the body is not checked here, so an empty body is passed through to the handler.
     */
    private MessageHandleResponse sendMessage(MailDestination destination, MailMsgContent content)
            throws AddressException, MessagingException, UnsupportedEncodingException
    {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destination == null || content == null || StringUtils.isBlank(destination.getMailAddress())
                || StringUtils.isBlank(content.getSubject())) {

            log.error("[MailMessageServerImpl] [sendMessage] [input params invalid]");
            response.setCode(-1);
            response.setMsg("param error");
            response.setData(null);
            return response;
        }

        // MailValidator decides whether the format is valid. Only the primary address is checked;
        // the getMailCopyTo value goes to the handler as it is.
        if (!MailValidator.validate(destination.getMailAddress())) {
            log.error("[MailMessageServerImpl] [sendMessage] [mail recipientor is invalid");
            response.setCode(-1);
            response.setMsg("mail recipientor is invalid");
            response.setData(null);
            return response;
        }

        // Passes null for the attachment and the file name to the same handler method that the
        // attachment path uses.
        return mailHandler.sendMessage(destination.getMailAddress(), content.getSubject(), content.getContent(), null, null, destination.getMailCopyTo());
    }

    /**
     * Sends to one recipient with an attachment. This variant is stricter than the plain one: the
     * body, the attachment and the file name must all be present as well.
     */
    private MessageHandleResponse sendMessage(MailDestination destination, MailMsgWithAttachContent content)
            throws AddressException, MessagingException, UnsupportedEncodingException
    {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destination == null || content == null || StringUtils.isBlank(destination.getMailAddress())
                || StringUtils.isBlank(content.getSubject()) || StringUtils.isBlank(content.getContent())
                || content.getAttachment() == null || StringUtils.isBlank(content.getFileName())) {

            log.error("[MailMessageServerImpl] [sendMessage] [input params invalid]");
            response.setCode(-1);
            response.setMsg("input params invalid, content, mailAddress, subject, attachment, attachFileName maybe empty");
            response.setData(null);
            return response;
        }

        if (!MailValidator.validate(destination.getMailAddress())) {
            log.error("[MailMessageServerImpl] [sendMessage] [mail recipientor is invalid");
            response.setCode(-1);
            response.setMsg("input params invalid, format of mailAddress is not correct");
            response.setData(null);
            return response;
        }

        // isFile must return true, so an attachment that does not denote a regular file is
        // rejected before the handler is called.
        if (content.getAttachment() != null && !content.getAttachment().isFile()) {
            log.error("[MailMessageServerImpl] [sendMessage] [mail attachment is not a file");
            response.setCode(-1);
            response.setMsg("input params invalid, attachment is not a file");
            response.setData(null);
            return response;
        }

        return mailHandler.sendMessage(destination.getMailAddress(), content.getSubject(), content.getContent(), content.getAttachment(), content.getFileName(), destination.getMailCopyTo());
    }

    /**
     * Sends to many recipients with no attachment. It needs a non-empty address set and a
     * non-blank subject and body.
     */
    private MessageHandleResponse sendMassMessage(MailMassDestination destinations, MailMsgContent content)
            throws AddressException, MessagingException, UnsupportedEncodingException
    {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destinations == null || content == null || CollectionUtils.isEmpty(destinations.getMailAddresses())
                || StringUtils.isBlank(content.getSubject()) || StringUtils.isBlank(content.getContent())) {

            log.error("[MailMessageServerImpl] [sendMassMessage] [input params invalid]");
            response.setCode(-1);
            response.setMsg("input params invalid, content, mailAddress, subject maybe empty");
            response.setData(null);
            return response;
        }

        List<String> recipientors = new ArrayList<>();
        Set<String> mailAddresses = destinations.getMailAddresses();
        for (String mailAddress : mailAddresses) {

            if (StringUtils.isBlank(mailAddress) || !MailValidator.validate(mailAddress)) {
                log.error(new StringBuilder().append("[MailMessageServerImpl] [sendMassMessage] [mailAddress is invalid, mailAddress:").append(mailAddress).append("]").toString());
                response.setCode(-1);
                response.setMsg("input params invalid, format of mailAddress is not correct");
                response.setData(null);
                return response;
            }
            recipientors.add(mailAddress);
        }

        return mailHandler.sendMassMessage(recipientors, content.getSubject(), content.getContent(), null, null, destinations.getMailCopyTo());
    }

    /**
     * Sends to many recipients with an attachment. Unlike the single-recipient attachment sender,
     * this one does not reject a blank file name.
     */
    private MessageHandleResponse sendMassMessage(MailMassDestination destinations, MailMsgWithAttachContent content)
            throws AddressException, MessagingException, UnsupportedEncodingException
    {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destinations == null  || content == null || CollectionUtils.isEmpty(destinations.getMailAddresses())
                || StringUtils.isBlank(content.getSubject()) || StringUtils.isBlank(content.getContent())
                || content.getAttachment() == null) {

            log.error("[MailMessageServerImpl] [sendMassMessage] [input params invalid]");
            response.setCode(-1);
            response.setMsg("input params invalid, content, mailAddress, subject, attachment, attachFileName maybe empty");
            response.setData(null);
            return response;
        }

        // The attachment is checked before the addresses, so a non-file attachment is reported
        // first, even when some addresses are also invalid.
        if (content.getAttachment() != null && !content.getAttachment().isFile()) {
            log.error("[MailMessageServerImpl] [sendMassMessage] [mail attachment is not a file");
            response.setCode(-1);
            response.setMsg("input params invalid, format of mailAddress is not correct");
            response.setData(null);
            return response;
        }

        List<String> recipientors = new ArrayList<>();
        Set<String> mailAddresses = destinations.getMailAddresses();
        for(String mailAddress : mailAddresses) {

            if (StringUtils.isBlank(mailAddress) || !MailValidator.validate(mailAddress)) {
                log.error(new StringBuilder().append("[MailMessageServerImpl] [sendMassMessage] [mailAddress is invalid, mailAddress:").append(mailAddress).append("]").toString());
                response.setCode(-1);
                response.setMsg("input params invalid, format of mailAddress is not correct");
                response.setData(null);
                return response;
            }
            recipientors.add(mailAddress);
        }

        // Every address has passed validation at this point. The file name, even if blank, goes to
        // the handler together with the attachment.
        return mailHandler.sendMassMessage(recipientors, content.getSubject(), content.getContent(), content.getAttachment(), content.getFileName(), destinations.getMailCopyTo());
    }
}
