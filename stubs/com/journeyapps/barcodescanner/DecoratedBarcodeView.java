// Stand-in for zxing-android-embedded's com.journeyapps.barcodescanner.DecoratedBarcodeView (see
// BarcodeView for why the library's own classes can't be used): the library's
// zxing_barcode_scanner layout, a BarcodeView with a ViewfinderView and a status text over it. The
// field the app reads keeps the name R8 gave it: e0, the viewfinder.
package com.journeyapps.barcodescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.zxing.client.android.R;

public class DecoratedBarcodeView extends FrameLayout {
    /** The view that marks the framing rectangle and the possible result points. */
    public ViewfinderView e0;
    protected BarcodeView barcodeView;
    protected TextView statusView;

    public DecoratedBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.zxing_view);
        int layout = attributes.getResourceId(R.styleable.zxing_view_zxing_scanner_layout, R.layout.zxing_barcode_scanner);
        attributes.recycle();
        LayoutInflater.from(context).inflate(layout, this, true);
        barcodeView = findViewById(R.id.zxing_barcode_surface);
        if (barcodeView == null) {
            throw new IllegalArgumentException("There is no a com.journeyapps.barcodescanner.BarcodeView on provided layout with the id \"zxing_barcode_surface\".");
        }
        e0 = findViewById(R.id.zxing_viewfinder_view);
        if (e0 == null) {
            throw new IllegalArgumentException("There is no a com.journeyapps.barcodescanner.ViewfinderView on provided layout with the id \"zxing_viewfinder_view\".");
        }
        barcodeView.setViewfinder(e0);
        statusView = findViewById(R.id.zxing_status_view);
    }

    public BarcodeView getBarcodeView() {
        return barcodeView;
    }

    public TextView getStatusView() {
        return statusView;
    }

    /** Shows text under the viewfinder. */
    public void setStatusText(String text) {
        if (statusView != null) {
            statusView.setText(text);
        }
    }

    public void decodeSingle(BarcodeCallback callback) {
        barcodeView.decodeSingle(callback);
    }

    public void resume() {
        barcodeView.resume();
    }

    public void pause() {
        barcodeView.pause();
    }
}
