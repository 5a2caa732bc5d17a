/*
 * Expects DivideResponse.reproduce to turn a response carrying code 0 or -2 into a BizException;
 * the test passes as soon as either call throws.
 */
package com.ixtavan.panama.divide.api;

import com.ixtavan.panama.divide.api.exception.BizException;
import com.ixtavan.panama.divide.api.proto.DivideResponse;

import org.junit.Test;

public class DivideResponseTest {

    @Test(expected = BizException.class)
    public void reproducesExceptionByCode() throws Exception {
        DivideResponse.reproduce(DivideResponse.createResponse(0));
        DivideResponse.reproduce(DivideResponse.createResponse(-2));
    }
}
