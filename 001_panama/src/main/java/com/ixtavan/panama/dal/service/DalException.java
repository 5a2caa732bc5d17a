/*
 * Unchecked exception that wraps another exception and keeps it as the cause.
 */
package com.ixtavan.panama.dal.service;

public class DalException extends RuntimeException{
	private static final long serialVersionUID = 652649787790608748L;
	public DalException(Exception e) {
		super(e);
	}
}
