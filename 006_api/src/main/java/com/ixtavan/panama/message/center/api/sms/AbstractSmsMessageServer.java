/*
 * Abstract base for SMS message servers; it adds no members to MessageServer.
 */
package com.ixtavan.panama.message.center.api.sms;

import com.ixtavan.panama.message.center.api.MessageServer;

public abstract class AbstractSmsMessageServer implements MessageServer {
	
}
