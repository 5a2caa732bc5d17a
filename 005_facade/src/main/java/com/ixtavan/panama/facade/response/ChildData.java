/*
 * Declares a class with no fields or methods of its own.
 */
package com.ixtavan.panama.facade.response;

public class ChildData {
}
