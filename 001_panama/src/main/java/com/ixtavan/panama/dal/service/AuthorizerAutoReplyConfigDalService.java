/*
 * Declares a lookup that returns one auto-reply config record for an app id and event type.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.AuthorizerAutoReplyConfigPo;

public interface AuthorizerAutoReplyConfigDalService {

	public AuthorizerAutoReplyConfigPo getByAppIdAndEventType(String appId, String eventType); 

}
