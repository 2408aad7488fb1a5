/*
 * Draws a circular progress indicator: a filled inner circle, a progress arc, an arc for the
 * remaining part, and optional prefix, text and suffix centered in the view. The constructor
 * starts from defaults, then passes each styled attribute through its setter. Every setter stores
 * the value, rebuilds all four Paint objects through updatePaints and requests a redraw. onMeasure
 * sizes the view through measureSize. onDraw recomputes the arc bounds from the current size and
 * strokes, then derives both arc angles from progressValue and maxValue.
 */
package ua.com.wl.presentation.views.custom.progress_wheel;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.internal.e_2;

import io.uployal.chilltime.R;

import kotlinx.coroutines.e0_2;

public final class ProgressWheel extends View {

    /**
     * Must stay positive because getProgressAngle divides by it; setMaxValue ignores zero and
     * negative values.
     */
    public int maxValue = 100;

    /**
     * Capped at maxValue by setProgressValue, using maxValue as it is at the time of the call.
     */
    public float progressValue;

    public String prefix;

    public String text;

    public String suffix;

    /**
     * Canvas angles start at three o'clock and grow clockwise, so 270 puts the start of the
     * progress arc at the top.
     */
    public float startingDegree = 270f;

    public int innerColor;

    public int progressColor;

    public int remainingColor;

    public float progressStrokeWidth;

    public float remainingStrokeWidth;

    public float textSize;

    public int textColor;

    /**
     * Reused on every draw; onDraw resets both rects from the current width, height and stroke
     * widths.
     */
    public RectF progressBounds;

    public RectF remainingBounds;

    public Paint innerPaint;

    public Paint progressPaint;

    public Paint remainingPaint;

    public Paint textPaint;

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        innerColor = e0_2.t(context, R.attr.colorPrimary, false, 2);
        progressColor = e0_2.t(context, R.attr.colorAccent, false, 2);
        remainingColor = e0_2.t(context, R.attr.colorPrimaryDark, false, 2);
        // Ten density-independent pixels in pixels from the system density, e.g. 20 px at density
        // 2.
        progressStrokeWidth = Resources.getSystem().getDisplayMetrics().density * 10F;
        remainingStrokeWidth = Resources.getSystem().getDisplayMetrics().density * 10F;
        textSize = e0_2.t(context, R.attr.textSize, false, 2);
        textColor = e0_2.t(context, R.attr.textColor, false, 2);

