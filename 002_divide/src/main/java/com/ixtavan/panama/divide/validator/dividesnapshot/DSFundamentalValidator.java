/*
 * Checks that a divide snapshot is structurally complete before other snapshot validators read it.
 * It requires version "1", a non-blank uuid and timestamp, known course, strategy and transaction
 * types, a summary with all four totals, and the teacher and platform-from-teacher sectors. It
 * also requires non-null entries in the platform and agent sector lists. Any missing piece returns
 * false at once, and only a bad summary is logged here.
 */
package com.ixtavan.panama.divide.validator.dividesnapshot;

import com.ixtavan.panama.divide.api.constant.CourseType;
import com.ixtavan.panama.divide.api.util.LogUtil;
import com.ixtavan.panama.divide.constant.CourseDevRole;
import com.ixtavan.panama.divide.constant.StrategyType;
import com.ixtavan.panama.divide.constant.TransactionType;
import com.ixtavan.panama.divide.snapshot.AgentSector;
import com.ixtavan.panama.divide.snapshot.DivideSnapshot;
import com.ixtavan.panama.divide.snapshot.DivideSnapshotBuilder;
import com.ixtavan.panama.divide.snapshot.DivideSummary;
import com.ixtavan.panama.divide.snapshot.PlatformFromTeacherSector;
import com.ixtavan.panama.divide.snapshot.PlatformSector;
import com.ixtavan.panama.divide.snapshot.StudentSector;
import com.ixtavan.panama.divide.snapshot.TeacherSector;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("dsFundamentalValidator")
public class DSFundamentalValidator implements DivideSnapshotValidator {
	
	private static final Logger log = LoggerFactory.getLogger(DivideSnapshotBuilder.class);
	
	@Override
	public boolean validate(DivideSnapshot divideSnapshot) {
		if (divideSnapshot == null) {
			return false;
		}
		// Version is compared as a string, so "1" passes but "01" or " 1" does not.
		if (divideSnapshot.getVersion() == null || !(divideSnapshot.getVersion().equals("1"))) {
			return false;
		}
		// trim() makes a whitespace-only uuid count as missing, the same as an empty one.
		if (divideSnapshot.getUuid() == null || divideSnapshot.getUuid().trim().isEmpty()) {
			return false;
		}
		if (divideSnapshot.getTimestamp() == null || divideSnapshot.getTimestamp().trim().isEmpty()) {
			return false;
		}
		if (divideSnapshot.getAgentId() == null) {
			return false;
		}
		if (divideSnapshot.getCourseNumber() == null) {
			return false;
		}
		// Each type field must be non-null and a member of its constant set; the null test comes
		// first so that contains is never asked about null.
		if (divideSnapshot.getCourseType() == null || !CourseType.COURSE_TYPE_SET.contains(divideSnapshot.getCourseType())) {
			return false;
		}
		if (divideSnapshot.getStrategyType() == null || !StrategyType.STRATEGY_TYPE_SET.contains(divideSnapshot.getStrategyType())) {
			return false;
		}
		if (divideSnapshot.getTransactionType() == null || !TransactionType.TRANSACTION_TYPE_SET.contains(divideSnapshot.getTransactionType())) {
			return false;
		}
		DivideSummary divideSummary = divideSnapshot.getSummary();
		if (divideSummary == null || 
				divideSummary.getTeacherTotal() == null ||
				divideSummary.getPlatformTotal() == null ||
				divideSummary.getAgentTotal() == null ||
				divideSummary.getPlatformFromTeacherTotal() == null) {
			// This is the only rejection in the method that logs, tagged as a business error.
			log.error("{} [validateSummary is false] divideSnapshot[{}]", 
					"[BIZ_ERROR]", LogUtil.toString(divideSnapshot));
			return false;
		}
		TeacherSector teacherSector = divideSnapshot.getTeacherSector();
		if (teacherSector == null || teacherSector.getRatio() == null) {
			return false;
		}
		PlatformFromTeacherSector platformFromTeacherSector = divideSnapshot.getPlatformFromTeacherSectors();
		if (platformFromTeacherSector == null || 
				platformFromTeacherSector.getAgentId() == null ||
				platformFromTeacherSector.getRatio() == null) {
			return false;
		}
		List<PlatformSector> platformSectors = divideSnapshot.getPlatformSectors();
		if (platformSectors == null) {
			return false;
		}
		// An empty platform sector list passes, while a null element, a null agent id or ratio, or
		// a role outside the course dev role set fails.
		for (PlatformSector platformSector : platformSectors) {
			if (platformSector == null) {
				return false;
			}
			if (platformSector.getAgentId() == null) {
				return false;
			}
			if (platformSector.getRole() == null || !CourseDevRole.COURSE_DEV_ROLE_SET.contains(platformSector.getRole())) {
				return false;
			}
			if (platformSector.getRatio() == null) {
				return false;
			}
		}
		List<AgentSector> agentSectors = divideSnapshot.getAgentSectors();
		if (agentSectors == null) {
			return false;
		}
		// Same per-element rule as the platform list but without a role; an empty list passes.
		for (AgentSector agentSector : agentSectors) {
			if (agentSector == null) {
				return false;
			}
			if (agentSector.getAgentId() == null) {
				return false;
			}
			if (agentSector.getRatio() == null) {
				return false;
			}
		}
		// student sectors are only required for strategy type 5
		if (divideSnapshot.getStrategyType().intValue() == 5) {
			// intValue() above cannot hit null because the strategy type was already checked
			// non-null.
			List<StudentSector> studentSectors = divideSnapshot.getStudentSectors();
			if (studentSectors == null) {
				return false;
			}					
			// Each student sector needs a number and a ratio; for other strategy types the list is
			// never looked at, so it may be null.
			for (StudentSector studentSector : studentSectors) {
				if (studentSector == null) {
					return false;
				}
				if (studentSector.getNumber() == null) {
					return false;
				}
				if (studentSector.getRatio() == null) {
					return false;
				}	
			}
		}
		return true;
	}
	
}
