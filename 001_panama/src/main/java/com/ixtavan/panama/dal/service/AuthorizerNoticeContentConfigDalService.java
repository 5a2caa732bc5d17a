/*
 * Declares a lookup that returns an app's notice content config as a string.
 */
package com.ixtavan.panama.dal.service;

public interface AuthorizerNoticeContentConfigDalService {

	String getByAppId(String appId);

}
