// Stand-in for what a phone's camera sees when it is held up to a QR code: Robolectric's camera
// (ShadowCamera) has no sensor, so the launcher and the tests hand its preview callback the frames
// made here. Each frame shows the QR code of a text, made at run time with the real zxing encoder,
// white around it, in the NV21 format the camera previews in; an empty text gives a frame with no
// code. Nothing is decoded here: the scanner finds the code in the frame as in a picture.
package devices;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Arrays;

public final class QrCameraFrames {
    private QrCameraFrames() {
    }

    /**
     * An NV21 frame of width x height: the QR code of text in the middle, three quarters of the
     * shorter side wide, on white (neutral colour); a blank frame when text is null or empty.
     */
    public static byte[] frame(String text, int width, int height) {
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        if (text == null || text.isEmpty()) {
            return frame;
        }
        int side = Math.min(width, height) * 3 / 4;
        BitMatrix code;
        try {
            code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        } catch (WriterException e) {
            throw new IllegalArgumentException("No QR code holds this text", e);
        }
        int left = (width - code.getWidth()) / 2;
        int top = (height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(top + y) * width + left + x] = 0;
                }
            }
        }
        return frame;
    }
}
