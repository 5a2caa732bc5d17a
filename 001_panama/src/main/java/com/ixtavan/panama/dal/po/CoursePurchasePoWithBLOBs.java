/*
 * Adds no members, so an instance carries exactly what CoursePurchasePo defines and fits wherever
 * that type is expected.
 */
package com.ixtavan.panama.dal.po;

public class CoursePurchasePoWithBLOBs extends CoursePurchasePo {
}
