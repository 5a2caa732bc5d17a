/*
 * Checked base exception for this module's error subtypes. It adds no fields or constructors.
 */
package com.ixtavan.panama.divide.api.exception;

import java.io.Serializable;

public class CustomException extends Exception implements Serializable {
	
}
