/*
 * Contract that lets request objects report whether their own fields pass validation.
 */
package com.ixtavan.panama.divide.api.behavior;

public interface Validatable {
	boolean isValid();

}
