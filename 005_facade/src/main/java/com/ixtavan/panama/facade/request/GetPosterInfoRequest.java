/*
 * Holds only a poster id, with no validation or serialization contract.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class GetPosterInfoRequest {
    private Integer posterId;
}
