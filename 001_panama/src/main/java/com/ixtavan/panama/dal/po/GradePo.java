/*
 * Lombok @Data grade row whose isValid returns false when id, templateId, level or ratio is null,
 * logging all four values. The name field is not checked. The static logger is left out of
 * Lombok's generated equals, hashCode and toString.
 */
package com.ixtavan.panama.dal.po;

import com.ixtavan.panama.divide.api.behavior.Validatable;

import java.math.BigDecimal;

import lombok.Data;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class GradePo implements Validatable {
    private static final Logger log = LoggerFactory.getLogger(GradePo.class);
    private Integer id;
    private Integer templateId;
    private Integer level;
    private String name;
    private BigDecimal ratio;

    @Override
    public boolean isValid() {
        // Only nulls are rejected, so a level of 0 or a negative ratio still yields true.
        if (id == null || templateId == null || level == null || ratio == null) {
            log.warn("something is null id[{}] templateId[{}] level[{}] ratio[{}]", new Object[]{id, templateId, level, ratio});
            return false;
        }
        return true;
    }
}
