/*
 * Carries a shop category id and the index it was dropped at; isValid accepts it only when both
 * are set.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;

import lombok.Data;

@Data
public class PcReSortShopCategoryRequest implements Validatable {
    private Integer categoryId;
    private Integer droppedIndex;

    @Override
    public boolean isValid() {
        if (null != this.categoryId && null != droppedIndex) {
            return true;
        }
        return false;
    }
}
