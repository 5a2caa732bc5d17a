/*
 * Declares a class with no fields or methods, so it holds no data.
 */
package com.ixtavan.panama.facade.common;

public class ChannelBasicInfo {
}
