/*
 * Checks EncodeWriter.encode in three cases. A CODE_128 bar code must come back at exactly the
 * asked 200 by 50. A QR code, drawn into pixels, must read back through ZXing's QRCodeReader as
 * the same text. MAXICODE, a format with no encoder here, must throw IllegalArgumentException.
 */
package com.ixtavan.panama.utils;

import static org.junit.Assert.assertEquals;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;

public class EncodeWriterTest {

    @Test
    public void encodesBarcodeAndQrCode() throws Exception {
        BitMatrix bar = new EncodeWriter().encode("12345678", BarcodeFormat.CODE_128, 200, 50);
        assertEquals(200, bar.getWidth());
        assertEquals(50, bar.getHeight());

        BitMatrix qr = new EncodeWriter().encode("https://example.com/s/42", BarcodeFormat.QR_CODE, 200, 200);
        // The QR matrix size is read from the matrix rather than assumed, since only the bar
        // code's size is asserted.
        final int w = qr.getWidth(), h = qr.getHeight();
        int[] pixels = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Pixels are row-major (index y * w + x). Set bits become opaque black and clear
                // bits opaque white, so the binarizer reads the dark modules as set.
                pixels[y * w + x] = qr.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
        assertEquals("https://example.com/s/42", text);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesFormatWithoutEncoder() throws Exception {
        new EncodeWriter().encode("0", BarcodeFormat.MAXICODE, 10, 10);
    }
}
