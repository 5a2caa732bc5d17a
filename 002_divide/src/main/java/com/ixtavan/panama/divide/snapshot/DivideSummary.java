/*
 * Serializable bean holding four nullable Double totals; Lombok supplies accessors, equals,
 * hashCode, toString, and no-arg and all-args constructors.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class DivideSummary implements Serializable {
	private Double teacherTotal;
	private Double platformTotal;
	private Double agentTotal;
	private Double platformFromTeacherTotal;
}
