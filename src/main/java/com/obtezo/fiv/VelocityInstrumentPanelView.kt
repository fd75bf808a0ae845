/*
 * Draws a speed-gauge dial. It has two 250-degree outline arcs starting at 145 degrees, tick marks
 * rotated about the centre, a thick progress arc filled with a sweep gradient up to the current
 * percent, and centred number and unit text. Styled attributes set the arc colours and tick count
 * at construction. onMeasure fixes the size, using 200dp for any dimension that is not exact, and
 * rebuilds the gradient around the centre. setPercent stores a value and invalidates; numText and
 * unitText are read on the next draw and do not redraw by themselves.
 */
package com.obtezo.fiv

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.obtezo.fiv.util.PxUtils

class VelocityInstrumentPanelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : View(context, attrs, defStyleAttr) {

    private lateinit var sweepGradient: SweepGradient
    private var widthScreen: Int = 0
    private var mRectWidth: Int = 0
    private var mRectHeight: Int = 0
    private var heightScreen: Int = 0
    private var mTickWidth = 20f
    /**
     * Not clamped here: 60 gives a 150-degree filled sweep, and 120 would give 300 filled and -50
     * remaining.
     */
    private var mPercent: Int = 0
    var numText: String = ""
    var unitText: String = ""
    private var mTextColor = 0
    /**
     * Read only when onMeasure builds the gradient, so a change shows after the next measure pass.
     */
    var colors = intArrayOf(Color.parseColor("#7C37F4"), Color.parseColor("#04BCFF"), Color.parseColor("#7C37F4"))
    private var bigArcColor = 0
    private var smallArcColor = 0
    private var mTickCount = 0
    private var mTextSize = 0
    private var progressArcWidth = 0
    private var pointer_bg: Bitmap
    private var pointer: Bitmap

    init {

        val array = context.obtainStyledAttributes(attrs, R.styleable.PanelView, defStyleAttr, 0)
        bigArcColor = array.getColor(R.styleable.PanelView_panelBigArcColor, ContextCompat.getColor(context, R.color.panel_view_border))
        smallArcColor = array.getColor(R.styleable.PanelView_panelSmallArcColor, ContextCompat.getColor(context, R.color.panel_view_border))
        // Defaults to 8, which gives 31.25 degrees between ticks in onDraw.
        mTickCount = array.getInt(R.styleable.PanelView_panelTikeCount, 8)
        mTextSize = array.getDimensionPixelSize(R.styleable.PanelView_panelTextSize, PxUtils.spToPx(18, context))
        // A missing attribute leaves the centre text empty.
        numText = array.getString(R.styleable.PanelView_panelNumText) ?: ""
        progressArcWidth = array.getDimensionPixelSize(R.styleable.PanelView_panelArcWidth, PxUtils.dpToPx(5, context))
        array.recycle()
        pointer_bg = BitmapFactory.decodeResource(resources, R.mipmap.pointer_bg)
        pointer = BitmapFactory.decodeResource(resources, R.mipmap.pointer)

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        widthScreen = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        heightScreen = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // AT_MOST and UNSPECIFIED both fall back to 200dp, and the size the parent passed is
        // ignored.
        if (widthMode != MeasureSpec.EXACTLY) {
            widthScreen = PxUtils.dpToPx(200, context)
        }
        if (heightMode != MeasureSpec.EXACTLY) {
            heightScreen = PxUtils.dpToPx(200, context)
        }

        setMeasuredDimension(widthScreen, heightScreen)

        // Needs the measured size, so it is built here. With null positions the three colours sit
        // at 0, 180 and 360 degrees, and the matching first and last colours meet without a seam.
        sweepGradient = SweepGradient(
                (widthScreen / 2).toFloat(), (heightScreen / 2).toFloat(), colors, null)
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)


        val p = Paint()
        p.strokeWidth = 3f
        p.isAntiAlias = true

        // 仪表盘最外圆
        p.style = Paint.Style.STROKE
        p.color = bigArcColor
        // The 3px inset covers the stroke's outer half. 145 plus 250 ends at 395, which is 35
        // degrees, leaving a 110-degree gap centred straight down.
        canvas.drawArc(RectF(3f, 3f, widthScreen.toFloat() - 3, heightScreen.toFloat() - 3), 145f, 250f, false, p)
        // 仪表盘内圆
        val paddingInternal = PxUtils.dpToPx(30, context)
        canvas.drawArc(RectF(
                paddingInternal.toFloat() + 3f,
                paddingInternal.toFloat() + 3f,
                widthScreen - 3f - paddingInternal,
                heightScreen - 3f - paddingInternal),
                145f, 250f, false, p)

        // 画刻度线

