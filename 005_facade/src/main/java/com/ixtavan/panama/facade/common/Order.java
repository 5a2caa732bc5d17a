/*
 * Lombok data holder for a single customer phone string.
 */
package com.ixtavan.panama.facade.common;

import lombok.Data;

@Data
public class Order {

	private String customerPhone;
}
