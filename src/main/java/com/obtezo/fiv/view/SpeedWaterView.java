/*
 * Draws a filled area chart from a list of percentages in the lower half of the view. setPoints
 * stores the list and requests a redraw. onDraw then maps each value to a vertex in lists and
 * fills the outline under those vertices with waterPaint. onMeasure must run before drawing,
 * because the mapping uses the width and the halved height it stores.
 */
package com.obtezo.fiv.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SpeedWaterView extends View {

    private Paint waterPaint;
    private Path mPath;
    private int width;
    private int height;
    private int colorDown = Color.parseColor("#67222E");
    private List<Integer> points = new ArrayList<>();
    ArrayList<PointF> lists = new ArrayList<>();

    public SpeedWaterView(Context context) {
        this(context, null);
    }

    public SpeedWaterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setColorStatus(boolean colorStatus) {
        if(colorStatus) {
            colorDown = Color.parseColor("#ffffff");
        } else {
            colorDown = Color.parseColor("#ffffff");
        }
        waterPaint.setColor(colorDown);
        this.invalidate();
    }

    public SpeedWaterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }



    /**
     * Keeps the caller's list rather than a copy, so later changes show on the next draw; a null
     * list throws at the log call.
     */
    public void setPoints(List<Integer> points) {
        Log.i("waterdev",points.size()+":::");
        this.points = points;
        invalidate();
    }


    private float currentY;

    private void init() {
        mPath = new Path();
        waterPaint = new Paint();
        waterPaint.setColor(colorDown);
        waterPaint.setStyle(Paint.Style.FILL);
        waterPaint.setStrokeWidth(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWater(canvas);
    }


    private void drawWater(Canvas canvas) {

        lists.clear();
        mPath.reset();

        for (int i = 0; i < points.size(); i++) {
            PointF pointF = new PointF();
            // A value v maps to y = (1 - v/100) * height and is plotted at height + y, so 100
            // lands mid-view and 0 at the bottom; with height 100, v = 80 gives 20, plotted at
            // 120.
            float y = 1 - (points.get(i) * 1f / 100f);
            y = y * height;

            // The first value is also placed at x = 0 and the last again at x = width, so the
            // outline spans the full width.
            if (i == 0) {
                mPath.moveTo(0, height + y);
                lists.add(new PointF(0, height + y));
            }

            // The int division truncates: width 300 with three values gives x = 0, 100, 200.
            pointF.set(width * i / points.size(), height + y);
            lists.add(pointF);
            if (i == points.size() - 1) {
                lists.add(new PointF(width, height + y));
            }
        }


        if (points.size() > 0) {
            for (int i = 0; i < lists.size(); i++) {
                mPath.lineTo(lists.get(i).x, lists.get(i).y);
            }
            // The closing vertices lie on x = width or x = 0 and enclose no area of their own, so
            // the fill is the region between the polyline and y = 2 * height.
            mPath.lineTo(width, height + lists.get(lists.size() - 1).y);

            mPath.lineTo(width, height * 2);
            mPath.lineTo(0, height * 2);
            mPath.lineTo(0, 0);

            mPath.close();
            canvas.drawPath(mPath, waterPaint);
        }
    }

    /**
     * 德卡斯特里奥算法，递归求贝塞尔曲线在时间t时的坐标。
     *
     * @param i 时间t时分割线的个数的下标。
     * @param j 座位编号，或者点的编号
     * @param t 时间t，范围 0 <= t <= 1
     * @param b true:只返回答案的x值;
     *          false:只返回结果的y值
     * @return 返回曲线上该点的x或y值
     */
    private float deCastelJau(int i, int j, float t, boolean b) {
        // Each level blends two results from the level below, so a call makes 2^(i-1) straight
        // interpolations over lists[j] to lists[j + i]; i must be at least 1, as 0 never reaches
        // this case. With x values 0, 100, 200, i = 2, j = 0 and t = 0.5, level 1 gives 50 and
        // 150, then 100.
        if (i == 1) {
            if (b) {
                return lists.get(j).x * (1 - t) + lists.get(j + 1).x * t;
            } else {
                return lists.get(j).y * (1 - t) + lists.get(j + 1).y * t;
            }
        }
        return deCastelJau(i - 1, j, t, b) * (1 - t) + deCastelJau(i - 1, j + 1, t, b) * t;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        // Only half the measured height is kept; drawing adds it back as an offset, which puts the
        // chart in the lower half.
        height = (int) (MeasureSpec.getSize(heightMeasureSpec) * 0.5);
        currentY = height;
    }

    /**
     * Draws mPath with waterPaint onto the Canvas carried in a message's obj; any other obj type
     * fails the cast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Canvas canvas = (Canvas) msg.obj;
            canvas.drawPath(mPath, waterPaint);
        }
    };

    /**
     * Rounds by adding 0.5 before truncating: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


}
