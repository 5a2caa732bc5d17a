/*
 * Input listing the mid values to search channels for; validateParam requires a non-empty list,
 * and printParams returns the Lombok toString.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.ValidateService;
import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;

@Data
public class ApiSearchChannelRequest implements Serializable, ValidateService {
    private static final long serialVersionUID = 7648285338750063431L;

    private List<Integer> midList;

    @Override
    public void validateParam() throws Exception {
        // A null list and an empty list both fail with IllegalArgumentException; the elements are
        // not checked, so a list holding a null passes.
        Preconditions.checkArgument(CollectionUtils.isNotEmpty(getMidList()), "midList is empty");
    }

    @Override
    public Object printParams() {
        return toString();
    }
}
