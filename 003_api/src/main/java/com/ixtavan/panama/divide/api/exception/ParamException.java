/*
 * Subtype of CustomException for parameter errors. It adds no state.
 */
package com.ixtavan.panama.divide.api.exception;

import java.io.Serializable;

public class ParamException extends CustomException implements Serializable {

}
