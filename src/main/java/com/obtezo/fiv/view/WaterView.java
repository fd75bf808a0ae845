/*
 * Animates a two-layer scrolling wave that fills the view up to a level set by setCurrentRatio. A
 * Handler posts a message every refresh ms that calls invalidate. Each onDraw eases currentY
 * toward the target level, builds both wave paths shifted left by distance and fills them, either
 * directly or through an offscreen bitmap when the background could be rendered to one. onMeasure
 * sets the size and resets the level to the bottom; attach and detach restart and stop the message
 * loop.
 */
package com.obtezo.fiv.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class WaterView extends View {

    private Paint waterPaint;
    private Paint waterPaint1;
    private Paint bgPaint;
    private Paint textPaint;
    private Path mPath;
    private Path mPath2;
    private int width;
    private int height;
    /**
     * Both colours carry an alpha byte, so the first-drawn layer shows through the second where
     * they overlap.
     */
    private int colorDown = Color.parseColor("#ab25498D");
    private int colorUp = Color.parseColor("#c385C7FF");
    private int maxProgress = 100;
    private int currentProgress = 80;

    /**
     * mWaveHeight is how far the quad control points sit above and below the level; one crest plus
     * one trough spans 4 * mWaveWidth.
     */
    private int mWaveHeight = 60;
    private int mWaveWidth = 130;
    private int mWaveSpeed = 20;
    private float distance = 0f;
    private static final int INVALIDATE = 100;
    private int refresh = 10;

    public WaterView(Context context) {
        this(context, null);
    }

    public WaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * ratio is read against maxProgress; the level then moves there over later frames rather than
     * jumping.
     */
    public void setCurrentRatio(int ratio) {
        this.currentProgress = ratio;
        invalidate();
    }


    private float currentY;

    private void init() {
        mPath = new Path();
        mPath2 = new Path();
        waterPaint = new Paint();
        waterPaint.setColor(colorDown);
        waterPaint.setStyle(Paint.Style.FILL);
        waterPaint.setStrokeWidth(10);

        waterPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        waterPaint1.setStyle(Paint.Style.FILL);
        waterPaint1.setColor(colorUp);
        waterPaint1.setStrokeWidth(10);

        bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bgPaint.setColor(Color.YELLOW);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(10);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setStrokeWidth(2);
        textPaint.setTextSize(dip2px(getContext(), 40));
        textPaint.setTextAlign(Paint.Align.CENTER);

        // super(...) has already applied the XML attributes, so getBackground returns any
        // background set there. The handler already exists because field initialisers run before
        // the rest of the constructor body.
        bgBitmap = getBitmapToDrawable(getBackground());
        // The redraw loop starts here and reschedules itself every refresh ms until the view is
        // detached from its window.
        handler.sendEmptyMessageDelayed(INVALIDATE, 50);
    }

    private Bitmap bgBitmap;
    private Bitmap newBitmap;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // When bgBitmap is set, each frame goes into a new width by height bitmap, and
        // createBitmap throws if either size is zero.
        if (bgBitmap != null) {
            drawToBitmap();
            canvas.drawBitmap(newBitmap, 0, 0, null);
        } else {
            drawWater(canvas);
        }
    }

    private void drawToBitmap() {
        newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas1 = new Canvas(newBitmap);
        drawWater(canvas1);
    }

    private void drawWater(Canvas canvas) {

        // Integer arithmetic gives the target top of the water: height 500 at progress 80 gives
        // 500 * 20 / 100 = 100.
        float y = height * (maxProgress - currentProgress) / maxProgress;
        if (currentY > y) {
            // Moves a tenth of the remaining gap each frame, so from 500 toward 100 the level goes
            // 460, 424, 391.6 and slows near the target.
            currentY -= (currentY - y) / 10.0f;
        } else {
            // A level above y (the ratio went down) falls 10 dp a frame, then eases back to y.
            currentY += dip2px(getContext(), 10);
        }

        mPath.reset();
        mPath.moveTo((0 - distance), currentY);
        mPath2.reset();
        mPath2.moveTo((0 - distance), currentY);

        // Only whole units count: width 1080 with mWaveWidth 130 gives 8, and each pass spans 4
        // units, so the paths reach 4160 px, well past the left shift of at most 4 units.
        int count = width / mWaveWidth;

        // 每次循环画一个完整波长：一个波峰加一个波谷
        for (int i = 0, j = 0; i < count; i++, j += 4) {
            mPath.quadTo(mWaveWidth * (j + 1) - distance, currentY - mWaveHeight, mWaveWidth * (j + 2) - distance, currentY);
            mPath.quadTo(mWaveWidth * (j + 3) - distance, currentY + mWaveHeight, mWaveWidth * (j + 4) - distance, currentY);

            // The second layer puts each crest one unit earlier, a quarter-wavelength offset from
            // the first layer.
            mPath2.quadTo(mWaveWidth * (j + 0) - distance, currentY - mWaveHeight, mWaveWidth * (j + 1) - distance, currentY);
            mPath2.quadTo(mWaveWidth * (j + 2) - distance, currentY + mWaveHeight, mWaveWidth * (j + 3) - distance, currentY);
        }

        // Integer division: 130 / 20 shifts both waves 6 px left per frame, and a speed above
        // mWaveWidth would give 0.
        distance += (mWaveWidth / mWaveSpeed);

        // The pattern repeats every 4 * mWaveWidth, so wrapping here keeps the shape continuous
        // while the offset stays bounded.
        distance %= (4 * mWaveWidth);

        // The far end of the wave is joined to the bottom-right and bottom-left corners, and close
        // returns to the start at x = -distance.
        mPath.lineTo(width, height);
        mPath.lineTo(0, height);
        mPath.close();

        // The second layer's bottom corners lie one unit outside each side, so its closing edges
        // fall outside the view.
        mPath2.lineTo(width + mWaveWidth, height);
        mPath2.lineTo(-mWaveWidth, height);
        mPath2.close();

        // mPath is filled first, so mPath2 is painted over it.
        canvas.drawPath(mPath, waterPaint);
        canvas.drawPath(mPath2, waterPaint1);

    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Resetting to the bottom makes the water rise again from empty after every measure pass.
        currentY = height;
    }

    /**
     * Bound to the looper of the thread that builds the view; each message invalidates and queues
     * the next, so redraws go on until removeMessages clears them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            invalidate();
            sendEmptyMessageDelayed(INVALIDATE, refresh);
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The check stops a reattach from starting a second loop, which would double the redraw
        // rate.
        if (!handler.hasMessages(INVALIDATE)) {
            handler.sendEmptyMessageDelayed(INVALIDATE, refresh);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeMessages(INVALIDATE);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Renders at the drawable's intrinsic size. A drawable without one, such as a ColorDrawable
     * reporting -1, makes createBitmap throw, and the null result sends onDraw to direct drawing.
     */
    private Bitmap getBitmapToDrawable(Drawable drawable) {
        if (drawable == null)
            return null;
        try {
            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception e) {
            return null;
        }
    }

}
