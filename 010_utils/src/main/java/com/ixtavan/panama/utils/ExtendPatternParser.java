/*
 * Adds a %T conversion to log4j patterns that prints the numeric id of the thread doing the
 * formatting. All other pattern characters go to the base parser as before.
 */
package com.ixtavan.panama.utils;

import org.apache.log4j.helpers.FormattingInfo;
import org.apache.log4j.helpers.PatternConverter;
import org.apache.log4j.helpers.PatternParser;
import org.apache.log4j.spi.LoggingEvent;

/**
 * 扩展 log4j 的 PatternParser：%T 输出当前线程id
 */
public class ExtendPatternParser extends PatternParser {

    public ExtendPatternParser(String pattern) {
        super(pattern);
    }

    @Override
    protected void finalizeConverter(char c) {
        if (c == 'T') {
            // The inherited formattingInfo carries this specifier's width and alignment, so %-6T
            // pads the id like any other field.
            addConverter(new ThreadIdPatternConverter(formattingInfo));
        } else {
            super.finalizeConverter(c);
        }
    }

    private static class ThreadIdPatternConverter extends PatternConverter {

        ThreadIdPatternConverter(FormattingInfo formattingInfo) {
            super(formattingInfo);
        }

        @Override
        protected String convert(LoggingEvent event) {
            // Uses the thread executing convert and ignores the event, so the output depends on
            // which thread formats the line.
            return String.valueOf(Thread.currentThread().getId());
        }
    }
}
