/*
 * Looks up a ManagerInfoResponse by either a tid or an oid.
 */
package com.ixtavan.panama.divide.sal;

import com.ixtavan.panama.divide.sal.proto.ManagerInfoResponse;

public interface ShiziSao {

    ManagerInfoResponse managerInfoByTid(int tid);

    ManagerInfoResponse managerInfoByOid(int oid);

}