        p.color = smallArcColor
        p.strokeWidth = 3f
        // 刻度线开始y坐标。从这里往下为刻度线
        val tickLineStartY = PxUtils.dpToPx(50, context).toFloat()
        // 从上往下画线
        canvas.drawLine((widthScreen / 2).toFloat(), tickLineStartY, (widthScreen / 2).toFloat(), tickLineStartY + mTickWidth, p)
        // 每个刻度之间的角度
        val degree = 250f / mTickCount
        // 下面刻度个数
        val w = mTickCount / 2
        // 画下边的刻度
        for (i in 0 until w) {
            // Rotations add up on the canvas, so tick i sits (i+1)*degree clockwise of the top.
            canvas.rotate(degree, (widthScreen / 2).toFloat(), (heightScreen / 2).toFloat())
            // With an even count this last tick lands on the arc's end, for example 4 × 31.25 =
            // 125 degrees. It is drawn thicker and from y=0 so it reaches the outer edge.
            if (i == mTickCount / 2 - 1) {
                p.strokeWidth = 8f
                canvas.drawLine((widthScreen / 2).toFloat(), 0f, (widthScreen / 2).toFloat(), tickLineStartY + mTickWidth, p)
            } else {
                p.strokeWidth = 3f
                canvas.drawLine((widthScreen / 2).toFloat(), tickLineStartY, (widthScreen / 2).toFloat(), tickLineStartY + mTickWidth, p)
            }
        }
        // 旋转到顶点的位置，再往上画小刻度
        canvas.rotate(-degree * mTickCount / 2, (widthScreen / 2).toFloat(), (heightScreen / 2).toFloat())
        for (i in 0 until w) {
            // 画上边的刻度
            canvas.rotate(-degree, (widthScreen / 2).toFloat(), (heightScreen / 2).toFloat())
            if (i == mTickCount / 2 - 1) {
                p.strokeWidth = 8f
                canvas.drawLine((widthScreen / 2).toFloat(), 0f, (widthScreen / 2).toFloat(), tickLineStartY + mTickWidth, p)
            } else {
                p.strokeWidth = 3f
                canvas.drawLine((widthScreen / 2).toFloat(), tickLineStartY, (widthScreen / 2).toFloat(), tickLineStartY + mTickWidth, p)
            }
        }
        // 转回初始位置
        p.strokeWidth = 3f
        // For an even tick count the four rotations net to zero, so the arcs and text below draw
        // in unrotated view coordinates.
        canvas.rotate(degree * mTickCount / 2, (widthScreen / 2).toFloat(), (heightScreen / 2).toFloat())

        // 画进度弧
        p.strokeWidth = paddingInternal.toFloat()
        // 进度弧所在的矩形
        val rectF = RectF((paddingInternal / 2 + 3).toFloat(), (paddingInternal / 2 + 3).toFloat(), (widthScreen - 3 - paddingInternal / 2).toFloat(), (heightScreen - 3 - paddingInternal / 2).toFloat())

        // Example: mPercent 60 gives p1 0.6, so sweep1 is 150 filled degrees and sweep2 is 100
        // unfilled degrees.
        val p1 = mPercent / 100f

        val sweep1 = 250 * p1
        val sweep2 = 250 - sweep1

        if (p1 == 0f) {
            p.color = Color.WHITE
        }
        p.shader = sweepGradient
        canvas.drawArc(rectF, 145f, sweep1, false, p)
        // Cleared so the unfilled remainder uses a flat colour.
        p.shader = null
        // 画未划过的角度
        p.color = Color.parseColor("#181838")
        // Starts where the filled arc stops, and sweep1 plus sweep2 is always 250.
        canvas.drawArc(rectF, 145f + sweep1, sweep2, false, p)


        // Reuses the same Paint; drawSpeedText switches it to fill style and text settings.
        drawSpeedText(p, canvas)
    }

    private fun drawSpeedText(p: Paint, canvas: Canvas) {
        // 画速度文字
        val textTopY = (heightScreen - PxUtils.dpToPx(174, context)).toFloat()
        p.textAlign = Paint.Align.CENTER
        p.style = Paint.Style.FILL
        p.textSize = PxUtils.spToPx(30, context).toFloat()
        mTextColor = Color.WHITE
        p.color = Color.WHITE
        val width = p.measureText(numText)
        val rectF = RectF((widthScreen - width) / 2, textTopY, (widthScreen + width) / 2, textTopY + PxUtils.dpToPx(30, context))
        val fontMetrics = p.fontMetrics
        val top = fontMetrics.top
        val bottom = fontMetrics.bottom
        // Subtracting the mean of top (negative) and bottom centres the glyphs on the box.
        // Example: top -30, bottom 8 and centreY 50 give a baseline of 50 + 15 - 4 = 61.
        val baseLineY = rectF.centerY() - top / 2 - bottom / 2

        canvas.drawText(numText, rectF.centerX(), baseLineY, p)

        // Measured at the 30sp number size. Only the box's centre x is used, and that is
        // widthScreen/2 whatever the width.
        val unitTextWidth = p.measureText(unitText)
        p.textSize = PxUtils.spToPx(18, context).toFloat()
        // The unit box starts 36dp below the number box's top, which is 6dp under its 30dp bottom,
        // and is 22dp tall.
        val unitRectF = RectF((widthScreen - unitTextWidth) / 2, textTopY + PxUtils.dpToPx(36, context), (widthScreen + unitTextWidth) / 2, textTopY + PxUtils.dpToPx(36, context) + PxUtils.dpToPx(22, context))
        val unitFontMetrics = p.fontMetrics
        val unitTop = unitFontMetrics.top
        val unitBottom = unitFontMetrics.bottom
        val unitBaseLineY = unitRectF.centerY() - unitTop / 2 - unitBottom / 2


        canvas.drawText(unitText, unitRectF.centerX(), unitBaseLineY, p)
    }

    /**
     * onDraw turns this value into the arc sweep on the next frame.
     */
    fun setPercent(percent: Int) {
        this.mPercent = percent
        invalidate()
    }
}
