/*
 * A text span that keeps its text's width and line metrics and adds a dotted stroke under it,
 * sized from the text size.
 */
package mh.matka

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

/**
 * Draws its text unchanged with a dotted line under it, in the text's colour.
 */
class DottedUnderlineSpan : ReplacementSpan() {

    /**
     * Copies the paint's font metrics into fm so the line height matches plain text; the width is
     * truncated to whole pixels.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (fm != null) paint.getFontMetricsInt(fm)
        return paint.measureText(text, start, end).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.drawText(text!!, start, end, x, y.toFloat(), paint)
        val width = paint.measureText(text, start, end)
        val stroke = Paint(paint).apply {
            style = Paint.Style.STROKE
            strokeWidth = maxOf(2f, paint.textSize / 14f)
            pathEffect = DashPathEffect(floatArrayOf(strokeWidth, strokeWidth * 2), 0f)
        }
        val lineY = y + stroke.strokeWidth * 2
        val path = Path().apply {
            moveTo(x, lineY)
            lineTo(x + width, lineY)
        }
        canvas.drawPath(path, stroke)
    }
}
