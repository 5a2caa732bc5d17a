/*
 * Wraps a Redis connection pool as a Spring service that offers string, hash and list operations,
 * JSON-to-map readers and a timestamp-based lock, with most keys put behind a shared prefix.
 * Properties arrive through the setters and init then builds the pool. Each method that talks to
 * Redis borrows a pooled connection, authenticates, selects the configured database, runs its
 * commands and hands the connection back in finally. Most reads turn any failure into null and
 * most writes log the error and go on, while setValue rethrows. The lock methods keep the value
 * each thread wrote in a thread-local, so unLock deletes only a lock that this thread took.
 */
package com.ixtavan.panama.dal.util;

import com.google.gson.Gson;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

import redis.clients.jedis.Jedis;
import redis.clients.jedis.JedisPool;
import redis.clients.jedis.JedisPoolConfig;

@Service("redisUtils")
public class RedisUtils {

    private static final Logger           log             = LoggerFactory.getLogger(RedisUtils.class);
    /**
     * Encodes key bytes for the byte-level get and set, and decodes stored values in
     * getEntityInfoFromRedis.
     */
    private static final Charset          UTF8            = Charset.forName("utf8");

    /**
     * Goes into the pool config in init, so it only takes effect if it is set before init runs.
     */
    private int                           jedisMaxIdle;

    private long                          jedisMaxWaitMills;
    private String                        redisHost;
    private int                           redisPort;
    private int                           redisDB;

    private String                        redisPwd;
    /**
     * Put in front of every key except in setNoPrefixValueExp; hash field names passed as the
     * second argument are never prefixed.
     */
    private String                        commonPrefix;
    private final static Gson             json            = new Gson();
    /**
     * Static, so one monitor is shared by every instance in the process; it serialises the
     * exists-then-write pairs in changeMapValue and rmMapValue.
     */
    private static Object                 lock            = new Object();
    /**
     * In seconds; trylock multiplies it by 1000 and adds it to the current millisecond clock.
     */
    private static final int              LOCKKEY_EXPIRE_TIME = 10;
    private static final ThreadLocal<Map<String, String>> LOCK_VALUES = ThreadLocal.withInitial(HashMap::new); // lock key -> value this thread set
    private JedisPool jedisPool;
    /**
     * Set only by the private constructor or setJedis; the pooled methods use their own local
     * connections, not this field.
     */
    private Jedis                         jedis;
    /**
     * Database index selected on every borrowed connection; init copies it from redisDB, and setDb
     * can override it later.
     */
    private int                           db;

    public RedisUtils(){

    }


    /**
     * Must run after the setters and before any pooled method, because jedisPool stays null until
     * here; the password is not given to the pool, so each method authenticates on every borrow.
     */
    public void init() {
        JedisPoolConfig config = new JedisPoolConfig();
        // 控制一个pool最多有多少个状态为idle(空闲的)的jedis实例，默认值是8
        config.setMaxIdle(jedisMaxIdle);
        // 表示当borrow(引入)一个jedis实例时，最大的等待时间，如果超过等待时间，则直接抛出JedisConnectionException；
        config.setMaxWaitMillis(jedisMaxWaitMills);


        this.jedisPool = new JedisPool(config, redisHost, redisPort);
        this.db = redisDB;
    }

    /**
     * Opens one direct connection and selects db on it, but never creates the pool, so an instance
     * built here cannot use the pooled methods.
     */
    private RedisUtils(String host, int port, int db, String commonPrefix) {
        jedis = new Jedis(host, port);
        this.db = db;
        jedis.select(db);
        jedis.auth(redisPwd);
        this.commonPrefix = commonPrefix;
    }


