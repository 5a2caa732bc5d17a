/*
 * Empty marker type that lets MessageServer accept any channel's recipient object.
 */
package com.ixtavan.panama.message.center.api.destination;

public interface Destination {
    // 标记destination
}
