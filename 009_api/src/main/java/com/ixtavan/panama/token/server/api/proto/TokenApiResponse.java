/*
 * Token interface response with a code and untyped data. createResponse sets only the code and
 * leaves data null for the caller.
 */
package com.ixtavan.panama.token.server.api.proto;

import java.io.Serializable;

import lombok.Data;

/**
 * token接口响应，code为0时成功
 */
@Data
public class TokenApiResponse implements Serializable {

    private int code;

    private Object data;

    public static TokenApiResponse createResponse(int code) {
        TokenApiResponse response = new TokenApiResponse();
        response.setCode(code);
        return response;
    }
}
