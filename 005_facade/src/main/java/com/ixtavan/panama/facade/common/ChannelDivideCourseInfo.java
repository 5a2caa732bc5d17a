/*
 * Contract for searching course sharing records by phone number and a map of string query
 * parameters.
 */
package com.ixtavan.panama.facade.common;

import com.ixtavan.panama.facade.response.SharedMoneyEntity;

import java.util.List;
import java.util.Map;

public interface ChannelDivideCourseInfo {
	List<SharedMoneyEntity> searchCourse(String phone, Map<String, String> query);
}
