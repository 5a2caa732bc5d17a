/*
 * Carries a grade template id and its set of grade entries for an update, and isValid decides
 * whether the request can be processed. The check requires an id and a non-empty set. It then
 * collects the ratio for levels 1, 2 and 3 and accepts the request only when the ratios do not
 * increase from level 1 to level 3. equals and hashCode cover both fields.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Set;

import org.springframework.util.CollectionUtils;

public class UpdateCrossGradeTemplateRequest implements Serializable, Validatable {

	private static final long serialVersionUID = 8106604151553753357L;
	private Integer gradeTemplateId;
	/**
	 * Duplicate detection in this set relies on UpdateCrossGradeBo.equals, which compares all four
	 * of its fields.
	 */
	private Set<UpdateCrossGradeBo> grades;

	@Override
	public boolean isValid() {
		// CollectionUtils.isEmpty is true for both a null set and an empty set, so either one
		// fails validation.
		if (gradeTemplateId == null || CollectionUtils.isEmpty(grades)
				) {
			return false;
		}
		// A level with no entry keeps this zero ratio, so a set with only a level-1 entry of 0.3
		// compares as 0.3, 0, 0 and passes.
		BigDecimal level1Ratio = new BigDecimal(0D);
		BigDecimal level2Ratio = new BigDecimal(0D);
		BigDecimal level3Ratio = new BigDecimal(0D);
		// When several entries share a level, the last one iterated wins, and HashSet iteration
		// order is unspecified. A null element throws NullPointerException when its level is read.
		for (UpdateCrossGradeBo bo : grades) {
		  if(bo.getGradeLevel() == null){
		    return false;
		  }
		  // The Byte level is unboxed and compared numerically. Levels other than 1, 2 and 3 are
		  // skipped without rejecting the request.
		  if(bo.getGradeLevel() == 1){
		    level1Ratio = bo.getGradeRatio();
		  } 
		  if(bo.getGradeLevel() == 2){
            level2Ratio = bo.getGradeRatio();
          }
		  if(bo.getGradeLevel() == 3){
            level3Ratio = bo.getGradeRatio();
          }
		}
		// A level that is present with a null ratio fails validation. Ratios must not increase:
		// with level 1 at 0.30, a level 2 of 0.20 passes, but 0.35 fails because compareTo returns
		// a positive value.
		if(level1Ratio == null || level2Ratio == null || level2Ratio.compareTo(level1Ratio) > 0){
		  return false;
		}
        // Level 3 must not exceed level 2, so 0.30, 0.20, 0.10 passes and 0.30, 0.20, 0.25 fails.
        // Equal ratios pass, because only a positive compareTo result rejects.
        if(level3Ratio == null || level3Ratio.compareTo(level2Ratio) > 0){
          return false;
        }
		return true;
	}

	public Integer getGradeTemplateId() {
		return gradeTemplateId;
	}

	public Set<UpdateCrossGradeBo> getGrades() {
		return grades;
	}

	public void setGradeTemplateId(Integer gradeTemplateId) {
		this.gradeTemplateId = gradeTemplateId;
	}

	public void setGrades(Set<UpdateCrossGradeBo> grades) {
		this.grades = grades;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof UpdateCrossGradeTemplateRequest)) {
			return false;
		}
		UpdateCrossGradeTemplateRequest other = (UpdateCrossGradeTemplateRequest) o;
		if (!other.canEqual(this)) {
			return false;
		}
		Object this$gradeTemplateId = getGradeTemplateId();
		Object other$gradeTemplateId = other.getGradeTemplateId();
		if (this$gradeTemplateId == null ? other$gradeTemplateId != null
				: !this$gradeTemplateId.equals(other$gradeTemplateId)) {
			return false;
		}
		Object this$grades = getGrades();
		Object other$grades = other.getGrades();
		// Set.equals ignores order but requires equal members, so it inherits the scale-sensitive
		// ratio comparison of UpdateCrossGradeBo.
		if (this$grades == null ? other$grades != null : !this$grades.equals(other$grades)) {
			return false;
		}
		return true;
	}

	protected boolean canEqual(Object other) {
		return other instanceof UpdateCrossGradeTemplateRequest;
	}

	@Override
	public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Object $gradeTemplateId = getGradeTemplateId();
		result = result * PRIME + ($gradeTemplateId == null ? 43 : $gradeTemplateId.hashCode());
		Object $grades = getGrades();
		result = result * PRIME + ($grades == null ? 43 : $grades.hashCode());
		return result;
	}

	public String toString() {
		return "UpdateCrossGradeTemplateRequest(gradeTemplateId=" + getGradeTemplateId() + ", grades=" + getGrades()
				+ ")";
	}
}
