/*
 * Extends log4j's pattern parser so that the conversion character T prints the id of the thread
 * running the layout. Every other character is passed to the base parser unchanged.
 */
package com.ixtavan.panama.message.center.api.util;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * 在 log4j 的格式里加上 %T: 当前线程的 ID
 */
public class ExtendPatternParser extends PatternParser {

    public ExtendPatternParser(String pattern) {
        super(pattern);
    }

    @Override
    protected void finalizeConverter(char c) {
        if (c == 'T') {
            // formattingInfo is the inherited state for the specifier being parsed, so width and
            // alignment such as %5T apply to the id.
            addConverter(new ThreadIdConverter(formattingInfo));
        } else {
            super.finalizeConverter(c);
        }
    }

    private static class ThreadIdConverter extends PatternConverter {

        ThreadIdConverter(FormattingInfo formattingInfo) {
            super(formattingInfo);
        }

        @Override
        protected String convert(LoggingEvent event) {
            // Reads the thread that runs the layout rather than any value stored in the event, and
            // the event argument is unused.
            return String.valueOf(Thread.currentThread().getId());
        }
    }
}
