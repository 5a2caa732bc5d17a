/*
 * Request carrying one nullable unlock flag and no validation.
 */
package com.ixtavan.panama.facade.request;

import lombok.Data;

@Data
public class UnLockManageShopRequest {
	private Boolean unLock;
}
