/*
 * Checks that the ratios stored in a divide snapshot agree with its summary totals. Each sector
 * group's ratios are summed and compared with the matching summary total, and then the four
 * summary totals must together add up to 1.0. All comparisons go through DoubleUtil.equals. It is
 * registered as a Spring bean under the name dsSumValidator.
 */
package com.ixtavan.panama.divide.validator.dividesnapshot;

import com.ixtavan.panama.divide.api.util.DoubleUtil;
import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.snapshot.AgentSector;
import com.ixtavan.panama.divide.snapshot.CrossAgentSector;
import com.ixtavan.panama.divide.snapshot.DivideSnapshot;
import com.ixtavan.panama.divide.snapshot.DivideSnapshotBuilder;
import com.ixtavan.panama.divide.snapshot.DivideSummary;
import com.ixtavan.panama.divide.snapshot.PlatformSector;
import com.ixtavan.panama.divide.snapshot.StudentSector;
import com.ixtavan.panama.divide.snapshot.TeacherSector;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("dsSumValidator")
public class DSSumValidator implements DivideSnapshotValidator {
	
	private static final Logger log = LoggerFactory.getLogger(DivideSnapshotBuilder.class);

	@Override
	public boolean validate(DivideSnapshot divideSnapshot) {
		if (!validateTeacherSector(divideSnapshot.getTeacherSector(), divideSnapshot.getSummary().getTeacherTotal())) {
			log.error("{} [validateTeacherSector is false] divideSnapshot[{}]", 
					"[BIZ_ERROR]", LogUtil.toString(divideSnapshot));
			return false;
		}
		if (!validatePlatformSector(divideSnapshot.getPlatformSectors(), divideSnapshot.getSummary().getPlatformTotal())) {
			log.error("{} [validatePlatformSector is false] divideSnapshot[{}]", 
					"[BIZ_ERROR]", LogUtil.toString(divideSnapshot));
			return false;
		}
		if (!validateAgentSector(divideSnapshot.getAgentSectors(), divideSnapshot.getCrossAgentSectors(), 
				divideSnapshot.getStudentSectors(), divideSnapshot.getSummary().getAgentTotal())) {
			log.error("{} [validateAgentSector is false] divideSnapshot[{}]", 
					"[BIZ_ERROR]", LogUtil.toString(divideSnapshot));
			return false;
		}
		// The platform-from-teacher part is a single sector, so its ratio is compared directly
		// with its summary total instead of being summed.
		if (!DoubleUtil.equals(divideSnapshot.getSummary().getPlatformFromTeacherTotal(), divideSnapshot.getPlatformFromTeacherSectors().getRatio())) {
			log.error("{} [validatePlatformFromTeacherSector is false] divideSnapshot[{}]", 
					"[BIZ_ERROR]", LogUtil.toString(divideSnapshot));
			return false;
		}
		if (!validateSummary(divideSnapshot.getSummary())) {
			log.error("{} [validateSummary is false] divideSnapshot[{}]", 
					"[BIZ_ERROR]", LogUtil.toString(divideSnapshot));
			return false;
		}
		return true;
	}
	
	/**
	 * The four totals must add up to a whole. For example, 0.6 + 0.1 + 0.25 + 0.05 gives 1.0 and
	 * passes.
	 */
	private boolean validateSummary(DivideSummary summary) {
		double total = 0.0;
		total += summary.getTeacherTotal();
		total += summary.getPlatformTotal();
		total += summary.getAgentTotal();
		total += summary.getPlatformFromTeacherTotal();
		return DoubleUtil.equals(1.0, total);
	}
	
	/**
	 * The teacher part is a single sector, so its ratio must equal the teacher total itself.
	 */
	private boolean validateTeacherSector(TeacherSector teacherSector, Double teacherTotal) {
		return DoubleUtil.equals(teacherTotal, teacherSector.getRatio());
	}
	
	/**
	 * An empty list sums to 0.0, so it passes only when the platform total is also zero.
	 */
	private boolean validatePlatformSector(List<PlatformSector> platformSectors, Double platformTotal) {
		double total = 0.0;
		for (PlatformSector platformSector : platformSectors) {
			total += platformSector.getRatio();
		}
		return DoubleUtil.equals(platformTotal, total);
	}
	
	/**
	 * The agent total covers the agent, cross-agent and student sectors together. A null agent or
	 * cross-agent list throws NullPointerException when the loop starts.
	 */
	private boolean validateAgentSector(List<AgentSector> agentSectors, List<CrossAgentSector> crossAgentSectors, List<StudentSector> studentSectors, Double agentTotal) {
		double total = 0.0;
		for (AgentSector agentSector : agentSectors) {
			total += agentSector.getRatio();
		}
		for (CrossAgentSector crossAgentSector : crossAgentSectors) {
			total += crossAgentSector.getRatio();
		}
		// Only the student list may be null. When it is, the student sectors add nothing to the
		// sum.
		if (studentSectors != null) {
			for (StudentSector studentSector : studentSectors) {
				total += studentSector.getRatio();
			}
		}
		return DoubleUtil.equals(agentTotal, total);
	}

}