    /**
     * The key is prefix plus key, encoded as UTF-8; although Exception is declared, every failure
     * is caught, so null means either a missing key or an error.
     */
    public byte[] getValue(String key) throws Exception {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            // Auth and select run on every borrow so the connection lands in this instance's
            // database whatever state it had before.
            jedis.select(db);
            return jedis.get((commonPrefix + key).getBytes(UTF8));
        } catch (Exception e) {
            log.info("redis getValue is error " + e +" key :"+ key);
            e.printStackTrace();
            return null;
        } finally {
            // close on a pool-obtained Jedis returns it to the pool instead of closing the socket,
            // which keeps the pool from running dry.
            if (jedis != null) { jedis.close(); }
        }
    }

    /**
     * Unlike the other writes, this one rethrows after printing the trace, so the caller sees a
     * failed write.
     */
    public void setValue(String key, byte[] value) throws Exception {
        Jedis jedis = null;
        try {
        	log.info("set  redis_host"+this.redisHost);
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            jedis.set((commonPrefix + key).getBytes(UTF8), value);
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }
    

    /**
     * SETEX stores the string and gives it a time-to-live of the given seconds; failures are only
     * printed.
     */
    public void setValueExp(String key, String value,int seconds) throws Exception {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            jedis.setex(commonPrefix+key, seconds, value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * Uses the key exactly as given, so it can write keys outside the commonPrefix namespace.
     */
    public void setNoPrefixValueExp(String key, String value,int seconds) throws Exception {
        Jedis jedis = null;
        try {
            log.info("db :" +this.db +"key："+key+"value:"+value);
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            jedis.setex(key, seconds, value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }
    
    /**
     * Returns a boxed Boolean that is null on failure, so a caller that unboxes it needs a null
     * check first.
     */
    public Boolean exist(String key) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            return jedis.exists(commonPrefix + key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * Only the hash name gets the prefix; the field name goes to HEXISTS unchanged.
     */
    public Boolean hexist(String map, String key) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            return jedis.hexists(commonPrefix + map, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * HINCRBY treats a missing field as 0 before adding, so the first call with incValue 3 leaves
     * the field at 3; a negative incValue decrements.
     */
    public void mapInc(String name, String key, int incValue) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            jedis.hincrBy(commonPrefix + name, key, incValue);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }

    public void setMap(String map, String key, String value) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            jedis.hset(commonPrefix + map, key, value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * LINDEX accepts negative indexes from the tail, with -1 the last element, and returns null
     * when the index is outside the list.
     */
    public String getLeftValue(String key, long index) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            return jedis.lindex(commonPrefix + key, index);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }

    /**
     * The popped head element is thrown away; a missing key is a no-op.
     */
    public void leftPop(String key) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            jedis.lpop(commonPrefix + key);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * HMSET writes all entries of the map into one hash in a single command, overwriting fields
     * that already exist.
     */
    public void setMap(String key, Map<String, String> value) {

        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            jedis.hmset(commonPrefix + key, value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * Writes only a field that already exists; a missing hash or field is left untouched.
     */
    public void changeMapValue(String name, String key, String value) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            // Holding the shared monitor keeps two threads of this process from interleaving
            // between the HEXISTS check and the HSET.
            synchronized (lock) {
                if (jedis.hexists(commonPrefix + name, key)) {
                    jedis.hset(commonPrefix + name, key, value);
                }  
            }
             

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * Title 得到map的遍历器
     */
    public Iterator<String> getMapIter(String name) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            // HKEYS returns the field names as a set held in memory, so the iterator still works
            // after the connection goes back to the pool.
            return jedis.hkeys(commonPrefix + name).iterator();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    public String getMapValue(String name, String key) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            return jedis.hget(commonPrefix + name, key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * Removes the field only when HEXISTS sees it, with the check and the delete done under the
     * shared monitor.
     */
    public void rmMapValue(String name, String key) {

        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            synchronized (lock) {
                if (jedis.hexists(commonPrefix + name, key)) {
                    jedis.hdel((commonPrefix + name), key);
                }
            }
              
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * DEL removes the whole prefixed key whatever its type.
     */
    public void del(String name) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            jedis.del(commonPrefix + name);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * LRANGE slot to slot+1 fetches up to two elements and get(0) keeps the one at slot; for
     * [a,b,c] and slot 2 it returns c, and past the end the range is empty, get(0) throws and null
     * comes back.
     */
    public String getListValue(String name, int slot) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            return jedis.lrange(commonPrefix + name, slot, slot + 1).get(0);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * LPUSH adds at the head, so index 0 in getLeftValue and the element taken by leftPop is the
     * most recently added one.
     */
    public void addListValue(String key, String value) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            jedis.lpush(commonPrefix + key, value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * LSET replaces the element at slot; an index outside the list makes Redis answer with an
     * error, which is only printed.
     */
    public void changeListValue(String key, long slot, String value) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            jedis.lset(commonPrefix + key, slot, value);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    /**
     * Returns the hash's field names, an empty set for a missing hash and null on failure.
     */
    public Set<String> getMapKeyList(String name) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);

            return jedis.hkeys(commonPrefix + name);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


    public static void main(String[] args) {
    }

	public int getJedisMaxIdle() {
		return jedisMaxIdle;
	}

	public void setJedisMaxIdle(int jedisMaxIdle) {
		this.jedisMaxIdle = jedisMaxIdle;
	}

	public long getJedisMaxWaitMills() {
		return jedisMaxWaitMills;
	}

	public void setJedisMaxWaitMills(long jedisMaxWaitMills) {
		this.jedisMaxWaitMills = jedisMaxWaitMills;
	}

	public String getRedisHost() {
		return redisHost;
	}

	public void setRedisHost(String redisHost) {
		this.redisHost = redisHost;
	}

	public int getRedisPort() {
		return redisPort;
	}

	public void setRedisPort(int redisPort) {
		this.redisPort = redisPort;
	}

	public int getRedisDB() {
		return redisDB;
	}

	public void setRedisDB(int redisDB) {
		this.redisDB = redisDB;
	}

	public String getRedisPwd() {
		return redisPwd;
	}

	public void setRedisPwd(String redisPwd) {
		this.redisPwd = redisPwd;
	}

	public String getCommonPrefix() {
		return commonPrefix;
	}

	public void setCommonPrefix(String commonPrefix) {
		this.commonPrefix = commonPrefix;
	}

	public Jedis getJedis() {
		return jedis;
	}

	public void setJedis(Jedis jedis) {
		this.jedis = jedis;
	}

	public int getDb() {
		return db;
	}

	public void setDb(int db) {
		this.db = db;
	}

    /**
     * The lookup key is prefix followed by id, so prefix "ad_" and id 42 read "ad_42" under
     * commonPrefix; the JSON object becomes a map, with Gson turning JSON numbers into Double.
     */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getEntityInfoFromRedis(String prefix, long id) {
        byte[] byteInfo = null;
        String strInfo = null;
        try {
            byteInfo = getValue(prefix + id);
            if (null == byteInfo) {
                log.info("get entity empty info from redis, uri: " + prefix + id);
                return null;
            }
            strInfo = new String(byteInfo, UTF8);
            // A stored empty or whitespace string is treated like a missing key.
            if (StringUtils.isBlank(strInfo)) {
                return null;
            }
            return json.fromJson(strInfo, Map.class);
        } catch (Exception e) {
            log.error("service [AdGroupApiService] method [getEntityInfoFromRedis] get info by redis failed", e);
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The caller's array is rewritten in place with prefixed names; MGET returns values in key
     * order with null for missing keys.
     */
    public List<String> getValueList(String... keys) {
        if (keys != null && keys.length > 0) {
            for (int i = 0; i < keys.length; i++) {
                keys[i] = commonPrefix + keys[i];
            }
            Jedis jedis = null;
            try {
                jedis = jedisPool.getResource();
                jedis.auth(redisPwd);
                jedis.select(db);
                return jedis.mget(keys);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            } finally {
                if (jedis != null) { jedis.close(); }
            }
        }
        // Null or empty input returns null, not an empty list.
        return null;
    }

    /**
     * Claims a lock key whose value is an absolute expiry time in milliseconds; it returns true
     * when SETNX creates the key, or when an expired value is swapped out by this call.
     */
    public boolean trylock(String key) {
        boolean lockSuccess = false;
        Jedis jedis = null;
        try {
            log.info("trylock  redis_host" + this.redisHost);
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            long now = System.currentTimeMillis();
            String lockKey = commonPrefix + "lock_" + key;
            // With now at 1,000,000 ms the value is 1,000,000 + 10 * 1000 + 1 = 1,010,001; the key
            // gets no Redis TTL, so expiry is judged only by comparing this number with the clock.
            String value = String.valueOf(System.currentTimeMillis() + LOCKKEY_EXPIRE_TIME * 1000 + 1);
            long result = jedis.setnx(lockKey,value);
            if (result == 1) {
                lockSuccess = true;
                LOCK_VALUES.get().put(lockKey, value);
                log.info("lock key :" + commonPrefix + "lock_" + key+ " value :" +value);
            } else {
                String lockTimeStr = jedis.get(lockKey);
                // A missing or non-numeric value, or one still in the future, leaves lockSuccess
                // false.
                if (StringUtils.isNumeric(lockTimeStr)) {
                    long lockTime = Long.valueOf(lockTimeStr);
                    if (lockTime < System.currentTimeMillis()) {
                        String svalue = String.valueOf(System.currentTimeMillis() + LOCKKEY_EXPIRE_TIME * 1000 + 1);
                        // GETSET returns the previous value, and this caller wins only if it still
                        // matches what it just read, so among threads racing on the same stale
                        // value only the first swap succeeds.
                        String originStr = jedis.getSet(lockKey, svalue);
                        if (StringUtils.isNotBlank(originStr) && originStr.equals(lockTimeStr)) {
                            lockSuccess = true;
                            LOCK_VALUES.get().put(lockKey, svalue);
                            log.info("lock skey :lock_" + key + " value :" + value);
                        }
                    }
                }

            }
        } catch (Exception e) {
            log.error("redis lock error ", e);
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
        return lockSuccess;
    }


    /**
     * Builds one id key per number, fetches all of them with one MGET, and returns maps in the
     * same order as numberList.
     */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> getEntityInfoListFromRedis(String prefix, List<Long> numberList) {
        if (CollectionUtils.isEmpty(numberList)) {
            // Empty or null input returns an immutable empty list, while a failed fetch later
            // returns null.
            return Collections.emptyList();
        }
        List<String> redisResult = null;
        String strInfo = null;
        List<Map<String, Object>> result = new ArrayList<>();
        try {
            String[] ids = new String[numberList.size()];
            int i = 0;
            for (Long id : numberList) {
                ids[i] = prefix + id;
                i++;
            }
            redisResult = getValueList(ids);
            if (null == redisResult) {
                log.info("get entity empty info from redis, uri: " + Arrays.toString(ids));
                return null;
            }
            if (CollectionUtils.isEmpty(redisResult)) {
                return null;
            }
            for (String tempStr : redisResult) {
                Map<String, Object> tempMap = new HashMap<>();
                // A blank or missing entry becomes an empty map, so positions still line up with
                // the input ids.
                if (StringUtils.isNotBlank(tempStr)) {
                    tempMap = json.fromJson(tempStr, Map.class);
                }
                result.add(tempMap);
            }

        } catch (Exception e) {
            log.error("service [AdGroupApiService] method [getEntityInfoFromRedis] get info by redis failed", e);
            e.printStackTrace();
            return null;
        }
        return result;
    }


    /**
     * Deletes the lock only when the stored value equals the value this thread recorded in trylock
     * and has not yet passed; an expired key stays for the next trylock to take over through
     * GETSET.
     */
    public void unLock(String key) {
        Jedis jedis = null;
        try {
            jedis = jedisPool.getResource();
            jedis.auth(redisPwd);
            jedis.select(db);
            String lockKey = commonPrefix + "lock_" + key;
            String lockTimeStr = jedis.get(lockKey);
            // When the key is absent, Long.valueOf on null throws, the exception is caught and
            // nothing is deleted.
            long lockTime = Long.valueOf(lockTimeStr);
            // only the holder that set this value may delete it
            if (lockTimeStr.equals(LOCK_VALUES.get().remove(lockKey)) && lockTime > System.currentTimeMillis()) {
                jedis.del(lockKey);
            }
            log.info("unlockKey : " + lockKey);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (jedis != null) { jedis.close(); }
        }
    }


}
