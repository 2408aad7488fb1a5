/*
 * Declares one operation that renders a string into a ZXing BitMatrix for a given format, size and
 * hint map, throwing WriterException on failure.
 */
package app.barcode;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;

import java.util.Map;

/**
 * Interface describing custom Barcode encoding.
 */
public interface BarcodeEncoder {
    BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException;
}
