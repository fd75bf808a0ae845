/*
 * Draws two percentage series as smooth curves in the lower half of the view. Each setter stores
 * its list and requests a redraw. onDraw maps the values to control points in listsDown or
 * listsUp, samples one Bézier curve per series with the recursive de Casteljau evaluation and
 * strokes it. The two series are independent, and an empty list skips its curve.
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
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WaterView2Line extends View {

    private Paint paintDown;
    private Paint paintUp;
    private Path pathDown;
    private Path pathUp;
    private int width;
    private int height;
    private int colorDown = Color.parseColor("#67222E");
    private int colorUp = Color.parseColor("#F5C61E");
    /**
     * 100 maps to the middle of the view and 0 to its bottom; values outside 0 to 100 land above
     * the middle or below the bottom.
     */
    private List<Integer> pointsDown = new ArrayList<>();
    private List<Integer> pointsUp = new ArrayList<>();

    ArrayList<PointF> listsDown = new ArrayList<>();
    ArrayList<PointF> listsUp = new ArrayList<>();

    public WaterView2Line(Context context) {
        this(context, null);
    }

    public WaterView2Line(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaterView2Line(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Keeps the caller's list, not a copy; a null list throws on the next draw.
     */
    public void setPointsDown(List<Integer> pointsDown) {
        this.pointsDown = pointsDown;
        invalidate();
    }

    public void setPointsUp(List<Integer> pointsUp) {
        this.pointsUp = pointsUp;
        invalidate();
    }


    private void init() {
        pathDown = new Path();
        paintDown = new Paint();
        paintDown.setColor(colorDown);
        // STROKE draws the curves as lines, 5 px for the lower series and 10 px for the upper.
        paintDown.setStyle(Paint.Style.STROKE);
        paintDown.setStrokeWidth(5);

        pathUp = new Path();
        paintUp = new Paint();
        paintUp.setColor(colorUp);
        paintUp.setStyle(Paint.Style.STROKE);
        paintUp.setStrokeWidth(10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawWater(canvas);
    }

    private void drawWater(Canvas canvas) {
        listsDown.clear();
        listsUp.clear();
        pathDown.reset();
        pathUp.reset();
        for (int i = 0; i < pointsDown.size(); i++) {
            PointF pointF = new PointF();
            // With height 100, value 80 gives (1 - 0.8) * 100 = 20, plotted at 120.
            float y = 1 - (pointsDown.get(i) * 1f / 100f);
            y = y * height;
            // The first and last values are also pinned at x = 0 and x = width, so n values give n
            // + 2 control points and the curve spans the full width. A single value yields three
            // points at one height, a flat line.
            if (i == 0) {
                pathDown.moveTo(0, height + y);
                listsDown.add(new PointF(0, height + y));
            }

            // The int division truncates x: width 300 with three values gives 0, 100, 200.
            pointF.set(width * i / pointsDown.size(), height + y);
            listsDown.add(pointF);
            if (i == pointsDown.size() - 1) {
                listsDown.add(new PointF(width, height + y));
            }
        }

        if (pointsDown.size() > 0) {
            // The builder resets the path, so the moveTo above is discarded and only the sampled
            // curve is stroked.
            buildBezierPointsDown();
            canvas.drawPath(pathDown, paintDown);
        }

        for (int i = 0; i < pointsUp.size(); i++) {
            PointF pointF = new PointF();
            float y = 1 - (pointsUp.get(i) * 1f / 100f);
            y = y * height;

            if (i == 0) {
                pathUp.moveTo(0, height + y);
                listsUp.add(new PointF(0, height + y));
            }

            pointF.set(width * i / pointsUp.size(), height + y);
            listsUp.add(pointF);
            if (i == pointsUp.size() - 1) {
                listsUp.add(new PointF(width, height + y));
            }
        }


        if (pointsUp.size() > 0) {
            buildBezierPointsUp();
            canvas.drawPath(pathUp, paintUp);
        }

    }

    private ArrayList<PointF> buildBezierPointsDown() {
        pathDown.reset();
        ArrayList<PointF> tl = new ArrayList<>();
        int size = listsDown.size() - 1;
        // A Bézier curve passes only through its first and last control points, so interior values
        // pull the curve without being hit exactly; the samples are joined by straight segments.
        for (float i = 0; i <= 1; i += 0.001f) {
            //阶数为点个数-1，从下标为0的点开始递归
            float x = deCastelJau(listsDown, size, 0, i, true);
            float y = deCastelJau(listsDown, size, 0, i, false);
            PointF p = new PointF(x, y);
            tl.add(p);
            // The first sample starts the path and each later one adds a segment.
            if (tl.size() == 1) {
                pathDown.moveTo(tl.get(0).x, tl.get(0).y);
            } else {
                pathDown.lineTo(p.x, p.y);
            }
        }
        // The sampled points are returned as well as written into pathDown.
        return tl;
    }

    /**
     * Same steps as buildBezierPointsDown, applied to listsUp and pathUp.
     */
    private ArrayList<PointF> buildBezierPointsUp() {
        pathUp.reset();
        ArrayList<PointF> tl = new ArrayList<>();
        int size = listsUp.size() - 1;
        for (float i = 0; i <= 1; i += 0.001f) {
            //阶数为点个数-1，从下标为0的点开始递归
            float x = deCastelJau(listsUp, size, 0, i, true);
            float y = deCastelJau(listsUp, size, 0, i, false);
            PointF p = new PointF(x, y);
            tl.add(p);
            if (tl.size() == 1) {
                pathUp.moveTo(tl.get(0).x, tl.get(0).y);
            } else {
                pathUp.lineTo(p.x, p.y);
            }
        }
        return tl;
    }


    /**
     * 德卡斯特里奥算法，递归求贝塞尔曲线在时间t时的坐标。
     *
     * @param list 控制点
     * @param i 时间t时分割线的个数的下标。
     * @param j 座位编号，或者点的编号
     * @param t 时间t，范围 0 <= t <= 1
     * @param b true:只返回答案的x值;
     *          false:只返回结果的y值
     * @return 返回曲线上该点的x或y值
     */
    private float deCastelJau(List<PointF> list, int i, int j, float t, boolean b) {
        // A call of degree i makes 2^(i-1) interpolations. Ten values give 12 control points and
        // degree 11, so 1024 per coordinate and about two million per curve on each draw. i must
        // be at least 1 and j + i a valid index.
        if (i == 1) {
            if (b) {
                return list.get(j).x * (1 - t) + list.get(j + 1).x * t;
            } else {
                return list.get(j).y * (1 - t) + list.get(j + 1).y * t;
            }
        }
        return deCastelJau(list, i - 1, j, t, b) * (1 - t) + deCastelJau(list, i - 1, j + 1, t, b) * t;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        // Half the measured height is stored; the mapping adds it back, placing both curves in the
        // lower half.
        height = (int) (MeasureSpec.getSize(heightMeasureSpec) * 0.5);


    }

    /**
     * Strokes pathDown when arg1 is 1 and pathUp otherwise, onto the Canvas carried in obj.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Canvas canvas = (Canvas) msg.obj;
            if (msg.arg1 == 1) {
                canvas.drawPath(pathDown, paintDown);
            } else {
                canvas.drawPath(pathUp, paintUp);
            }

        }
    };

    public static int dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }


}
