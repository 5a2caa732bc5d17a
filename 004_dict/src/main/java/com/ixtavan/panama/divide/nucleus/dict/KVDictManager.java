/*
 * Keeps key/value dictionaries in memory, parsed from tab-separated ".dict" classpath resources,
 * and reloads them on a fixed schedule. Once Spring has set the bean's properties, a Timer runs
 * reloadAll at once and then every two minutes. Each registered name is parsed into a fresh
 * HashMap that replaces the earlier entry in the shared concurrent map, and getDict reads from
 * that map. A failed reload leaves the previously loaded map in place, and destroy cancels the
 * timer.
 */
package com.ixtavan.panama.divide.nucleus.dict;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.stereotype.Component;

@Component
public class KVDictManager implements InitializingBean, DisposableBean {
    private static final Logger log = LoggerFactory.getLogger(KVDictManager.class);
    /**
     * 2 * 60 * 1000 = 120000 ms, the period between reload runs.
     */
    private static final long INTERVAL = 2 * 60 * 1000L;
    private static final String DICT_SUFFIX = ".dict";
    private static final String SEPARATOR = "\t";
    /**
     * reloadAll loads only these names, so getDict returns null for any name not listed here.
     */
    private static final List<String> REGISTER_TABLE = Arrays.asList(
            KVDictName.STUDENT_SHARE_K_COURSENUMBER_V_RATIO,
            KVDictName.COURSE_DEV_K_COURSENUMBER_AGENTID_V_RATIO,
            KVDictName.COURSE_DEV_K_COURSENUMBER_RAGENTID_V_RATIO,
            KVDictName.COURSE_DEV_K_COURSENUMBER_V_RATIO
    );

    /**
     * Written by the timer thread and read by callers. This class never changes a map after
     * putting it here.
     */
    private Map<String, Map<String, String>> context = new ConcurrentHashMap<String, Map<String, String>>();
    private Timer timer;

    @Override
    public void afterPropertiesSet() throws Exception {
        timer = new Timer();
        // Initial delay 0 means the first load runs right away on the timer thread, so getDict can
        // return null for a short time after startup.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Timer runs its tasks on one background thread. reloadFromResource catches its
                // own exceptions, so a bad file does not end later runs.
                reloadAll();
            }
        }, 0, INTERVAL);
    }

    @Override
    public void destroy() {
        timer.cancel();
    }

    private void reloadAll() {
        for (String name: REGISTER_TABLE) {
            // Names load independently, so one name failing does not stop the others from being
            // refreshed.
            reloadFromResource(name);
        }
    }

    private void reloadFromFile(String name) {
        FileInputStream fis = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try {
            log.info(name+DICT_SUFFIX + " reload start");
            String path = this.getClass().getClassLoader().getResource("/"+ name + DICT_SUFFIX).getPath();
            log.info("name[{}] path[{}]", name, path);
            fis = new FileInputStream(path);
            isr = new InputStreamReader(fis, "UTF-8");
            br = new BufferedReader(isr);
            Map<String, String> data = new HashMap<String, String>();
            String line = null;
            while((line = br.readLine()) != null) {
                line = line.trim();
                if(line.isEmpty()) {
                    continue;
                }
                String[] terms = line.split(SEPARATOR);
                if(terms.length != 2) {
                    log.error("[terms invalid] line[{}] terms[{}]", line, new Gson().toJson(terms));
                    continue;
                }
                data.put(terms[0], terms[1]);
            }
            // The map is published only after the whole file has been parsed.
            this.context.put(name, data);
            log.info("{} {}", name, new Gson().toJson(data));
            log.info(name+DICT_SUFFIX + " reload success");
        } catch (Exception e) {
            log.error(name+DICT_SUFFIX + " reload failed", e);
        } finally {
            try {
                if(br != null) br.close();
                if(isr != null) isr.close();
                if(fis != null) fis.close();
            } catch (Exception e) {
                log.error(name+DICT_SUFFIX + " free resource failed", e);
            }
        }
    }

    private void reloadFromResource (String name) {
        BufferedReader br = null;
        try {
            log.info(name+DICT_SUFFIX + " reload start");
            // The leading "/" resolves the name from the classpath root. A missing resource yields
            // null, the reader constructor then throws, and the catch below keeps the old map.
            br = new BufferedReader(new InputStreamReader(this.getClass().getResourceAsStream("/"+name+DICT_SUFFIX), "UTF-8"));
            Map<String, String> data = new HashMap<String, String>();
            String line = null;
            while((line = br.readLine()) != null) {
                // Trimming first removes outer whitespace, including stray leading or trailing
                // tabs.
                line = line.trim();
                if(line.isEmpty()) {
                    continue;
                }
                // "C101\t0.3" gives key "C101" and value "0.3". "C101" alone or "C101\t0.3\tx" is
                // logged and skipped. A repeated key keeps the value from its later line.
                String[] terms = line.split(SEPARATOR);
                if(terms.length != 2) {
                    log.error("[terms invalid] line[{}] terms[{}]", line, new Gson().toJson(terms));
                    continue;
                }
                data.put(terms[0], terms[1]);
            }
            // Readers see either the old complete map or the new one, never a half-filled map.
            this.context.put(name, data);
            log.info("{} {}", name, new Gson().toJson(data));
            log.info(name+DICT_SUFFIX + " reload success");
        } catch (Exception e) {
            log.error(name+DICT_SUFFIX + " reload failed", e);
        } finally {
            try {
                if(br != null) br.close();
            } catch (Exception e) {
                log.error(name+DICT_SUFFIX + " free resource failed", e);
            }
        }
    }

    /**
     * Returns the live shared map for the name, or null if that name has not been loaded.
     */
    public Map<String, String> getDict(String name) {
        return this.context.get(name);
    }
}
