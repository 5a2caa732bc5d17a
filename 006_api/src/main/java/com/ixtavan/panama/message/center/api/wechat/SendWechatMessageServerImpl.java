/*
 * Spring service that sends WeChat template messages. It checks the runtime types of the generic
 * destination and content, then dispatches to one of four private overloads: single or mass
 * recipient, each with or without a redirect URL. Each overload validates its inputs, calls the
 * shared WechatHandler once per open ID, and turns the result into a MessageHandleResponse. The
 * response code is 0 for success, -1 for bad input and -3 for a failed send. No state is kept
 * between calls beyond the injected handler.
 */
package com.ixtavan.panama.message.center.api.wechat;

import com.ixtavan.panama.message.center.api.MessageHandleResponse;
import com.ixtavan.panama.message.center.api.content.MsgContent;
import com.ixtavan.panama.message.center.api.content.WechatMsgContent;
import com.ixtavan.panama.message.center.api.content.WechatMsgWithUrlContent;
import com.ixtavan.panama.message.center.api.destination.Destination;
import com.ixtavan.panama.message.center.api.destination.WechatDestination;
import com.ixtavan.panama.message.center.api.destination.WechatMassDestination;
import com.google.gson.Gson;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("wechatMessageServer")
public class SendWechatMessageServerImpl extends AbstractWechatMessageServer{
    private static final Logger log = LoggerFactory.getLogger(SendWechatMessageServerImpl.class);
    private static final Gson json = new Gson();
    
    /**
     * Injected by bean name, so a bean registered as wechatHandler must exist; WechatHandler
     * registers under exactly that name.
     */
    @Resource(name = "wechatHandler")
    private WechatHandler wechatHandler;
    
    /**
     * Single-recipient entry point: accepts only a WechatDestination paired with WechatMsgContent
     * or WechatMsgWithUrlContent, and otherwise returns code -1 without calling the handler.
     */
    @Override
    public MessageHandleResponse sendMessage(Destination destination, MsgContent content) {
        MessageHandleResponse response = new MessageHandleResponse();
        // Everything else is rejected here, so the casts in the branches below cannot throw
        // ClassCastException.
        if(!(destination instanceof WechatDestination) || (!(content instanceof WechatMsgContent) && !(content instanceof WechatMsgWithUrlContent))) {
            log.error("[SmsMessageServerImpl] [sendMessage] [the class of object is incorrect, this method need class is: WechatDestination and content is WechatMsgContent or WechatMsgWithUrlContent]");
            response.setCode(-1);
            response.setMsg("the class of object is incorrect, this method need class is: WechatDestination and content is WechatMsgContent or WechatMsgWithUrlContent");
            response.setData(null);
            return response;
        }
        
        // The URL variant is tested first, so an object matching both content types is sent with
        // its redirect URL.
        if (content instanceof WechatMsgWithUrlContent) {
            return this.sendMessage((WechatDestination)destination, (WechatMsgWithUrlContent)content);
        }
        
        if (content instanceof WechatMsgContent) {
            return this.sendMessage((WechatDestination)destination, (WechatMsgContent)content);
        }
        // Only reached if neither branch returns, which the guard above rules out; it would hand
        // back an empty response.
        return response;
    }

    /**
     * Mass entry point with the same dispatch as sendMessage, but it requires a
     * WechatMassDestination and fans out to the sendMassMessage overloads.
     */
    @Override
    public MessageHandleResponse sendBatchMessage(Destination destination, MsgContent content) {
        MessageHandleResponse response = new MessageHandleResponse();
        if(!(destination instanceof WechatMassDestination) || (!(content instanceof WechatMsgContent) && !(content instanceof WechatMsgWithUrlContent))) {
            log.error("[SmsMessageServerImpl] [sendMassMessage] [the class of object is incorrect, this method need class is: WechatMassDestination and content is WechatMsgContent or WechatMsgWithUrlContent]");
            response.setCode(-1);
            response.setMsg("the class of object is incorrect, this method need class is: WechatMassDestination and content is WechatMsgContent or WechatMsgWithUrlContent");
            response.setData(null);
            return response;
        }
        
        if (content instanceof WechatMsgWithUrlContent) {
            return this.sendMassMessage((WechatMassDestination)destination, (WechatMsgWithUrlContent)content);
        }
        
        if (content instanceof WechatMsgContent) {
            return this.sendMassMessage((WechatMassDestination)destination, (WechatMsgContent)content);
        }
        return response;
    }
    
    /**
     * Sends one template message without a redirect URL; needs a non-blank template ID, open ID
     * and token plus a non-empty data map.
     */
    private MessageHandleResponse sendMessage(WechatDestination destination, WechatMsgContent content) {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destination == null || content == null || StringUtils.isBlank(content.getTemplateId())
                || StringUtils.isBlank(destination.getOpenId()) || StringUtils.isBlank(destination.getToken())) {
            // The token is logged as asterisks when present and as an empty string otherwise, so
            // its value is not written to the log.
            log.error("[SendWechatMessageServerImpl] [sendMessage] [params invalid, templateId:" + content.getTemplateId() + ",token:" + (StringUtils.isBlank(destination.getToken()) ? "" : "******") + "]");
            response.setCode(-1);
            response.setMsg("input params invalid, content, destination maybe empty");
            response.setData(null);
            return response;
        }
        
        // Checked separately so the caller gets a message naming the empty data map rather than
        // the generic parameter error.
        if (CollectionUtils.isEmpty(content.getData())) {
            log.error("[SendWechatMessageServerImpl] [sendMessage] [send data is empty]");
            response.setCode(-1);
            response.setMsg("input params invalid, send data is empty");
            response.setData(null);
            return response;
        }
        
