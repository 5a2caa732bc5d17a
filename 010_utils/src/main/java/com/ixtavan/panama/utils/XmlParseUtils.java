/*
 * Parses an XML string into a flat map from the name of each direct child of the root to that
 * element's text. It logs the cause and returns null when parsing fails, including when the parser
 * rejects the feature setting. Deeper elements are not visited, and when names repeat the later
 * element wins.
 */
package com.ixtavan.panama.utils;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.xml.sax.SAXException;

/**
 * 解析xml字符串
 */
public class XmlParseUtils {

      private static final Logger log = LoggerFactory.getLogger(XmlParseUtils.class);
      
        public static Map<String, String> parseXml(String event) {
            Map<String, String> map = new HashMap<String, String>();
            SAXReader saxreader = new SAXReader();
            Document doc;
            try {
                // 禁止DOCTYPE，防止外部实体注入
                saxreader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
                // With DOCTYPE disallowed, any document that declares one fails here and the
                // method returns null.
                doc = saxreader.read(new ByteArrayInputStream(event.getBytes("UTF-8")));
            } catch (DocumentException e) {
                log.error("[WechaUtil][paresXml:解析xml失败，消息格式错误][exception:" + e + "]");
                return null;
            } catch (UnsupportedEncodingException e) {
                log.error("[WechaUtil][paresXml:解析xml失败，消息格式错误][exception:" + e + "]");
                return null;
            } catch (SAXException e) {
                log.error("[WechaUtil][paresXml:解析xml失败，消息格式错误][exception:" + e + "]");
                return null;
            }
            Element root = doc.getRootElement();
            @SuppressWarnings("unchecked")
            List<Element> elementList = root.elements();
            // Example: <xml><A>1</A><B><C>2</C></B></xml> gives {A=1, B=""}, since getText returns
            // only B's own text and C is not visited.
            for (Element e : elementList) {
                map.put(e.getName(), e.getText());
            }

            return map;
         }
      }
