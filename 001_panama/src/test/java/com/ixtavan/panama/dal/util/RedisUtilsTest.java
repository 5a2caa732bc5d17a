package com.ixtavan.panama.dal.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.concurrent.FutureTask;

import javax.annotation.Resource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;

import redis.clients.jedis.Jedis;

@RunWith(SpringJUnit4ClassRunner.class)
@ContextConfiguration("classpath:panama-dal.xml")
public class RedisUtilsTest {

    @Resource(name = "redisUtils")
    private RedisUtils redisUtils;

    @Test
    public void cacheWithPrefixAndExpiry() throws Exception {
        redisUtils.setValue("t5:bytes", "v1".getBytes());
        assertArrayEquals("v1".getBytes(), redisUtils.getValue("t5:bytes"));
        redisUtils.setValueExp("t5:exp", "v2", 60);
        assertTrue(redisUtils.exist("t5:exp"));
        try (Jedis jedis = new Jedis(redisUtils.getRedisHost(), redisUtils.getRedisPort())) {
            jedis.auth(redisUtils.getRedisPwd());
            assertEquals("v2", jedis.get(redisUtils.getCommonPrefix() + "t5:exp"));
            assertTrue(jedis.ttl(redisUtils.getCommonPrefix() + "t5:exp") > 50);
        }
        redisUtils.del("t5:exp");
        assertFalse(redisUtils.exist("t5:exp"));
    }

    @Test
    public void entityInfoReadsWhatSetValueStored() throws Exception {
        redisUtils.setValue("t5:entity:7", "{\"name\":\"a\"}".getBytes());
        assertEquals("a", redisUtils.getEntityInfoFromRedis("t5:entity:", 7).get("name"));
        assertEquals("a", redisUtils.getEntityInfoListFromRedis("t5:entity:", Collections.singletonList(7L)).get(0).get("name"));
    }

    @Test
    public void lock() throws Exception {
        redisUtils.del("lock_t5:job");
        assertTrue(redisUtils.trylock("t5:job"));
        assertFalse(redisUtils.trylock("t5:job"));
        redisUtils.unLock("t5:job");
        assertTrue(redisUtils.trylock("t5:job"));
        redisUtils.unLock("t5:job");

        // this holder's lock ran out and another thread took it: this holder's unLock leaves the other's lock
        assertTrue(redisUtils.trylock("t5:job"));
        redisUtils.setValue("lock_t5:job", String.valueOf(System.currentTimeMillis() - 1).getBytes());
        FutureTask<Boolean> other = new FutureTask<>(() -> redisUtils.trylock("t5:job"));
        new Thread(other).start();
        assertTrue(other.get());
        redisUtils.unLock("t5:job");
        assertFalse(redisUtils.trylock("t5:job"));
        redisUtils.del("lock_t5:job");
    }
}
