/*
 * Starts the stub servers and loads pay-service-test.xml. It then pushes a 0.3 split for courses
 * 914001 and 914002 through PayService.updateCourseRatio. Finally it asks the stub's
 * /divide/batchQuery directly which rules were stored.
 */
package com.ixtavan.panama.utils.external.service.impl;

import com.google.gson.Gson;
import com.ixtavan.panama.utils.PanamaHttpClient;
import com.ixtavan.panama.utils.external.service.PayService;
import com.ixtavan.stubs.StubLauncher;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class PayServiceTest {

    @Test
    @SuppressWarnings("unchecked")
    public void pushedCourseSplitIsAnsweredByBatchQuery() throws Exception {
        String payHost = "http://127.0.0.1:" + StubLauncher.start().getProperty("pay.port");
        try (ClassPathXmlApplicationContext ctx = new ClassPathXmlApplicationContext("pay-service-test.xml")) {
            // The context is closed before the query, which still works because the stub keeps the
            // rules in its own in-memory map.
            ctx.getBean("payService", PayService.class).updateCourseRatio(Arrays.asList(914001L, 914002L), new BigDecimal("0.3"));
        }

        List<NameValuePair> params = Collections.<NameValuePair>singletonList(new BasicNameValuePair("data",
                "[{\"course_number\":914002,\"cps_course_type\":1},{\"course_number\":914003,\"cps_course_type\":1}]"));
        Map<String, Object> res = new Gson().fromJson(PanamaHttpClient.post(payHost + "/divide/batchQuery", params, "UTF-8"), Map.class);
        // Gson reads untyped JSON numbers as Double, so code 0 compares as 0.0.
        assertEquals(0.0, res.get("code"));
        Map<String, Map<String, Object>> data = (Map<String, Map<String, Object>>) res.get("data");
        Map<String, String> rule = (Map<String, String>) data.get("914002").get("rule");
        // The stub stores the two parts of the pushed pp string as given and returns them as rule
        // "1" and "2". These values therefore show that a 0.3 ratio must be sent as "0.30:0.70".
        assertEquals("0.30", rule.get("1"));
        assertEquals("0.70", rule.get("2"));
        // 914003 was never pushed, and batchQuery leaves unknown courses out instead of returning
        // an empty entry for them.
        assertFalse(data.containsKey("914003"));
    }
}
