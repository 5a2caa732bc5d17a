/*
 * Business-error exception, a subtype of CustomException that adds no state.
 */
package com.ixtavan.panama.divide.api.exception;

import java.io.Serializable;

public class BizException extends CustomException implements Serializable {
	
}
