/*
 * Stand-in for com.ixtavan.admanager.constant.MIMEType of the maker's ad manager (not to be had):
 * the file extension of a stored file's MIME type.
 */
package com.ixtavan.admanager.constant;

public enum MIMEType {
    JPEG("image/jpeg", "jpg"), PNG("image/png", "png"), GIF("image/gif", "gif"), BMP("image/bmp", "bmp"),
    WEBP("image/webp", "webp");

    private final String type;

    private final String extension;

    MIMEType(String type, String extension) {
        this.type = type;
        this.extension = extension;
    }

    public static String getExtensionByType(String type) {
        for (MIMEType mimeType : values()) {
            if (mimeType.type.equalsIgnoreCase(type)) {
                return mimeType.extension;
            }
        }
        return null;
    }

    public static String getExtension(String type) {
        return getExtensionByType(type);
    }
}
