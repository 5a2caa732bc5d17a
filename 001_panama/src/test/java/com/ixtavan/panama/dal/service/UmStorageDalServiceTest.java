/*
 * Checks that the storage service builds an image URL from a storage row: fid and sn joined by an
 * underscore under /img/, with the extension .png for mimetype image/png. An id with no row yields
 * null, and the row is written with REPLACE INTO so reruns pass.
 */
package com.ixtavan.panama.dal.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class UmStorageDalServiceTest {

    @Resource(name = "umStorageDalService")
    private UmStorageDalService umStorageDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    @Test
    public void imageUrlOfStoredFile() {
        jdbcTemplate.update("replace into um_storage (id, fid, sn, mimetype) values (905301, 77, 'a1b2', 'image/png')");
        assertEquals("http://127.0.0.1:8090/img/77_a1b2.png", umStorageDalService.getUrlByStorageId(905301));
        assertNull(umStorageDalService.getUrlByStorageId(905399));
    }
}
