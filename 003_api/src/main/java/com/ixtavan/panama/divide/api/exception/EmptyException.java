/*
 * Subtype of CustomException for empty results. It adds no state.
 */
package com.ixtavan.panama.divide.api.exception;

import java.io.Serializable;

public class EmptyException extends CustomException implements Serializable {

}
