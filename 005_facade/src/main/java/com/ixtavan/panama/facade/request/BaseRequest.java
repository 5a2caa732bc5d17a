/*
 * Shared request base holding paging input; isValid accepts a request only when a page number is
 * supplied.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import lombok.Data;

/**
 * 公用基础request类
 * @PackageName com.ixtavan.panama.facade.request
 * @ClassName BaseRequest
 */
@Data
public class BaseRequest implements Validatable {

    private PageDto pageDto;

    @Override
    public boolean isValid() {
        // Checking pageDto before reading pageNum avoids a NullPointerException when a request
        // arrives without paging; page size is not checked.
        if (this.pageDto == null) {
            return false;
        }
        if (this.pageDto.getPageNum() == null) {
            return false;
        }
        return true;
    }
}
