/*
 * Implements zxing's Writer by passing every encode call to a new QRCodeWriter, so the output is a
 * QR code bit matrix.
 */
package com.ixtavan.panama.utils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * 二维码生成，交给 zxing 的 QRCodeWriter
 */
public final class UmQrCodeWriter implements Writer {

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height)
			throws WriterException {
		// Passes null hints, so the delegate uses its default settings.
		return this.encode(contents, format, width, height, null);
	}

	@Override
	public BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
			Map<EncodeHintType, ?> hints) throws WriterException {
		// A new delegate is made per call, and QRCodeWriter throws for any format other than
		// QR_CODE.
		return new QRCodeWriter().encode(contents, format, width, height, hints);
	}
}
