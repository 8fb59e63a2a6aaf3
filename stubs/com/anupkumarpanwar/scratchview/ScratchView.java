// Stand-in for the ScratchView library (JitPack only): a grey overlay that a drag scratches away.
package com.anupkumarpanwar.scratchview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Each touch clears a circle (radius: larger side / 10) from the grey layer and marks its cell in
 * a 10×10 grid; m = marked/100, and the reveal listener runs on the touch lifting m from below
 * 0.5, e.g. the 50th cell.
 */
public class ScratchView extends View {
    private static final int GRID = 10;
    /** overlay bitmap, the layer canvas draws on, bitmap paint, scratched fraction 0..1 */
    public Bitmap a;
    public Canvas e;
    public Paint h = new Paint();
    public float m;
    private Bitmap layer;
    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] cells = new boolean[GRID * GRID];
    private Runnable revealListener;

    public ScratchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        onSizeChanged(1, 1, 0, 0);
    }

    /** Called once when a drag has scratched enough. */
    public void setRevealListener(Runnable listener) {
        revealListener = listener;
    }

    /** Scratched enough (half of the card). */
    public boolean d() {
        return m >= 0.5f;
    }

    /** Clears the layer and the scratch record. */
    public void b() {
        e.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        java.util.Arrays.fill(cells, false);
    }

    @Override
    protected void onSizeChanged(int w, int hh, int oldw, int oldh) {
        a = Bitmap.createBitmap(w, hh, Bitmap.Config.ARGB_8888);
        a.eraseColor(Color.GRAY);
        layer = Bitmap.createBitmap(w, hh, Bitmap.Config.ARGB_8888);
        e = new Canvas(layer);
        e.drawBitmap(a, 0, 0, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawBitmap(layer, 0, 0, h);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        float r = Math.max(getWidth(), getHeight()) / (float) GRID;
        e.drawCircle(x, y, r, eraser);
        int cx = (int) (x * GRID / Math.max(getWidth(), 1)), cy = (int) (y * GRID / Math.max(getHeight(), 1));
        if (cx >= 0 && cx < GRID && cy >= 0 && cy < GRID) cells[cy * GRID + cx] = true;
        boolean was = d();
        int n = 0;
        for (boolean c : cells) if (c) n++;
        m = n / (float) cells.length;
        invalidate();
        if (!was && d() && revealListener != null) revealListener.run();
        return true;
    }
}
