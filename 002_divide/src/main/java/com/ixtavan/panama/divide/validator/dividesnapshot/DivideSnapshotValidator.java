/*
 * Contract for one divide snapshot check; false means the snapshot is rejected.
 */
package com.ixtavan.panama.divide.validator.dividesnapshot;

import com.ixtavan.panama.divide.snapshot.DivideSnapshot;

public interface DivideSnapshotValidator {

	boolean validate(DivideSnapshot divideSnapshot);

}
