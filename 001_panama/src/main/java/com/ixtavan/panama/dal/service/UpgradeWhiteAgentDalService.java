/*
 * Declares one boolean check keyed by topAgentId, giving callers only a yes or no.
 */
package com.ixtavan.panama.dal.service;

public interface UpgradeWhiteAgentDalService {

	boolean isAllowUpgrade(Integer topAgentId);

}
