/*
 * Starts a Spring context holding only KVDictManager and checks that the course-dev dictionary is
 * read from the classpath with two entries, while no student-share dictionary exists.
 */
package com.ixtavan.panama.divide.nucleus.dict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Map;

import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public class KVDictManagerTest {

    @Test
    public void readsDictFromClasspath() throws Exception {
        try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext(KVDictManager.class)) {
            KVDictManager manager = ctx.getBean(KVDictManager.class);
            Map<String, String> dict = null;
            // The dictionary is not ready right after startup, so getDict is polled every 50 ms,
            // up to 100 times or about 5 s, until it is non-null.
            for (int i = 0; i < 100 && dict == null; i++) {
                Thread.sleep(50);
                dict = manager.getDict(KVDictName.COURSE_DEV_K_COURSENUMBER_V_RATIO);
            }
            assertEquals(2, dict.size());
            assertEquals("0.1", dict.get("9001"));
            assertNull(manager.getDict(KVDictName.STUDENT_SHARE_K_COURSENUMBER_V_RATIO));
        }
    }
}
