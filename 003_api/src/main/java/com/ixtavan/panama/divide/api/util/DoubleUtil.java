/*
 * Compares doubles within an absolute tolerance of 1e-6, so 0.1+0.2 equals 0.3.
 */
package com.ixtavan.panama.divide.api.util;

public class DoubleUtil {
    public static boolean equals(double a, double b) {
        if (Math.abs(a-b) < 0.000001) {
            return true;
        }
        return false;
    }
}
