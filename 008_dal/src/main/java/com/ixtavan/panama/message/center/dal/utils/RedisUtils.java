/*
 * Wraps a Jedis connection pool with one method per Redis command the data layer uses: strings,
 * hashes, lists, multi-gets of JSON entities and a timestamp-based distributed lock. Connection
 * settings arrive through setters and take effect only when init builds the pool, so init must run
 * before any other call. Each pooled method borrows a connection, authenticates, selects the
 * configured database, runs its command and returns the connection in a finally block. getValue,
 * setValue and setValueExp rethrow failures; the rest print the error and return null or nothing.
 * trylock and unLock share a per-thread record of the lock values this thread wrote.
 */
package com.ixtavan.panama.message.center.dal.utils;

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

@SuppressWarnings("deprecation")
@Service("redisUtils")
public class RedisUtils {
	private static final Logger log = LoggerFactory.getLogger(RedisUtils.class);
	/**
	 * Encodes keys for the byte-level get and set, and decodes stored entity JSON.
	 */
	private static final Charset UTF8 = Charset.forName("utf8");
	private int jedisMaxIdle;
	private long jedisMaxWaitMills;
	private String redisHost;
	private int redisPort;
	private int redisDB;
	private String redisPwd;
	private static final Gson json = new Gson();
	/**
	 * Static, so the check-then-write pairs in changeMapValue and rmMapValue are serialized across
	 * every instance in this JVM, though not against other Redis clients.
	 */
	private static Object lock = new Object();
	/**
	 * Lock lifetime in seconds; trylock multiplies it by 1000 before adding it to the current time
	 * in milliseconds.
	 */
	private static final int LOCKKEY_EXPIRE_TIME = 10;
	/**
	 * Being per-thread, a lock must be released on the thread that acquired it, or unLock will
	 * find no recorded value and leave the key in place.
	 */
	private static final ThreadLocal<Map<String, String>> LOCK_VALUES = ThreadLocal.withInitial(HashMap::new); // lock key -> value this thread set
	
	private JedisPool jedisPool;

	/**
	 * Set only by the private constructor; the pooled methods open their own connections and do
	 * not read it.
	 */
	private Jedis jedis;

	/**
	 * Database index that every pooled call selects; init copies redisDB here, and setDb changes
	 * it for later calls.
	 */
	private int db;
	
	public RedisUtils() {
		
	}

	/**
	 * Reads maxIdle, maxWait, host and port once; changing those setters afterwards does not
	 * rebuild the pool.
	 */
	public void init() {
		JedisPoolConfig config = new JedisPoolConfig();
		config.setMaxIdle(jedisMaxIdle);
		config.setMaxWaitMillis(jedisMaxWaitMills);
		this.jedisPool = new JedisPool(config, redisHost, redisPort);
		this.db = redisDB;
	}
	/**
	 * Opens a single direct connection outside the pool and selects the given database on it.
	 */
	private RedisUtils(String host, int port, int db) {
		jedis = new Jedis(host, port);
		this.db = db;
		jedis.select(db);
		jedis.auth(redisPwd);
	}