        progressBounds = new RectF();
        remainingBounds = new RectF();

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, e_2.H, 0, 0);

        // The max is set before the progress so the progress cap uses the styled max rather than
        // the default 100.
        setMaxValue(typedArray.getInt(1, maxValue));
        setProgressValue(typedArray.getFloat(5, progressValue));
        setStartingDegree(typedArray.getFloat(8, startingDegree));
        setInnerColor(typedArray.getColor(0, innerColor));
        setProgressColor(typedArray.getColor(3, progressColor));
        setRemainingColor(typedArray.getColor(6, remainingColor));
        setProgressStrokeWidth(typedArray.getDimension(4, progressStrokeWidth));
        setRemainingStrokeWidth(typedArray.getDimension(7, remainingStrokeWidth));
        // A missing attribute gives null, and a null text makes onDraw skip text, even when a
        // prefix or suffix is set.
        setText(typedArray.getString(10));
        setPrefix(typedArray.getString(2));
        setSuffix(typedArray.getString(9));
        setTextSize(typedArray.getDimension(12, textSize));
        setTextColor(typedArray.getColor(11, textColor));

        // The TypedArray must be recycled once the values are read, and must not be used after
        // this.
        typedArray.recycle();

        updatePaints();
    }

    /**
     * AT_MOST gives the smaller of 100dp and the offered size, EXACTLY gives the offered size, and
     * any other mode gives 100dp. At density 2 with AT_MOST 150, the result is min(200, 150) =
     * 150.
     */
    public final int measureSize(int measureSpec) {
        int size = MeasureSpec.getSize(measureSpec);
        int defaultSize = (int) (100 * Resources.getSystem().getDisplayMetrics().density);
        int mode = MeasureSpec.getMode(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                return Math.min(defaultSize, size);
            case MeasureSpec.EXACTLY:
                return size;
        }
        return defaultSize;
    }

    private float getProgressAngle() {
        // progressValue is a float, so the division keeps fractions: 25 of 100 gives 90 degrees.
        return progressValue / maxValue * 360;
    }

    public final int getInnerColor() {
        return innerColor;
    }

    public final void setInnerColor(int innerColor) {
        this.innerColor = innerColor;
        updatePaints();
        super.invalidate();
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final void setMaxValue(int maxValue) {
        // A value of zero or less leaves the old max and triggers no redraw.
        if (maxValue > 0) {
            this.maxValue = maxValue;
            updatePaints();
            super.invalidate();
        }
    }

    public final String getPrefix() {
        return prefix;
    }

    public final void setPrefix(String prefix) {
        this.prefix = prefix;
        updatePaints();
        super.invalidate();
    }

    public final int getProgressColor() {
        return progressColor;
    }

    public final void setProgressColor(int progressColor) {
        this.progressColor = progressColor;
        updatePaints();
        super.invalidate();
    }

    public final float getProgressStrokeWidth() {
        return progressStrokeWidth;
    }

    public final void setProgressStrokeWidth(float progressStrokeWidth) {
        this.progressStrokeWidth = progressStrokeWidth;
        updatePaints();
        super.invalidate();
    }

    public final float getProgressValue() {
        return progressValue;
    }

    public final void setProgressValue(float progressValue) {
        // With max 100, a value of 150 is stored as 100, so the progress arc never sweeps more
        // than a full circle.
        this.progressValue = progressValue > maxValue ? maxValue : progressValue;
        updatePaints();
        super.invalidate();
    }

    public final int getRemainingColor() {
        return remainingColor;
    }

    public final void setRemainingColor(int remainingColor) {
        this.remainingColor = remainingColor;
        updatePaints();
        super.invalidate();
    }

    public final float getRemainingStrokeWidth() {
        return remainingStrokeWidth;
    }

    public final void setRemainingStrokeWidth(float remainingStrokeWidth) {
        this.remainingStrokeWidth = remainingStrokeWidth;
        updatePaints();
        super.invalidate();
    }

    public final float getStartingDegree() {
        return startingDegree;
    }

    public final void setStartingDegree(float startingDegree) {
        this.startingDegree = startingDegree;
        updatePaints();
        super.invalidate();
    }

    public final String getSuffix() {
        return suffix;
    }

    public final void setSuffix(String suffix) {
        this.suffix = suffix;
        updatePaints();
        super.invalidate();
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
        updatePaints();
        super.invalidate();
    }

    public final int getTextColor() {
        return textColor;
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        updatePaints();
        super.invalidate();
    }

    public final float getTextSize() {
        return textSize;
    }

    public final void setTextSize(float textSize) {
        this.textSize = textSize;
        updatePaints();
        super.invalidate();
    }

    /**
     * Creates new Paint objects each call instead of changing the old ones, so a paint always
     * matches the current fields.
     */
    public final void updatePaints() {
        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);

        innerPaint = new Paint();
        innerPaint.setColor(innerColor);
        innerPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(progressStrokeWidth);

        remainingPaint = new Paint();
        remainingPaint.setColor(remainingColor);
        remainingPaint.setStyle(Paint.Style.STROKE);
        remainingPaint.setAntiAlias(true);
        remainingPaint.setStrokeWidth(remainingStrokeWidth);
    }

    /**
     * Rebuilds the paints before the redraw; the setters call super.invalidate directly because
     * they have already called updatePaints.
     */
    @Override
    public void invalidate() {
        updatePaints();
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A stroke is centered on the arc path, so insetting by the wider stroke keeps both arcs
        // fully inside the view.
        float max = Math.max(progressStrokeWidth, remainingStrokeWidth);

        progressBounds.set(max, max, getWidth() - max, getHeight() - max);
        remainingBounds.set(max, max, getWidth() - max, getHeight() - max);

        // Circle radius: with width 200 and strokes 10 and 6, this is (200 - 6 + 4) / 2 = 99.
        float width = (getWidth() - Math.min(progressStrokeWidth, remainingStrokeWidth) + (Math.abs(progressStrokeWidth - remainingStrokeWidth))) / 2f;

        // Each drawing step is skipped on a null canvas, but the bounds above are still updated.
        if (canvas != null) {
            canvas.drawCircle(
                    getWidth() / 2f,
                    getHeight() / 2f,
                    width,
                    innerPaint
            );
        }

        if (canvas != null) {
            // The progress arc sweeps clockwise from startingDegree by the progress angle and is
            // not closed to the center.
            canvas.drawArc(
                    progressBounds,
                    startingDegree,
                    getProgressAngle(),
                    false,
                    progressPaint
            );
        }

        if (canvas != null) {
            // The remaining arc starts where the progress arc ends, and the two sweeps add to 360.
            // At 90 degrees of progress from 270, it starts at 360 and sweeps 270.
            canvas.drawArc(
                    remainingBounds,
                    startingDegree + getProgressAngle(),
                    360 - getProgressAngle(),
                    false,
                    remainingPaint
            );
        }

        // The text is built only when text is non-null; a null prefix or suffix adds nothing.
        if (text != null) {
            String displayedString = "";

            displayedString = displayedString + (prefix == null ? "" : prefix);
            displayedString = displayedString + text;
            displayedString = displayedString + (suffix == null ? "" : suffix);

            // An empty text with no prefix or suffix draws nothing.
            if (displayedString.length() > 0) {
                float descent = textPaint.descent();
                // Ascent is negative, so h is ascent plus descent. The baseline is centered using
                // the height.
                float h = textPaint.ascent() + descent;

                if (canvas != null) {
                    // The left edge is half the free width, so the string is centered by its
                    // measured width. With height 200, ascent -30 and descent 8, h is -22 and the
                    // baseline sits at 111.
                    canvas.drawText(
                            displayedString,
                            (getWidth() - textPaint.measureText(displayedString)) / 2f,
                            (getHeight() - h) / 2f,
                            textPaint
                    );
                }
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height are measured on their own, so the view can be non-square, and the arcs
        // then become ovals that follow the bounds.
        setMeasuredDimension(
                measureSize(widthMeasureSpec),
                measureSize(heightMeasureSpec)
        );
    }
}
