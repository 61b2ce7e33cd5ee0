/*
 * Draws a 1dp divider under list rows, skipping a leading run of header rows. getItemOffsets
 * reserves a stroke-high gap with side insets below each non-header row, and onDraw then paints a
 * line along each visible child's bottom edge.
 */
package com.midatix.project.baseui.ext.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsalor.app.R

class LinearItemDecorator constructor(
    context: Context,
    val padding: Float = 0f,
    val headersCount: Int = 0,
) : RecyclerView.ItemDecoration() {
    val paint: Paint by lazy {
        Paint().apply {
            color = ContextCompat.getColor(context, R.color.color_16)
            strokeWidth =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    1f,
                    context.resources.displayMetrics
                )
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition

        // A nonzero padding sets both sides, e.g. 8f gives 8px insets whatever the parent's
        // padding; with 0 the parent's left and right padding are reused.
        val startMargin: Float = if (padding != 0f) padding else parent.paddingLeft.toFloat()
        val endMargin: Float = if (padding != 0f) padding else parent.paddingRight.toFloat()

        // Header rows and stale positions at or beyond itemCount get no gap.
        if (position < headersCount || position >= state.itemCount) {
            outRect.setEmpty()
        } else {
            outRect.set(
                startMargin.toInt(),
                0,
                endMargin.toInt(),
                paint.strokeWidth.toInt()
            )
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val firstItem = layoutManager.findFirstVisibleItemPosition()
        val childCount = parent.childCount
        // Stops before the last child, so the lowest visible row gets no line; the header check
        // treats i plus firstItem as the row position, e.g. firstItem 1 with headersCount 2 skips
        // child 0.
        for (i in 0 until childCount - 1) {
            if (i + firstItem < headersCount) continue
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val position = params.viewLayoutPosition
            if (position < state.itemCount) {
                val bottom = child.bottom.toFloat()
                val left = child.left.toFloat()
                val right = child.right.toFloat()
                c.drawLine(left, bottom, right, bottom, paint)
            }
        }
    }
}
