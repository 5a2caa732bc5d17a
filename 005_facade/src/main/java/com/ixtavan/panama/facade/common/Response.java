/*
 * Subclasses the shared web Response DTO without adding any members.
 */
package com.ixtavan.panama.facade.common;

public class Response extends com.ixtavan.support.web.dto.Response {
}
