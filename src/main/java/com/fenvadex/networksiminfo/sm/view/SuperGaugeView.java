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

import java.util.Locale;

/**
 * The speed-test dial: an arc filled up to the current value (out of MAX_VALUE, larger values fill
 * it), with the value and the gaugeText unit written in the middle.
 */
public class SuperGaugeView extends View {

    private static final float MAX_VALUE = 100f;
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private float value;
    private final String gaugeText;
    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();

    public SuperGaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperGaugeView);
        String text = a.getString(R.styleable.SuperGaugeView_gaugeText);
        gaugeText = text == null ? "" : text;
        textPaint.setColor(a.getColor(R.styleable.SuperGaugeView_gaugeTextColor, Color.BLACK));
        backgroundPaint.setColor(a.getColor(R.styleable.SuperGaugeView_progressBackground, Color.LTGRAY));
        a.recycle();
        float density = getResources().getDisplayMetrics().density;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(16 * density);
        progressPaint.set(backgroundPaint);
        progressPaint.setColor(Color.rgb(0x15, 0x65, 0xC0));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = backgroundPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        arc.set(left, top, left + size, top + size);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE, false, backgroundPaint);
        canvas.drawArc(arc, START_ANGLE, SWEEP_ANGLE * Math.min(value, MAX_VALUE) / MAX_VALUE, false, progressPaint);
        canvas.drawText(String.format(Locale.US, "%.1f %s", value, gaugeText), getWidth() / 2f,
                getHeight() / 2f + textPaint.getTextSize() / 3, textPaint);
    }
}
