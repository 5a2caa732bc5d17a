/*
 * Sends a platform and teacher revenue split for a batch of courses to an external pay endpoint
 * and logs the outcome. updateCourseRatio builds one request body through two string helpers,
 * serializes it as a one-element JSON array in the form parameter "body", and posts it to the
 * configured host. It then parses the reply, treating a nonzero code as total failure and reading
 * a per-course status map in which 1 means success. Nothing is returned or thrown, so every
 * failure is visible only in the log.
 */
package com.ixtavan.panama.utils.external.service.impl;

import com.ixtavan.panama.utils.MathUtils;
import com.ixtavan.panama.utils.PanamaHttpClient;
import com.ixtavan.panama.utils.external.service.PayService;
import com.ixtavan.panama.utils.external.service.response.DoCourseBatchQueryResponse;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import lombok.Data;
import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("payService")
public class PayServiceImpl implements PayService{
	
    private static final Logger log = LoggerFactory.getLogger(PayServiceImpl.class);
    
    /**
     * Base address from the pay_host property, concatenated directly with "/divide/doCourse".
     */
    @Value("${pay_host}")
    private String host;

    private static final String PAY_COURSE_NUMBER_SEPARATOR = ",";
	private static final String PAY_COURSE_ACTION_ADD_OR_UPDATE = "add";
    private static final String PAY_COURSE_ACTION_DEL = "del";
    private static final String PAY_COURSE_RATIO_SEPARATOR = ":";

    /**
     * Gson writes fields under their declared names, so renaming any field here changes the JSON
     * keys the pay endpoint receives.
     */
    @Data
    public static final class CourseDivideRequestBody{
        private String course_numbers;
        private String action;
        private String pp;
        private String sp = "0";        // 机构比例，暂时不用
        private int is_test = 0;        // 是否是测试环境
    }

	@Override
	public void updateCourseRatio(final List<Long> courseNumberList, final BigDecimal platformRatio) {
        // 封装请求参数
        List<CourseDivideRequestBody> courseDivideRequestBodyList = new LinkedList<>();
        // Only one body is built, so every course in the list gets the same ratio.
        CourseDivideRequestBody courseDivideRequestBody = new CourseDivideRequestBody();
        courseDivideRequestBody.setCourse_numbers(convertToCourseNumberListStr(courseNumberList));
        courseDivideRequestBody.setAction(PAY_COURSE_ACTION_ADD_OR_UPDATE);
        courseDivideRequestBody.setPp(convertToCourseRatioStr(platformRatio));
        courseDivideRequestBodyList.add(courseDivideRequestBody);
        Gson gson = new Gson();
        List<NameValuePair> params = new LinkedList<>();
        // For courses 101 and 102 with ratio 0.3, the body is a one-element array whose
        // course_numbers is "101,102", action "add", sp "0" and is_test 0.
        params.add(new BasicNameValuePair("body", gson.toJson(courseDivideRequestBodyList)));

        // 向支付发送请求
        log.info("update pay course ratio, params : " + params.toString() + ", host : " + host);
        String result = PanamaHttpClient.post(host + "/divide/doCourse", params, "UTF-8");

	    // 无法获取回复结果
        if (null == result) {
            // A missing reply is logged and the method returns without reporting it to the caller.
            log.error("updateCourseRatio return null, courseNumberList : " + courseNumberList + ", platformRatio : " + platformRatio);
            return;
	    }

	    // 解析返回结果
        try {
            DoCourseBatchQueryResponse doCourseBatchQueryRes = gson.fromJson(result, DoCourseBatchQueryResponse.class);
            log.info("update pay course ratio, response : " + doCourseBatchQueryRes.toString());

            // 全局处理失败
            if (0 != doCourseBatchQueryRes.getCode()) {
                log.error("updateCourseRatio err, courseNumberList : " + courseNumberList + ", platformRatio : " + platformRatio);
                return;
            }

            // 存在部分失败
            List<Long> errCourseNumberList = new LinkedList<>();
            final Map<String, Integer> data = doCourseBatchQueryRes.getData();
            for (Long courseNumber : courseNumberList) {
                // Keys are course numbers as decimal strings; a course absent from the map counts
                // as failed, the same as any value other than 1.
                final Integer updateRes = data.get(courseNumber.toString());

                // 更新成功跳过，不成功就记录到error内
                if (null != updateRes && 1 == updateRes) {
                    continue;
                }
                errCourseNumberList.add(courseNumber);
            }
            if (errCourseNumberList.isEmpty()) {
                return;
            }
            log.error("updateCourseRatio err, errCourseNumberList : " + errCourseNumberList + ", platformRatio : " + platformRatio);
        } catch (Exception e) {
            // Parse errors and any other exception in reply handling are caught here and logged at
            // info level, not rethrown.
            log.info("throw exception when parse DoCourseBatchQueryResponse, result :" + result + ", err_msg : " + e.toString());
        }
	}
	
    /**
     * Joins numbers with commas, e.g. [101, 102, 103] becomes "101,102,103"; an empty list gives
     * "", and a null list throws before any request is sent.
     */
    private String convertToCourseNumberListStr(final List<Long> courseNumberList) {
        int index = 0;
        String courseNumberListStr = "";
        for (final Long courseNumber : courseNumberList) {
            // The index check puts a comma before every number except the first, so no leading
            // separator appears.
            if (0 != index) {
                // 还不是第一个，就添加逗号
                courseNumberListStr += PAY_COURSE_NUMBER_SEPARATOR;
            }
            courseNumberListStr += courseNumber;
            index++;
        }
        return courseNumberListStr;
    }

    private String convertToCourseRatioStr(final BigDecimal platformRatio) {
        BigDecimal totalRatio = new BigDecimal("1.0");
        // The teacher share is whatever remains of 1.0, e.g. 0.3 leaves 0.7; the input is not
        // limited to 0–1, so 1.2 leaves -0.2.
        BigDecimal teacherRatio = totalRatio.subtract(platformRatio);
        return MathUtils.formatPoint2Str(platformRatio) + PAY_COURSE_RATIO_SEPARATOR + MathUtils.formatPoint2Str(teacherRatio);
    }
}
