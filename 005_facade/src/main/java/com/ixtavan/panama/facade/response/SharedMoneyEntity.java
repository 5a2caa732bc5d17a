/*
 * Serializable Lombok data holder pairing a ratio and a money amount with a course count and a
 * channel account.
 */
package com.ixtavan.panama.facade.response;

import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

@Data
public class SharedMoneyEntity implements Serializable{
    private static final long serialVersionUID = 6301190249745680350L;
    private BigDecimal ratio;
    private BigDecimal money;
    private Long courseNumber;
    private String channelAccount;
}
