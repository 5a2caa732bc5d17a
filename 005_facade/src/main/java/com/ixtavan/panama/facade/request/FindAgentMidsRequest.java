/*
 * Request carrying a list of codes. It counts as valid only when the list is non-empty and every
 * code has text.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import java.io.Serializable;
import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class FindAgentMidsRequest implements Serializable, Validatable {
    private static final long serialVersionUID = 5301444451168558076L;

    private List<String> codes;

    @Override
    public boolean isValid() {
        if(CollectionUtils.isEmpty(codes)) {
            return false;
        }
        // A single blank entry makes the whole request invalid. For example, ["A1", " "] fails,
        // because a code that is empty or only whitespace counts as blank.
        for(String code : codes) {
            if(StringUtils.isBlank(code)) {
                return false;
            }
        }
        return true;
    }
}
