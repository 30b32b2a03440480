/*
 * Stand-in for the TextDrawable library (com.amulyakhare.textdrawable), which no registry here
 * serves. It holds only what ListViewAdapter calls: a round badge, a filled circle in one colour
 * with a text centred on it.
 */
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

public class TextDrawable extends ShapeDrawable {

    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color) {
        super(new OvalShape());
        getPaint().setColor(color);
        // No size of its own: an ImageView skips a drawable of size 0, and stretches one of -1.
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        this.text = text;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // The baseline sits so that the text's height is centred on the circle.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    public static class Builder {
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(text, color);
        }
    }
}
