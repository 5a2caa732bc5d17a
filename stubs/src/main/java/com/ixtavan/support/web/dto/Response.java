/*
 * Stand-in for com.ixtavan.support.web.dto.Response of the maker's web support library (not to be had):
 * a web response with its status, error and data.
 */
package com.ixtavan.support.web.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class Response implements Serializable {

    private ResponseStatus status;

    private ResponseError error;

    private Object data;

    public enum ResponseStatus {
        BUSINESS_ERROR(1), NO_LOGIN(2), SYSTEM_ERROR(3);

        private final int code;

        ResponseStatus(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }
}
