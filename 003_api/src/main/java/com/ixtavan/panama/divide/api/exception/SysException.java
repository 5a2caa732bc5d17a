/*
 * Subtype of CustomException for system errors. It adds no state.
 */
package com.ixtavan.panama.divide.api.exception;

import java.io.Serializable;

public class SysException extends CustomException implements Serializable {

}
