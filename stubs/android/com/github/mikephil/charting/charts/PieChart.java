// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which is served only from JitPack, not
// from any registry this build can reach. Written from the app's callers (PerformanceFragment,
// HistorySalesActivity, FragmentPerformanceBinding, ContentHistorySalesBinding); only what they use.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * A pie (donut) chart: one slice per entry of the data set, sized by its share of the sum, in the
 * data set's colours, starting at the top and going clockwise; a hole of holeRadius percent of the
 * radius with the centre text; the description in the lower right corner and, when enabled, a
 * legend line in the lower left corner. Highlighted slices are drawn pushed out.
 */
public class PieChart extends View {

    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private Highlight[] highlights;

    private float holeRadiusPercent = 50f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private float rotationAngle = 270f;
    private float phase = 1f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private float lastTouchAngle;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        slicePaint.setStyle(Paint.Style.FILL);
        holePaint.setStyle(Paint.Style.FILL);
        holePaint.setColor(Color.WHITE);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(12f));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    /** Highlights the given slices; null or an empty array clears the highlight. */
    public void highlightValues(Highlight[] highs) {
        this.highlights = (highs == null || highs.length == 0) ? null : highs;
        invalidate();
    }

    public void setDescription(Description description) {
        if (description != null) {
            this.description.setText(description.getText());
            this.description.setEnabled(description.isEnabled());
        }
        invalidate();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Radius of the hole in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
        invalidate();
    }

    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
        invalidate();
    }

    public boolean isDrawCenterTextEnabled() {
        return drawCenterText;
    }

    /** Whether the pie can be turned by dragging it. */
    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** Grows the slices from nothing to their full sweep over the longer of the two durations. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(durationMillisX, durationMillisY));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phase = 0f;
        animator.start();
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) return false;
        for (Highlight h : highlights) {
            if (h != null && (int) h.getX() == index) return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float shift = dp(8f);
        float radius = Math.min(width, height) / 2f - shift;
        if (radius <= 0f) return;
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;

        PieDataSet set = data == null ? null : data.getDataSet();
        if (set != null && set.getEntryCount() > 0) {
            float sum = set.getYValueSum();
            float space = set.getSliceSpace() > 0f ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;
            float angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float value = Math.abs(set.getEntryForIndex(i).getValue());
                float sweep = sum > 0f ? value / sum * 360f * phase : 0f;
                if (sweep > 0f) {
                    float drawSweep = sweep > space ? sweep - space : sweep;
                    float r = isHighlighted(i) ? radius + shift : radius;
                    oval.set(cx - r, cy - r, cx + r, cy + r);
                    slicePaint.setColor(set.getColor(i));
                    canvas.drawArc(oval, angle + (sweep - drawSweep) / 2f, drawSweep, true, slicePaint);
                }
                angle += sweep;
            }
        }

        if (holeRadiusPercent > 0f) {
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }

        if (drawCenterText && centerText.length() > 0) {
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(dp(16f));
            float y = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(centerText.toString(), cx, y, textPaint);
        }

        textPaint.setTextSize(dp(10f));
        if (description.isEnabled() && description.getText() != null && !description.getText().isEmpty()) {
            textPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5f),
                    getHeight() - getPaddingBottom() - dp(5f), textPaint);
        }

        // Unlike MPAndroidChart, whose pie legend shows one coloured entry per slice, this stub
        // draws a single square in the first slice's colour with the data set's label.
        if (legend.isEnabled() && set != null && set.getLabel() != null) {
            float size = dp(8f);
            float bottom = getHeight() - getPaddingBottom() - dp(5f);
            slicePaint.setColor(set.getColor(0));
            canvas.drawRect(getPaddingLeft() + dp(5f), bottom - size, getPaddingLeft() + dp(5f) + size, bottom, slicePaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(set.getLabel(), getPaddingLeft() + dp(9f) + size, bottom, textPaint);
        }
    }

    private float touchAngle(float x, float y) {
        return (float) Math.toDegrees(Math.atan2(y - getHeight() / 2f, x - getWidth() / 2f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!rotationEnabled) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchAngle = touchAngle(event.getX(), event.getY());
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float a = touchAngle(event.getX(), event.getY());
                rotationAngle = (rotationAngle + a - lastTouchAngle) % 360f;
                lastTouchAngle = a;
                invalidate();
                return true;
            // Unlike MPAndroidChart, where tapping a slice highlights it by default, this stub
            // only performs a click; highlights change solely through highlightValues.
            case MotionEvent.ACTION_UP:
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
