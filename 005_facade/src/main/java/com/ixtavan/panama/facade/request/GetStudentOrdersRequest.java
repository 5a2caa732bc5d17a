/*
 * Serializable request holding a gsxUserId and paging data for an order listing; isValid needs
 * only the paging data.
 */
package com.ixtavan.panama.facade.request;

import com.ixtavan.panama.facade.util.Validatable;
import com.ixtavan.support.web.dto.PageDto;

import java.io.Serializable;

import lombok.Data;

@Data
public class GetStudentOrdersRequest implements Serializable, Validatable {

    private static final long serialVersionUID = 7831513810166552003L;

    /** gsx用户id **/
    private Integer gsxUserId;

    /** 分页请求参数 **/
    private PageDto pageDto;

    @Override
    public boolean isValid() {

        // gsxUserId is not checked, so a null id with a pageDto still passes.
        if (pageDto == null) {
            return false;
        }
        return true;
    }

}
