// Stand-in for zxing-android-embedded's com.journeyapps.barcodescanner.ViewfinderView (see
// BarcodeView for why the library's own classes can't be used). It darkens the view outside the
// framing rectangle and marks the points where the decoder saw part of a code. The field the app
// reads keeps the name R8 gave it: j0, the possible result points.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.client.android.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultPoint;

public class ViewfinderView extends View {
    /** Most points kept between two draws. */
    public static final int MAX_RESULT_POINTS = 20;

    /** Points where the decoder saw part of a code since the last draw, in preview coordinates. */
    public List<ResultPoint> j0 = new ArrayList<>(5);

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final int maskColor;
    protected final int laserColor;
    protected final int resultPointColor;
    protected BarcodeView cameraPreview;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.zxing_finder);
        maskColor = attributes.getColor(R.styleable.zxing_finder_zxing_viewfinder_mask, getResources().getColor(R.color.zxing_viewfinder_mask, null));
        laserColor = attributes.getColor(R.styleable.zxing_finder_zxing_viewfinder_laser, getResources().getColor(R.color.zxing_viewfinder_laser, null));
        resultPointColor = attributes.getColor(R.styleable.zxing_finder_zxing_possible_result_points,
                getResources().getColor(R.color.zxing_possible_result_points, null));
        attributes.recycle();
    }

    /** The preview whose framing rectangle this view marks. */
    public void setCameraPreview(BarcodeView view) {
        cameraPreview = view;
    }

    /** Keeps a point to mark, while fewer than MAX_RESULT_POINTS wait. */
    public void addPossibleResultPoint(ResultPoint point) {
        if (j0.size() < MAX_RESULT_POINTS) {
            j0.add(point);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cameraPreview == null || cameraPreview.t0 == null || cameraPreview.u0 == null) {
            return;
        }
        Rect frame = cameraPreview.t0;
        Rect previewFrame = cameraPreview.u0;
        int width = getWidth();
        int height = getHeight();
        // The mask: everything outside the framing rectangle.
        paint.setColor(maskColor);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        paint.setColor(laserColor);
        int middle = frame.height() / 2 + frame.top;
        canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
        // Points come in preview-frame coordinates: scale them into the framing rectangle.
        float scaleX = frame.width() / (float) Math.max(1, previewFrame.width());
        float scaleY = frame.height() / (float) Math.max(1, previewFrame.height());
        paint.setColor(resultPointColor);
        for (ResultPoint point : j0) {
            canvas.drawCircle(frame.left + (point.x - previewFrame.left) * scaleX, frame.top + (point.y - previewFrame.top) * scaleY, 6.0f, paint);
        }
        j0 = new ArrayList<>(5);
    }
}
