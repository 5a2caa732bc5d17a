/*
 * Empty abstract base for mail servers; concrete subclasses must implement both MessageServer
 * methods.
 */
package com.ixtavan.panama.message.center.api.mail;

import com.ixtavan.panama.message.center.api.MessageServer;

public abstract class AbstractMailMessageServer implements MessageServer {

}
