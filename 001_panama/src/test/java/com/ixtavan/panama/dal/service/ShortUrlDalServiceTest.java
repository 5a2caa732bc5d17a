/*
 * Checks that the short-url service maps a short code to its stored URL and returns null for a
 * blank code. The row is written with REPLACE INTO on a fixed id, so a rerun overwrites it instead
 * of failing on a duplicate key.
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
public class ShortUrlDalServiceTest {

    @Resource(name = "shortUrlDalService")
    private ShortUrlDalService shortUrlDalService;
    @Resource(name = "jdbcTemplate")
    private JdbcTemplate jdbcTemplate;

    @Test
    public void urlOfShortCode() {
        jdbcTemplate.update("replace into cdb.short_url (id, short_code, url) values (905201, 't5Ab', 'http://m.example.com/shop/905201')");
        assertEquals("http://m.example.com/shop/905201", shortUrlDalService.getShortUrlByShortCode("t5Ab").getUrl());
        assertNull(shortUrlDalService.getShortUrlByShortCode(" "));
    }
}
