package com.fenvadex.networksiminfo.sm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.fenvadex.networksiminfo.sm.R;

/**
 * A dial from minSpeed to maxSpeed over a 270 degree arc. The arc up to the current speed is drawn
 * in the alert colour, with a division mark every tenth of the range and sub-division marks
 * between them, and the speed is written in the middle.
 */
public class KdGaugeView extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;
    private static final int DIVISIONS = 10;

    private final float minSpeed;
    private final float maxSpeed;
    private float speed;
    private final float ringWidth;
    private final int dialInactiveColor;
    private int dialSpeedAlertColor;
    private final int divisionCircleColor;
    private int subDivisionCircleColor;
    private final String unitOfMeasurement;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public KdGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.kdgaugeview);
        minSpeed = a.getFloat(R.styleable.kdgaugeview_minSpeed, 0f);
        maxSpeed = a.getFloat(R.styleable.kdgaugeview_maxSpeed, 120f);
        speed = a.getFloat(R.styleable.kdgaugeview_speed, minSpeed);
        ringWidth = a.getDimension(R.styleable.kdgaugeview_speedDialRingWidth, 24f);
        dialInactiveColor = a.getColor(R.styleable.kdgaugeview_dialInactiveColor, Color.LTGRAY);
        dialSpeedAlertColor = a.getColor(R.styleable.kdgaugeview_dialSpeedAlertColor,
                a.getColor(R.styleable.kdgaugeview_dialActiveColor, Color.BLUE));
        divisionCircleColor = a.getColor(R.styleable.kdgaugeview_divisionCircleColor, Color.DKGRAY);
        subDivisionCircleColor = a.getColor(R.styleable.kdgaugeview_subDivisionCircleColor, Color.GRAY);
        textPaint.setColor(a.getColor(R.styleable.kdgaugeview_speedTextColor, Color.BLACK));
        textPaint.setTextSize(a.getDimension(R.styleable.kdgaugeview_speedTextSize,
                24 * getResources().getDisplayMetrics().scaledDensity));
        String unit = a.getString(R.styleable.kdgaugeview_unitOfMeasurement);
        unitOfMeasurement = unit == null ? "" : unit;
        a.recycle();
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringWidth);
        markPaint.setStrokeWidth(4f);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        invalidate();
    }

    public void setDialSpeedAlertColor(int color) {
        dialSpeedAlertColor = color;
        invalidate();
    }

    public void setSubDivisionCircleColor(int color) {
        subDivisionCircleColor = color;
        invalidate();
    }

    /** The angle of a value on the dial; values outside the range stop at its ends. */
    private float angleOf(float value) {
        float fraction = (Math.max(minSpeed, Math.min(maxSpeed, value)) - minSpeed) / (maxSpeed - minSpeed);
        return START_ANGLE + SWEEP_ANGLE * fraction;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - ringWidth;
        ring.set(cx - radius, cy - radius, cx + radius, cy + radius);

        ringPaint.setColor(dialInactiveColor);
        canvas.drawArc(ring, START_ANGLE, SWEEP_ANGLE, false, ringPaint);
        ringPaint.setColor(dialSpeedAlertColor);
        canvas.drawArc(ring, START_ANGLE, angleOf(speed) - START_ANGLE, false, ringPaint);

        for (int mark = 0; mark <= DIVISIONS * 2; mark++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * mark / (DIVISIONS * 2));
            boolean division = mark % 2 == 0;
            markPaint.setColor(division ? divisionCircleColor : subDivisionCircleColor);
            float inner = radius - ringWidth - (division ? ringWidth : ringWidth / 2);
            float outer = radius - ringWidth;
            canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                    cx + (float) Math.cos(angle) * outer, cy + (float) Math.sin(angle) * outer, markPaint);
        }

        double needle = Math.toRadians(angleOf(speed));
        markPaint.setColor(dialSpeedAlertColor);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * (radius - ringWidth * 2),
                cy + (float) Math.sin(needle) * (radius - ringWidth * 2), markPaint);

        canvas.drawText(Math.round(speed) + " " + unitOfMeasurement, cx, cy + radius * 0.8f, textPaint);
    }
}
