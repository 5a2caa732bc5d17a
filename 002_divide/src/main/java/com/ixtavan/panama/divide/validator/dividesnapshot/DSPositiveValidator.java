/*
 * Rejects a divide snapshot if any summary total or sector ratio is null or negative; zero passes.
 * It dereferences the summary, sectors and sector lists directly, so it expects a snapshot that
 * has already passed the fundamental checks.
 */
package com.ixtavan.panama.divide.validator.dividesnapshot;

import com.ixtavan.panama.divide.snapshot.AgentSector;
import com.ixtavan.panama.divide.snapshot.DivideSnapshot;
import com.ixtavan.panama.divide.snapshot.DivideSummary;
import com.ixtavan.panama.divide.snapshot.PlatformSector;
import com.ixtavan.panama.divide.snapshot.StudentSector;

import org.springframework.stereotype.Component;

@Component("dsPositiveValidator")
public class DSPositiveValidator implements DivideSnapshotValidator {

	@Override
	public boolean validate(DivideSnapshot divideSnapshot) {
		DivideSummary summary = divideSnapshot.getSummary();
		if (!isPositive(summary.getTeacherTotal())) {
			return false;
		}
		if (!isPositive(summary.getPlatformTotal())) {
			return false;
		}
		if (!isPositive(summary.getAgentTotal())) {
			return false;
		}
		if (!isPositive(summary.getPlatformFromTeacherTotal())) {
			return false;
		}
		if (!isPositive(divideSnapshot.getTeacherSector().getRatio())) {
			return false;
		}
		if (!isPositive(divideSnapshot.getPlatformFromTeacherSectors().getRatio())) {
			return false;
		}
		for (PlatformSector platformSector : divideSnapshot.getPlatformSectors()) {
			if (!isPositive(platformSector.getRatio())) {
				return false;
			}
		}
		for (AgentSector agentSector : divideSnapshot.getAgentSectors()) {
			if (!isPositive(agentSector.getRatio())) {
				return false;
			}
		}
		// The fundamental check requires student sectors only for one strategy type, so a null
		// list is allowed here and skipped.
		if (divideSnapshot.getStudentSectors() != null) {
			for (StudentSector studentSector : divideSnapshot.getStudentSectors()) {
				if (!isPositive(studentSector.getRatio())) {
					return false;
				}
			}
		}
		return true;
	}
	
	/**
	 * Only null and values below zero fail, so 0.0 counts as positive.
	 */
	private boolean isPositive(Double value) {
		if (value == null || value < 0) {
			return false;
		} else {
			return true;
		}
	}

}
