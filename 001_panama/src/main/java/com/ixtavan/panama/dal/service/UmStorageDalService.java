/*
 * Declares a lookup returning a URL string for a numeric storage id.
 */
package com.ixtavan.panama.dal.service;

public interface UmStorageDalService {

	String getUrlByStorageId(Integer storageId);
	

}
