/*
 * Checks SMS send requests and passes them to the injected smsHandler, whose response is returned.
 * A single send forwards one mobile number. A batch send joins a set of numbers into one
 * comma-separated string and calls the same handler method. Any failed check returns a response
 * with code -1, an error message and null data, and the handler is not called.
 */
package com.ixtavan.panama.message.center.api.sms;

import com.ixtavan.panama.message.center.api.MessageHandleResponse;
import com.ixtavan.panama.message.center.api.content.MsgContent;
import com.ixtavan.panama.message.center.api.content.SmsMsgContent;
import com.ixtavan.panama.message.center.api.destination.Destination;
import com.ixtavan.panama.message.center.api.destination.SmsDestination;
import com.ixtavan.panama.message.center.api.destination.SmsMassDestination;
import com.ixtavan.panama.message.center.api.validator.SmsValidator;

import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("smsMessageServer")
public class SmsMessageServerImpl extends AbstractSmsMessageServer {
    private static final Logger log = LoggerFactory.getLogger(SmsMessageServerImpl.class);

    /**
     * Injected by bean name. Both send paths end in this handler's sendMessage, called with a
     * mobile string and the text.
     */
    @Resource(name = "smsHandler")
    private SmsHandler smsHandler;

    @Override
    public MessageHandleResponse sendMessage(Destination destination, MsgContent content) {
    	MessageHandleResponse response=new MessageHandleResponse();
        // A null destination or content also fails instanceof, so null input gets this class error
        // rather than the later param error.
        if (!(destination instanceof SmsDestination) || !(content instanceof SmsMsgContent)) {
            log.error("[SmsMessageServerImpl] [sendMessage] [the class of object is incorrect, this method need class is:SmsDestination and SmsMsgContent]");
            response.setCode(-1);
            response.setMsg("the class of object is incorrect, this method need class is:SmsDestination and SmsMsgContent");
            response.setData(null);
            return response;
        }

        // The mobile must be non-blank and pass SmsValidator before anything is sent.
        if (destination == null || content == null || StringUtils.isBlank(((SmsMsgContent) content).getContent()) || StringUtils.isBlank(((SmsDestination) destination).getMobile()) || !SmsValidator.validate(((SmsDestination) destination).getMobile())) {
            log.info("[SmsMessageServerImpl] [sendMessage] [send sms message input invalid]");
            response.setCode(-1);
            response.setMsg("param error");
            response.setData(null);
            return response;
        }
        // The handler's response is returned unchanged.
        return smsHandler.sendMessage(((SmsDestination) destination).getMobile(), ((SmsMsgContent) content).getContent());
    }

    @Override
    public MessageHandleResponse sendBatchMessage(Destination destinations, MsgContent content) {
        MessageHandleResponse response=new MessageHandleResponse();
        // Batch sends need the mass destination type, which carries a set of mobiles instead of a
        // single one.
        if (!(destinations instanceof SmsMassDestination) || !(content instanceof SmsMsgContent)) {
            log.error("[SmsMessageServerImpl] [sendMassMessage] [the class of object is incorrect, this method need class is: SmsMassDestination and SmsMsgContent]");
            response.setCode(-1);
            response.setMsg("the class of object is incorrect, this method need class is: SmsMassDestination and SmsMsgContent");
            response.setData(null);
            return response;
        }
        // A null or empty set of mobiles is rejected here, so the join below always has at least
        // one entry.
        if (destinations == null || content == null || CollectionUtils.isEmpty(((SmsMassDestination) destinations).getMobiles()) || StringUtils.isBlank(((SmsMsgContent) content).getContent())) {
            log.error("[SmsMessageServerImpl] [sendMassMessage] [input params invalid!]");
            response.setCode(-1);
            response.setMsg("input params invalid!");
            response.setData(null);
            return response;
        }

        StringBuilder mobiles = new StringBuilder();
        Set<String> mobilesSet = ((SmsMassDestination) destinations).getMobiles();
        for (String mobile : mobilesSet) {

            // One invalid number rejects the whole batch before the handler is called, so none of
            // the valid numbers is sent to either.
            if (StringUtils.isBlank(mobile) || !SmsValidator.validate(mobile)) {
                log.error("[SmsMessageServerImpl] [sendMassMessage] [mobile is invalid, mobile:" + mobile + "]");
                response.setCode(-1);
                response.setMsg("mobile is invalid, mobile:" + mobile);
                response.setData(null);
                return response;
            }
            mobiles.append(mobile);
            mobiles.append(",");
        }
        // Drops the trailing comma, so mobiles a and b become "a,b," and then "a,b". Their order
        // follows the set's iteration order.
        mobiles.deleteCharAt(mobiles.length() - 1);
        return smsHandler.sendMessage(mobiles.toString(), ((SmsMsgContent) content).getContent());
    }
}