        // Passes null as the redirect URL; WechatHandler sets a URL on the request only when it is
        // non-blank.
        int result = wechatHandler.sendMessage(content.getTemplateId(),
                                               destination.getOpenId(),
                                               null,
                                               destination.getToken(),
                                               content.getData());   
        // The handler returns 0 on success and -1 otherwise, and any non-zero result becomes code
        // -3 here.
        if (result == 0) {
            response.setCode(0);
            response.setMsg("send message success");
            response.setData(null);
            return response;
        }
        
        response.setCode(-3);
        response.setMsg("send message failed");
        response.setData(null);
        return response;
    }
    
    /**
     * Same flow as the overload above, except the redirect URL is also required and is forwarded
     * to the handler.
     */
    private MessageHandleResponse sendMessage(WechatDestination destination, WechatMsgWithUrlContent content) {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destination == null || content == null || StringUtils.isBlank(content.getTemplateId())
                || StringUtils.isBlank(destination.getOpenId()) || StringUtils.isBlank(destination.getToken())
                || StringUtils.isBlank(content.getDirectUrl())) {
            log.error("[SendWechatMessageServerImpl] [sendMessage] [params invalid, templateId:" + content.getTemplateId() + ",token:" + (StringUtils.isBlank(destination.getToken()) ? "" : "******") + ",directUrl:" + content.getDirectUrl() + "]");
            response.setCode(-1);
            response.setMsg("input params invalid");
            response.setData(null);
            return response;
        }
        
        if (CollectionUtils.isEmpty(content.getData())) {
            log.error("[SendWechatMessageServerImpl] [sendMessage] [send data is empty]");
            response.setCode(-1);
            response.setMsg("input params invalid, content is empty");
            response.setData(null);
            return response;
        }
        
        int result = wechatHandler.sendMessage(content.getTemplateId(),
                                               destination.getOpenId(),
                                               content.getDirectUrl(),
                                               destination.getToken(),
                                               content.getData());   
        if (result == 0) {
            response.setCode(0);
            response.setMsg("send message success");
            response.setData(null);
            return response;
        }
        
        response.setCode(-3);
        response.setMsg("send message failed");
        response.setData(null);
        return response;
    }
    
    /**
     * Sends the same template and data to each open ID in the destination, all using the
     * destination's single token.
     */
    private MessageHandleResponse sendMassMessage(WechatMassDestination destination, WechatMsgContent content) {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destination == null || content == null || CollectionUtils.isEmpty(destination.getOpenIds())
                || StringUtils.isBlank(content.getTemplateId()) || StringUtils.isBlank(destination.getToken())) {
            log.error("[SendWechatMessageServerImpl] [sendMessage] [params invalid, templateId:" + content.getTemplateId() + ",token:" + (StringUtils.isBlank(destination.getToken()) ? "" : "******") + "]");
            response.setCode(-1);
            response.setMsg("input params invalid");
            response.setData(null);
            return response;
        }
        
        if (CollectionUtils.isEmpty(content.getData())) {
            log.error("[SendWechatMessageServerImpl] [sendMessage] [send data is empty]");
            response.setCode(-1);
            response.setMsg("input params invalid, content is empty");
            response.setData(null);
            return response;
        }
        
        // Results are summed, and the handler returns only 0 or -1, so the total stays 0 only when
        // every send succeeds. For three IDs where one fails, it ends at -1 and the response code
        // is -3. The loop does not stop on a failure, so later recipients are still tried, and the
        // response does not say which ones failed.
        int result = 0;
        for (String openId : destination.getOpenIds()) {
            result += wechatHandler.sendMessage(content.getTemplateId(),
                                               openId,
                                               null,
                                               destination.getToken(),
                                               content.getData());       
        }
        
        if (result == 0) {
            response.setCode(0);
            response.setMsg("send message success");
            response.setData(null);
            return response;
        }
        
        response.setCode(-3);
        response.setMsg("send message failed");
        response.setData(null);
        return response;
    }
    
    /**
     * Mass variant that also requires a non-blank redirect URL and passes it along with each
     * per-recipient send.
     */
    private MessageHandleResponse sendMassMessage(WechatMassDestination destination, WechatMsgWithUrlContent content) {
        MessageHandleResponse response = new MessageHandleResponse();
        if (destination == null || content == null || CollectionUtils.isEmpty(destination.getOpenIds())
                || StringUtils.isBlank(content.getTemplateId()) || StringUtils.isBlank(destination.getToken())
                || StringUtils.isBlank(content.getDirectUrl())) {
            log.error("[SendWechatMessageServerImpl] [sendMassMessage] [params invalid, templateId:" + content.getTemplateId() + ",token:" + (StringUtils.isBlank(destination.getToken()) ? "" : "******") + ",directUrl:" + content.getDirectUrl() + "]");
            response.setCode(-1);
            response.setMsg("input params invalid, destination, content maybe empty, please check them");
            response.setData(null);
            return response;
        }
        
        if (CollectionUtils.isEmpty(content.getData())) {
            log.error("[SendWechatMessageServerImpl] [sendMassMessage] [send data is empty]");
            response.setCode(-1);
            response.setMsg("input params invalid, send data is empty");
            response.setData(null);
            return response;
        }
        
        // As in the other mass overload, a total of 0 means every recipient succeeded, while a
        // single failure among any number of recipients makes it negative.
        int result = 0;
        for (String openId : destination.getOpenIds()) {
            result += wechatHandler.sendMessage(content.getTemplateId(),
                                               openId,
                                               content.getDirectUrl(),
                                               destination.getToken(),
                                               content.getData());       
        }
        
        if (result == 0) {
            response.setCode(0);
            response.setMsg("send message success");
            response.setData(null);
            return response;
        }
        
        response.setCode(-3);
        response.setMsg("send message failed");
        response.setData(null);
        return response;
    }
}
