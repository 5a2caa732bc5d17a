/*
 * Stand-in for com.ixtavan.support.web.dto.ResponseError of the maker's web support library (not to be had):
 * the error code and message of a response.
 */
package com.ixtavan.support.web.dto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class ResponseError implements Serializable {

    private int code;

    private String message;
}
