/*
 * Checks the area lookups of AreaUtils: a name by id, the province list, the cities of a province
 * and the counties of a city, using three test areas at levels 1, 2 and 3.
 */
package com.ixtavan.panama.dal.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixtavan.panama.dal.po.AreaPo;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.annotation.Resource;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.core.io.support.PropertiesLoaderUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.test.annotation.DirtiesContext;
import org.springframework.test.annotation.DirtiesContext.ClassMode;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

/** AreaUtils reads cdb.area when the context starts, so the rows are written before a fresh context loads. */
@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
@DirtiesContext(classMode = ClassMode.BEFORE_CLASS)
public class AreaUtilsTest {

    /**
     * Ids of the test province, city and county; each list lookup asserts membership only, since
     * the table holds other areas too.
     */
    private static final long PROVINCE = 0x5A000000L, CITY = 0x5A040000L, COUNTY = 0x5A040400L;

    @Resource(name = "areaUtils")
    private AreaUtils areaUtils;

    @BeforeClass
    public static void areas() throws Exception {
        // Runs before the Spring context exists, so it opens its own connection from
        // panama-dal.properties and writes the areas with REPLACE INTO, which lets reruns
        // overwrite them.
        Properties p = PropertiesLoaderUtils.loadAllProperties("panama-dal.properties");
        JdbcTemplate jdbc = new JdbcTemplate(new DriverManagerDataSource(p.getProperty("jdbc.url"),
                p.getProperty("jdbc.username"), p.getProperty("jdbc.password")));
        jdbc.update("replace into cdb.area (id, name, level) values (?, 'Test province', 1), (?, 'Test city', 2), (?, 'Test county', 3)",
                PROVINCE, CITY, COUNTY);
    }

    @Test
    public void provincesCitiesCounties() {
        assertEquals("Test city", areaUtils.getNameById(CITY));
        assertTrue(ids(areaUtils.getProvinceList()).contains(PROVINCE));
        // getCityList and getAreaList take an int, so the long ids are narrowed; these values fit
        // in an int.
        assertTrue(ids(areaUtils.getCityList((int) PROVINCE)).contains(CITY));
        assertTrue(ids(areaUtils.getAreaList((int) CITY)).contains(COUNTY));
        // For the parent id -1 the test expects exactly one entry.
        assertEquals(1, areaUtils.getCityList(-1).size());
    }

    private static List<Long> ids(List<AreaPo> areas) {
        List<Long> ids = new ArrayList<Long>();
        for (AreaPo area : areas) {
            ids.add(area.getId());
        }
        return ids;
    }
}
