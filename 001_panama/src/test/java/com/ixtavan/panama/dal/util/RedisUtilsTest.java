/*
 * Checks RedisUtils against a live Redis: byte values and expiring string values, existence and
 * deletion, JSON entity reads and a named lock. One test opens its own Jedis connection to see the
 * stored key as it is, which shows that keys get the common prefix.
 */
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
        redisUtils.setValue("redis-utils-test:bytes", "v1".getBytes());
        assertArrayEquals("v1".getBytes(), redisUtils.getValue("redis-utils-test:bytes"));
        redisUtils.setValueExp("redis-utils-test:exp", "v2", 60);
        assertTrue(redisUtils.exist("redis-utils-test:exp"));
        // The raw key is the common prefix plus the given key, and the 60-second expiry should
        // leave more than 50 seconds.
        try (Jedis jedis = new Jedis(redisUtils.getRedisHost(), redisUtils.getRedisPort())) {
            jedis.auth(redisUtils.getRedisPwd());
            assertEquals("v2", jedis.get(redisUtils.getCommonPrefix() + "redis-utils-test:exp"));
            assertTrue(jedis.ttl(redisUtils.getCommonPrefix() + "redis-utils-test:exp") > 50);
        }
        redisUtils.del("redis-utils-test:exp");
        assertFalse(redisUtils.exist("redis-utils-test:exp"));
    }

    @Test
    public void entityInfoReadsWhatSetValueStored() throws Exception {
        redisUtils.setValue("redis-utils-test:entity:7", "{\"name\":\"a\"}".getBytes());
        // The entity key is the prefix followed by the id, here redis-utils-test:entity:7, and the
        // stored JSON is read back as a map.
        assertEquals("a", redisUtils.getEntityInfoFromRedis("redis-utils-test:entity:", 7).get("name"));
        assertEquals("a", redisUtils.getEntityInfoListFromRedis("redis-utils-test:entity:", Collections.singletonList(7L)).get(0).get("name"));
    }

    @Test
    public void lock() throws Exception {
        // The lock lives under 'lock_' plus the name; deleting it first makes the test independent
        // of earlier runs.
        redisUtils.del("lock_redis-utils-test:job");
        assertTrue(redisUtils.trylock("redis-utils-test:job"));
        assertFalse(redisUtils.trylock("redis-utils-test:job"));
        redisUtils.unLock("redis-utils-test:job");
        assertTrue(redisUtils.trylock("redis-utils-test:job"));
        redisUtils.unLock("redis-utils-test:job");

        // this holder's lock ran out and another thread took it: this holder's unLock leaves the other's lock
        assertTrue(redisUtils.trylock("redis-utils-test:job"));
        // Writing a time one millisecond in the past into the lock key makes the lock count as
        // expired, so the other thread's trylock is expected to succeed.
        redisUtils.setValue("lock_redis-utils-test:job", String.valueOf(System.currentTimeMillis() - 1).getBytes());
        FutureTask<Boolean> other = new FutureTask<>(() -> redisUtils.trylock("redis-utils-test:job"));
        new Thread(other).start();
        assertTrue(other.get());
        redisUtils.unLock("redis-utils-test:job");
        assertFalse(redisUtils.trylock("redis-utils-test:job"));
        redisUtils.del("lock_redis-utils-test:job");
    }
}
