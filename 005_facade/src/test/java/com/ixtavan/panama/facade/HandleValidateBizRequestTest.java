/*
 * HandleValidateBizRequest.validate reports a result both in its return value, 1 or 0, and by
 * writing status and error into the passed Response. The export requests are checked with isValid
 * on dotted mail addresses.
 */
package com.ixtavan.panama.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtavan.panama.facade.common.Response;
import com.ixtavan.panama.facade.request.ApiSearchChannelRequest;
import com.ixtavan.panama.facade.request.ExportAgentDataRequest;
import com.ixtavan.panama.facade.request.ExportStudentDataRequest;
import com.ixtavan.panama.facade.util.HandleValidateBizRequest;
import com.ixtavan.support.web.dto.Response.ResponseStatus;

import java.util.Arrays;

import org.junit.Test;

public class HandleValidateBizRequestTest {

    @Test
    public void validatesRequestIntoResponse() {
        Response invalid = new Response();
        // A fresh ApiSearchChannelRequest has no midList, which fails with 1, BUSINESS_ERROR and
        // the message below.
        assertEquals(1, HandleValidateBizRequest.validate(invalid, new ApiSearchChannelRequest()));
        assertEquals(ResponseStatus.BUSINESS_ERROR, invalid.getStatus());
        assertEquals("midList is empty", invalid.getError().getMessage());

        ApiSearchChannelRequest request = new ApiSearchChannelRequest();
        // One id in midList is enough; success leaves the Response without an error.
        request.setMidList(Arrays.asList(1));
        Response valid = new Response();
        assertEquals(0, HandleValidateBizRequest.validate(valid, request));
        assertNull(valid.getError());
    }

    @Test
    public void exportRequestsTakeDottedMailAddresses() {
        ExportAgentDataRequest agents = new ExportAgentDataRequest();
        // Dots in the local part and several domain labels must still pass isValid, with
        // setAsDefault true or false.
        agents.setEmail("li.lei@mail.example.com");
        agents.setSetAsDefault(true);
        assertTrue(agents.isValid());
        ExportStudentDataRequest students = new ExportStudentDataRequest();
        students.setEmail("han.meimei@example.com.cn");
        students.setSetAsDefault(false);
        assertTrue(students.isValid());
    }
}
