/*
 * Contract for sending one platform share ratio for a list of course numbers.
 */
package com.ixtavan.panama.utils.external.service;

import java.math.BigDecimal;
import java.util.List;

public interface PayService {

    void updateCourseRatio(final List<Long> courseNumberList, final BigDecimal platform_ratio);
	
}
