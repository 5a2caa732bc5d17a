/*
 * Builds a WeChat template-message request for one recipient, serialises it with Gson and posts it
 * to a configured URL that carries the access token. It returns 0 when the JSON reply has errcode
 * 0, and -1 when there is no reply, the reply is empty, or the errcode has any other value.
 */
package com.ixtavan.panama.message.center.api.wechat;

import com.ixtavan.panama.message.center.api.util.HttpClient;
import com.google.gson.Gson;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service("wechatHandler")
public class WechatHandler {
    private static final Logger log = LoggerFactory.getLogger(WechatHandler.class);
    private static final Gson json = new Gson();

    @Value("${post_template_message_url}")
    private String postTemplateMessageUrl;
    
    @Value("${token_replace}")
    private String tokenReplace;

    public int sendMessage(String templateId, String openId, String directUrl, String token, Map<String, WechatUnit> data) {
        WechatReceiver receiver = new WechatReceiver();
        receiver.setTouser(openId);
        receiver.setTemplate_id(templateId);
        receiver.setData(data);
        if (!StringUtils.isBlank(directUrl)) {
            receiver.setUrl(directUrl);
        }
        
        // The configured URL contains the placeholder text from token_replace, and every
        // occurrence of it is replaced with the caller's token.
        String wechatMessageUrl = postTemplateMessageUrl.replace(tokenReplace, token);
        String result = null;
        String receiverJson = json.toJson(receiver);
        log.info("receiver json:" + receiverJson);
        result = HttpClient.jsonPost(wechatMessageUrl, receiverJson, "UTF-8");

        // A null body from the HTTP helper is treated as a failed send.
        if (result == null) {
            return -1;
        }

        Map<String, Object> resultMap = null;
        resultMap = json.fromJson(result, Map.class);
        
        log.info("wechat response: {}", json.toJson(resultMap));

        if (CollectionUtils.isEmpty(resultMap)) {
            log.error("[WechatHandler] [sendMessage] [wechat result is empty:" + json.toJson(resultMap) + "]");
            return -1;
        }
        // Gson parses JSON numbers into an untyped map as Double, hence the cast; an errcode of 0
        // means success.
        Double code = (Double)resultMap.get("errcode");
        
        if (code == 0) {
            return 0;
        }
        return -1;
    }
}
