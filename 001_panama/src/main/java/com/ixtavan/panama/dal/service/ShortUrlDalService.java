/*
 * Declares a lookup that resolves a short code to its stored short-URL record.
 */
package com.ixtavan.panama.dal.service;

import com.ixtavan.panama.dal.po.ShortUrlPo;

public interface ShortUrlDalService {
	
	ShortUrlPo getShortUrlByShortCode(String shortCode);

}
