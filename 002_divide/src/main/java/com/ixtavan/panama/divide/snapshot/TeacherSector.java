/*
 * Serializable teacher share holding only a ratio, since DivideSnapshot carries a single
 * teacherSector rather than a list.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 老师分账
 */
@Data
@ToString
@EqualsAndHashCode
public class TeacherSector implements Serializable {

	private static final long serialVersionUID = 3518026719466378641L;

	public TeacherSector() {
	}

	public TeacherSector(Double ratio) {
		this.ratio = ratio;
	}

	/**
	 * 分账比例
	 */
	private Double ratio;
}
