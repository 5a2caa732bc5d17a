/*
 * Declares a class with no fields or methods.
 */
package com.ixtavan.panama.message.center.dal.po;

public class GradePo {
}
