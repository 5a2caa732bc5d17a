/*
 * Names the stored image to delete by its storage id.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class DelImageRequest {
    private Integer storageId;
}
