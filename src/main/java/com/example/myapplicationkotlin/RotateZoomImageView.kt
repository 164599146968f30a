package com.example.myapplicationkotlin

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * A movable picture item: one finger drags it, two fingers scale it by their spread and rotate it
 * by their twist. A touch-down reports the item's index in its parent to the listener.
 */
class RotateZoomImageView(context: Context?, private val listener: OnRotateZoomViewListener) : ImageView(context) {

    interface OnRotateZoomViewListener {
        fun onRZItemClicked(index: Int)
    }

    private var lastX = 0f
    private var lastY = 0f
    private var startSpread = 0f
    private var startAngle = 0f
    private var startScale = 1f
    private var startRotation = 0f

    fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                rememberPointer(v, event, 0)
                listener.onRZItemClicked((v.parent as ViewGroup).indexOfChild(v))
            }
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                val (x0, y0) = inParent(v, event, 0)
                val (x1, y1) = inParent(v, event, 1)
                startSpread = hypot(x1 - x0, y1 - y0)
                startAngle = Math.toDegrees(atan2(y1 - y0, x1 - x0).toDouble()).toFloat()
                startScale = v.scaleX
                startRotation = v.rotation
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount >= 2) {
                val (x0, y0) = inParent(v, event, 0)
                val (x1, y1) = inParent(v, event, 1)
                if (startSpread > 0f) {
                    v.scaleX = startScale * hypot(x1 - x0, y1 - y0) / startSpread
                    v.scaleY = v.scaleX
                }
                v.rotation = startRotation + Math.toDegrees(atan2(y1 - y0, x1 - x0).toDouble()).toFloat() - startAngle
            } else {
                val (x, y) = inParent(v, event, 0)
                v.translationX += x - lastX
                v.translationY += y - lastY
                lastX = x
                lastY = y
            }
            // The finger that stays goes on dragging from where it is.
            MotionEvent.ACTION_POINTER_UP -> rememberPointer(v, event, if (event.actionIndex == 0) 1 else 0)
        }
        return true
    }

    private fun rememberPointer(v: View, event: MotionEvent, index: Int) {
        val (x, y) = inParent(v, event, index)
        lastX = x
        lastY = y
    }

    /** The pointer's position in the parent's coordinates, which the item's own moves don't change. */
    private fun inParent(v: View, event: MotionEvent, index: Int): FloatArray {
        val point = floatArrayOf(event.getX(index), event.getY(index))
        v.matrix.mapPoints(point)
        point[0] += v.left
        point[1] += v.top
        return point
    }
}
