/*
 * Serializable share for one student, keyed by the Long student number with its ratio;
 * DivideSnapshot keeps these in studentSectors.
 */
package com.ixtavan.panama.divide.snapshot;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 学员分账
 */
@Data
@ToString
@EqualsAndHashCode
public class StudentSector implements Serializable {

	private static final long serialVersionUID = 1954713280246610587L;

	public StudentSector() {
	}

	public StudentSector(Long number, Double ratio) {
		this.number = number;
		this.ratio = ratio;
	}

	/**
	 * 学员编号
	 */
	private Long number;

	/**
	 * 分账比例
	 */
	private Double ratio;
}
