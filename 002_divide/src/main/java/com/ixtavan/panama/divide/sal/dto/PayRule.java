/*
 * Holds a rule id and a string map of ratios. It counts as valid only when the id, the map and
 * both ratio entries are present.
 */
package com.ixtavan.panama.divide.sal.dto;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 分账规则
 */
@Data
@ToString
@EqualsAndHashCode
public class PayRule implements Validatable {

	public static final String KEY_PLATFORM_RATIO = "1";
	public static final String KEY_TEACHER_RATIO = "2";

	private String rule_id;

	private Map<String, String> rule;

	@Override
	public boolean isValid() {
		if (null == rule_id) {
			return false;
		}
		if (null == rule) {
			return false;
		}
		// Values are only checked for presence, not parsed, so {"1":"x","2":"0.7"} still passes.
		String platform = rule.get(KEY_PLATFORM_RATIO);
		if (null == platform) {
			return false;
		}
		String teacher = rule.get(KEY_TEACHER_RATIO);
		if (null == teacher) {
			return false;
		}
		return true;
	}
}