	/**
	 * Returns null when the key is absent; failures are logged and rethrown.
	 */
	public byte[] getValue(String key) throws Exception {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(this.redisPwd);
			jedis.select(this.db);
			return jedis.get(key.getBytes(UTF8));
		} catch (Exception e) {
			log.info("redis getValue is error " + e + " key :" + key);
			e.printStackTrace();
			throw e;
		}finally{
			if (jedis != null) { jedis.close(); }
		}
	}

	public void setValue(String key, byte[] value) throws Exception {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.set(key.getBytes(UTF8), value);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}

	/**
	 * Stores the string with a Redis time-to-live of seconds, replacing any earlier value and
	 * expiry.
	 */
	public void setValueExp(String key, String value, int seconds)
			throws Exception {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.setex(key, seconds, value);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}

	/**
	 * Returns null, not false, when the call fails, so unboxing the result into a boolean would
	 * throw.
	 */
	public Boolean exist(String key) {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			return jedis.exists(key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;
	}

	/**
	 * Same null-on-failure rule as exist.
	 */
	public Boolean hexist(String map, String key) {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			return jedis.hexists(map, key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;
	}

	/**
	 * Redis creates a missing field at 0 before adding, so incrementing an absent field by 3
	 * leaves it at 3.
	 */
	public void mapInc(String name, String key, int incValue) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.hincrBy(name, key, incValue);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}

	/**
	 * Errors are printed and swallowed here and in the other void hash and list writers, so
	 * callers cannot tell a failed write from a successful one.
	 */
	public void setMap(String map, String key, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.hset(map, key, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}

	/**
	 * Index counts from the head, so 0 is the most recent addListValue entry and -1 is the oldest.
	 */
	public String getLeftValue(String key, long index) {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			return jedis.lindex(key, index);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;
	}

	/**
	 * The popped element is discarded.
	 */
	public void leftPop(String key) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.lpop(key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}

	/**
	 * Merges the given fields into the hash; fields not in value keep their stored values.
	 */
	public void setMap(String key, Map<String, String> value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.hmset(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}

	/**
	 * Writes only when the field already exists, so this never adds a field to the hash.
	 */
	public void changeMapValue(String name, String key, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			// Holding the lock keeps another thread in this JVM from deleting or rewriting the
			// field between the existence check and the write.
			synchronized (lock) {
				if (jedis.hexists(name, key)) {
					jedis.hset(name, key, value);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}

	/**
	 * The whole key set is fetched before the connection goes back to the pool, so the iterator
	 * still works after close.
	 */
	public Iterator<String> getMapIter(String name) {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			return jedis.hkeys(name).iterator();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;
	}

	public String getMapValue(String name, String key) {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			return jedis.hget(name, key);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;

	}
	
	public void rmMapValue(String name, String key) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			synchronized (lock) {
				if (jedis.hexists(name, key)) {
					jedis.hdel(name, key);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}
	
	public void del(String name) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.del(name);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}
	
	/**
	 * Asks for the range slot to slot+1 and keeps the first element; for slot 3 that is indexes 3
	 * and 4, returning element 3. Past the end the range is empty, get(0) throws, and null is
	 * returned.
	 */
	public String getListValue(String name, int slot) {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			return jedis.lrange(name, slot, (slot + 1)).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;

	}
	
	/**
	 * Pushes onto the head, so the newest value sits at index 0.
	 */
	public void addListValue(String key, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.lpush(key, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}

	}
	
	/**
	 * An index outside the list makes Redis reply with an error, which is printed and swallowed.
	 */
	public void changeListValue(String key, long slot, String value) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			jedis.lset(key, slot, value);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
	}
	
	public Set<String> getMapKeyList(String name) {
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			return jedis.hkeys(name);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;

	}

	public static void main(String[] args) {

	}

	/**
	 * Host, port, pool sizes and redisDB are read only by init; redisPwd is read on every pooled
	 * call.
	 */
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
	 * 从redis中获取信息
	 * @param prefix
	 * @param id
	 * @return
	 */
	public Map<String, Object> getEntityInfoFromRedis(
			String prefix, long id) {
		// Builds the key by plain concatenation: prefix "user_" with id 42 reads key "user_42". A
		// missing key, blank text or any failure all yield null.
		Map<String, Object> result = null;
		byte[] byteInfo = null;
		String strInfo = null;
		try {
			byteInfo = this.getValue(prefix + id);
			if (null == byteInfo) {
				log.info("get entity empty info from redis, uri: " + (prefix + id));
				return null;
			}
			strInfo = new String(byteInfo, UTF8);
			if(StringUtils.isBlank(strInfo)) {
				return null;
			}

			// Parsed into an untyped Map, so with Gson's default handling JSON numbers come back
			// as Double.
			result = json.fromJson(strInfo, Map.class);
			
		} catch (Exception e) {
			log.error("service [AdGroupApiService] method [getEntityInfoFromRedis] get info by redis failed", e);
			e.printStackTrace();
			return null;
		}
		return result;
	}
	
	/**
	 * Results line up with the given keys, with null for each missing key; a failure returns null
	 * for the whole call.
	 */
	public List<String> getValueList(String... strings) {
		Jedis jedis = null;

		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			//mget key1 key2.....
			return jedis.mget(strings);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return null;

	}
	/**
	 * 分布式锁尝试加锁
	 * @param key
	 * @return
	 */
	public boolean trylock(
			String key) {
		// Stores the expiry time, not an owner id, as the lock value; the key itself gets no Redis
		// expiry, so staleness is judged only from that stored timestamp.
		boolean lockSuccess = false;
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(this.db);
			long currentTime = System.currentTimeMillis();
			String lockKey = "lock_" + key;
			// With the clock at 1,000,000 ms the value is 1,000,000 + 10,000 + 1 = 1,010,001.
			String value = String.valueOf(System.currentTimeMillis()
					+ LOCKKEY_EXPIRE_TIME*1000 + 1);
			long result = jedis.setnx(lockKey,
					value);
			if (result == 1) {
				lockSuccess = true;
				LOCK_VALUES.get().put(lockKey, value);
				log.info("lock key :" + lockKey + " value :" + value);
			} else {
				// Another holder has the key; take it over only if its stored expiry has passed.
				String lockTimeStr = jedis.get(lockKey);
				// A vanished key reads as null, which isNumeric rejects, so the attempt fails
				// rather than throwing.
				if (StringUtils.isNumeric(lockTimeStr)) {
					long lockTime = Long.valueOf(lockTimeStr);
					if (lockTime < System.currentTimeMillis()) {
						String svalue = String.valueOf(System
								.currentTimeMillis()
								+ LOCKKEY_EXPIRE_TIME*1000 + 1);
						// GETSET writes the new expiry and returns the previous one in one step.
						String originStr = jedis
								.getSet(lockKey, svalue);
						// Only the contender whose GETSET returned the stale value it first read
						// wins; a rival that swapped in its own expiry first makes originStr
						// differ, and this thread reports failure.
						if (StringUtils.isNotBlank(originStr)
								&& originStr.equals(lockTimeStr)) {
							lockSuccess = true;
							LOCK_VALUES.get().put(lockKey, svalue);
							log.info("lock skey :" + lockKey + " value :"
									+ value);
						}
					}
				}
			}
		} catch (Exception e) {
			log.error("redis lock error ",e);
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
		return lockSuccess;
	}
	
	/**
	 * 批量从redis中获取信息，空值对应空Map
	 * @param prefix
	 * @param numberList
	 * @return
	 */
	public List<Map<String, Object>> getEntityInfoListFromRedis(
			String prefix, List<Long> numberList) {
		// Returns one map per id in input order, with an empty map for each missing or blank
		// entry; ids 1 and 2 with only key 2 stored give an empty map, then the parsed entity.
		if (CollectionUtils.isEmpty(numberList)) {
			return Collections.emptyList();
		}
		List<String> redisResult = null;
		String strInfo = null;
		List<Map<String, Object>> result = new ArrayList<Map<String, Object>>();
		try {
			String[] ids = new String[numberList.size()];
			int i = 0;
			for (Long id : numberList) {
				ids[i] = prefix + id;
				i++;
			}
			redisResult = this.getValueList(ids);
			// A null list means getValueList failed, so the whole batch returns null rather than
			// empty maps.
			if (null == redisResult) {
				log.info("get entity empty info from redis, uri: " + Arrays.toString(ids));
				return null;
			}
			if (CollectionUtils.isEmpty(redisResult)) {
				return null;
			}
			for (String tempStr : redisResult) {
				Map<String, Object> tempMap = new HashMap<String, Object>();
				if(StringUtils.isNotBlank(tempStr)) {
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
	 * 解分布式锁
	 * @param key
	 */
	public void unLock(
			String key) {
		// Deletes the lock key only when it still holds the value this thread recorded and that
		// expiry has not passed. An expired or foreign value is left for the next trylock to take
		// over.
		Jedis jedis = null;
		try {
			jedis = jedisPool.getResource();
			jedis.auth(redisPwd);
			jedis.select(db);
			String lockKey = "lock_" + key;
			String lockTimeStr = jedis.get(lockKey);
			// If the key is gone, Long.valueOf throws on null, the error is printed and this
			// thread's recorded value is not removed.
			long lockTime = Long.valueOf(lockTimeStr);
			// only the holder that set this value may delete it
			if (lockTimeStr.equals(LOCK_VALUES.get().remove(lockKey)) && lockTime > System.currentTimeMillis()) {
				jedis.del(lockKey);
			}
			// Logged whether or not the key was deleted.
			log.info("unlockKey : " + lockKey);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (jedis != null) { jedis.close(); }
		}
	}
}
