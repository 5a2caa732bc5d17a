/*
 * Holds one grade entry for a grade template update: an id, a BigDecimal ratio, a name and a Byte
 * level. UpdateCrossGradeTemplateRequest keeps these entries in a Set and checks their levels and
 * ratios. equals and hashCode use all four fields, which is what decides duplicate detection
 * inside that Set.
 */
package com.ixtavan.panama.facade.request;

import java.io.Serializable;
import java.math.BigDecimal;

public class UpdateCrossGradeBo implements Serializable {

	private static final long serialVersionUID = 3605286996787611023L;
	
	private Integer gradeId;
	/**
	 * BigDecimal.equals also compares scale, so ratios 0.3 and 0.30 make two entries unequal here,
	 * even though the template check compares ratios with compareTo and treats them as equal.
	 */
	private BigDecimal gradeRatio;
	private String gradeName;
	/**
	 * The template check reads levels 1, 2 and 3 and rejects an entry whose level is null.
	 */
	private Byte gradeLevel;
	
	
	public Integer getGradeId() {
		return gradeId;
	}
	public BigDecimal getGradeRatio() {
		return gradeRatio;
	}
	public String getGradeName() {
		return gradeName;
	}
	public Byte getGradeLevel() {
		return gradeLevel;
	}
	public void setGradeId(Integer gradeId) {
		this.gradeId = gradeId;
	}
	public void setGradeRatio(BigDecimal gradeRatio) {
		this.gradeRatio = gradeRatio;
	}
	public void setGradeName(String gradeName) {
		this.gradeName = gradeName;
	}
	public void setGradeLevel(Byte gradeLevel) {
		this.gradeLevel = gradeLevel;
	}
	
	@Override
	public boolean equals(Object o)
	{
		if (o == this) return true;
		if (!(o instanceof UpdateCrossGradeBo)) return false;
		UpdateCrossGradeBo other = (UpdateCrossGradeBo) o;
		// Lets a subclass that overrides canEqual refuse equality with a base instance, keeping
		// equals symmetric.
		if (!other.canEqual(this)) return false;
		Object this$gradeId = getGradeId();Object other$gradeId = other.getGradeId();
		if (this$gradeId == null ? other$gradeId != null : !this$gradeId.equals(other$gradeId)) return false; Object this$gradeRatio = getGradeRatio();Object other$gradeRatio = other.getGradeRatio();
		if (this$gradeRatio == null ? other$gradeRatio != null : !this$gradeRatio.equals(other$gradeRatio)) return false; Object this$gradeName = getGradeName();Object other$gradeName = other.getGradeName();
		if (this$gradeName == null ? other$gradeName != null : !this$gradeName.equals(other$gradeName)) return false; Object this$gradeLevel = getGradeLevel();Object other$gradeLevel = other.getGradeLevel();return !(this$gradeLevel == null ? other$gradeLevel != null : !this$gradeLevel.equals(other$gradeLevel));
	}

	protected boolean canEqual(Object other)
	{
		return other instanceof UpdateCrossGradeBo;
	}

	@Override
	public int hashCode()
	{
		// Uses the multiplier 59 and 43 for null. Because every field is mutable, changing an
		// entry after it has been added to a HashSet changes its hash, and the set can then fail
		// to find it.
		int PRIME = 59;int result = 1;Object $gradeId = getGradeId();result = result * PRIME + ($gradeId == null ? 43 : $gradeId.hashCode());Object $gradeRatio = getGradeRatio();result = result * PRIME + ($gradeRatio == null ? 43 : $gradeRatio.hashCode());Object $gradeName = getGradeName();result = result * PRIME + ($gradeName == null ? 43 : $gradeName.hashCode());Object $gradeLevel = getGradeLevel();result = result * PRIME + ($gradeLevel == null ? 43 : $gradeLevel.hashCode());return result;
	}

	public String toString() {
		// Null fields print as the text null.
		return "UpdateCrossGradeBo(gradeId=" + getGradeId() + ", gradeRatio=" + getGradeRatio() + ", gradeName=" + getGradeName() + ", gradeLevel=" + getGradeLevel() + ")";
	}
	
	
}
