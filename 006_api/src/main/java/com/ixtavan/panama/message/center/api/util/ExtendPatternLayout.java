/*
 * Log4j pattern layout that behaves like PatternLayout except that patterns are parsed by
 * ExtendPatternParser instead of the default parser.
 */
package com.ixtavan.panama.message.center.api.util;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.helpers.PatternParser;

public class ExtendPatternLayout extends PatternLayout {

    public ExtendPatternLayout(String pattern) {
        super(pattern);
    }

    public ExtendPatternLayout() {
        super();
    }

    @Override
    protected PatternParser createPatternParser(String pattern) {
        return new ExtendPatternParser(pattern);
    }
}
