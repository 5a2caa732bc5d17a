/*
 * Lombok data holder for a handling result with a code, message text and untyped payload.
 */
package com.ixtavan.panama.message.center.api;

import lombok.Data;

@Data
public class MessageHandleResponse {

    private int code;
    private String msg;
    private Object data;
}
