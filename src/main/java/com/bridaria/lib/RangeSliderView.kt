/*
 * Draws a horizontal timeline of one interval, paints the available ranges as green bands over a
 * dark bar, and works in one of two modes. setIntervalPlayer selects player mode, where seekMs
 * (set by the player through setSeekFromPlayer or by a drag) is drawn as a thin thumb and reported
 * as a fraction of the interval when the finger lifts. setIntervalTrimmer selects trimmer mode,
 * where selection is drawn as a translucent span and the nearer end follows the finger. fractionOf
 * and timeAt map between wall times and x positions, both clamped to the interval. Listeners
 * default to no-ops, so they can be set in any order.
 */
package com.bridaria.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import org.threeten.bp.Duration
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

/**
 * A timeline of an interval with its recorded ranges. As the player's, a thumb shows and sets
 * the position played; as the trimmer's, two handles choose a span of the interval.
 */
class RangeSliderView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** The interval shown. */
    var interval: TimeInterval? = null
        private set

    /**
     * True after setIntervalTrimmer and false after setIntervalPlayer; it picks both what onDraw
     * paints and how onTouchEvent reads a touch.
     */
    private var trimmer = false
    private var available: List<TimeInterval> = emptyList()
    /**
     * Player position in milliseconds from the interval's start; onDraw divides it by durationInMs
     * to place the thumb.
     */
    private var seekMs = 0L
    /**
     * The trimmer's span as start and end; the touch code keeps the start before the end.
     */
    private var selection: Pair<LocalDateTime, LocalDateTime>? = null
    /**
     * Which handle the current drag moves; it is decided on ACTION_DOWN and kept until the next
     * down.
     */
    private var movingStart = true
    private var currentDate: LocalDate? = null

    private var seekChangeListener: (Double) -> Unit = {}
    private var selectionChangeListener: (LocalDateTime, LocalDateTime) -> Unit = { _, _ -> }
    private var trimMoveListener: (Long) -> Unit = {}

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun setCurrentDate(date: LocalDate) {
        currentDate = date
    }

    fun setSeekChangeListener(listener: (Double) -> Unit) {
        seekChangeListener = listener
    }

    fun setSelectionChangeListener(listener: (LocalDateTime, LocalDateTime) -> Unit) {
        selectionChangeListener = listener
    }

    fun setTrimMoveListener(listener: (Long) -> Unit) {
        trimMoveListener = listener
    }

    fun setAvailableIntervals(ranges: List<TimeInterval>) {
        available = ranges
        invalidate()
    }

    fun setIntervalPlayer(interval: TimeInterval) {
        trimmer = false
        this.interval = interval
        seekMs = 0
        invalidate()
    }

    /** reset, or a span that no longer fits, selects the whole interval. */
    fun setIntervalTrimmer(interval: TimeInterval, reset: Boolean) {
        trimmer = true
        this.interval = interval
        val old = selection
        // The old span is kept only if it still lies inside the new interval. For example, with a
        // span of 10:10–10:20 and a new interval of 10:15–11:00, the start falls before 10:15, so
        // the whole interval is selected.
        if (reset || old == null || old.first < interval.from || old.second > interval.to) selection = interval.from to interval.to
        invalidate()
    }

    fun setSeekFromPlayer(positionMs: Long) {
        seekMs = positionMs
        invalidate()
    }

    /** Moves the chosen span by ms, within the interval. The move is told first, so the moved span is the last one chosen. */
    fun shiftPickerPositionByMs(ms: Long) {
        val bounds = interval ?: return
        val (from, to) = selection ?: return
        // Integer division drops the sub-second part, so a move of 1500 ms shifts the span by 1 s,
        // while the listener below still receives 1500.
        val moved = TimeInterval(from, to, bounds.serverTz).shiftedWithin(ms / 1000, bounds)
        trimMoveListener(ms)
        choose(moved.from, moved.to)
    }

    private fun choose(from: LocalDateTime, to: LocalDateTime) {
        selection = from to to
        selectionChangeListener(from, to)
        invalidate()
    }

    private fun fractionOf(time: LocalDateTime): Float {
        val bounds = interval ?: return 0f
        // The interval 10:00–11:00 (3600 s) and the time 10:15 give 900 / 3600 = 0.25.
        // coerceAtLeast(1) avoids division by zero on an empty interval, and times outside the
        // interval are clamped to 0 or 1.
        return (Duration.between(bounds.from, time).seconds.toFloat() / bounds.durationSeconds.coerceAtLeast(1)).coerceIn(0f, 1f)
    }

    private fun timeAt(x: Float): LocalDateTime? {
        val bounds = interval ?: return null
        // The inverse of fractionOf, truncated to whole seconds: on the interval 10:00–11:00, x =
        // width / 2 gives 10:30:00, and a finger past either edge gives the matching end.
        return bounds.from.plusSeconds((bounds.durationSeconds * (x / width).coerceIn(0f, 1f)).toLong())
    }

    override fun onDraw(canvas: Canvas) {
        val bounds = interval ?: return
        // The bar and the ranges fill the middle 40% of the height; the thumb and the selection
        // span the full height.
        val top = height * 0.3f
        val bottom = height * 0.7f
        paint.color = Color.DKGRAY
        canvas.drawRect(0f, top, width.toFloat(), bottom, paint)
        paint.color = Color.rgb(67, 160, 71)
        available.forEach { canvas.drawRect(fractionOf(it.from) * width, top, fractionOf(it.to) * width, bottom, paint) }
        paint.color = Color.rgb(21, 101, 192)
        if (trimmer) {
            // apply sets alpha to 120 on the shared paint, so the span is translucent; the reset
            // below restores it for the next draw.
            selection?.let { (from, to) -> canvas.drawRect(fractionOf(from) * width, 0f, fractionOf(to) * width, height.toFloat(), paint.apply { alpha = 120 }) }
        } else {
            // A position of 900000 ms in a 3600 s interval lands at x = 0.25 of the width, and the
            // thumb is drawn 3 px to each side of it.
            val x = seekMs.toFloat() / bounds.durationInMs.coerceAtLeast(1) * width
            canvas.drawRect(x - THUMB_PX, 0f, x + THUMB_PX, height.toFloat(), paint)
        }
        paint.alpha = 255
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // With no interval set, the gesture is refused, so the view receives no further events
        // from it.
        val time = timeAt(event.x) ?: return false
        if (!trimmer) {
            // Each move redraws the thumb under the finger, while the seek listener is told only
            // once, on release, with the same clamped fraction (0..1).
            seekMs = (event.x / width).coerceIn(0f, 1f).let { (interval!!.durationInMs * it).toLong() }
            invalidate()
            if (event.action == MotionEvent.ACTION_UP) seekChangeListener((event.x / width).coerceIn(0f, 1f).toDouble())
            return true
        }
        // In trimmer mode, touches are ignored until a selection exists.
        val (from, to) = selection ?: return false
        when (event.action) {
            // The handle nearer to the touch is chosen; on a tie the comparison is false, so the
            // end handle moves.
            MotionEvent.ACTION_DOWN -> movingStart = Duration.between(from, time).abs() < Duration.between(to, time).abs()
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                // A handle only moves while it stays on its side of the other, so the start is
                // always before the end and a drag past the other handle stops updating.
                if (movingStart && time < to) selection = time to to
                if (!movingStart && time > from) selection = from to time
                invalidate()
                // Only the release goes through choose, so the selection listener hears one span
                // per drag, not every move.
                if (event.action == MotionEvent.ACTION_UP) selection?.let { (f, t) -> choose(f, t) }
            }
        }
        return true
    }

    private companion object {
        const val THUMB_PX = 3f
    }
}
