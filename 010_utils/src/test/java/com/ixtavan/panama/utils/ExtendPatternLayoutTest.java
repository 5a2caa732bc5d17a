/*
 * Checks that ExtendPatternLayout's %T conversion prints the current thread's numeric id, next to
 * the ordinary log4j %p level and %m message.
 */
package com.ixtavan.panama.utils;

import static org.junit.Assert.assertEquals;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class ExtendPatternLayoutTest {

    @Test
    public void printsThreadId() {
        LoggingEvent event = new LoggingEvent(Logger.class.getName(), Logger.getLogger("t"), Level.INFO, "hello", null);
        assertEquals("[" + Thread.currentThread().getId() + "] INFO hello",
                new ExtendPatternLayout("[%T] %p %m").format(event));
    }
}
