package com.fennoza.voicememos.recorder.recording.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.ads.gam.R
import java.util.Locale

class CurvedView : View {
    private val paint: Paint = Paint()
    private val path: Path = Path()

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun init() {
        paint.color = Color.parseColor("#D3D3D3") // Màu xám
        paint.style = Paint.Style.STROKE // Chỉ vẽ đường viền, không tô
        paint.strokeWidth = context.resources.getDimension(R.dimen._1sdp) // Độ dày của đường cong
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val width = width.toFloat()
        val height = height.toFloat()
        val locale: Locale = Locale.getDefault()
        // Under a right-to-left default locale the curve bends toward the left edge, otherwise
        // toward the right. The path field is reused across draws, so each branch resets it first.
        if (TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL) {
            path.reset()
            path.moveTo(width / 2f, 0f) // Bắt đầu đường đi từ điểm giữa của view
            path.lineTo(width / 2f, height * 0.5f) // Vạch thẳng xuống điểm bắt đầu biểu diễn đường cong
            // Control point near the bottom pulls the bend low; the end sits 5 px above the bottom
            // edge. For a 100x200 view: line to (50,100), curve ends at (0,195).
            path.quadTo(width * 0.5f, height * 0.99f, 0f, height - 5f) // Điểm điều khiển để tạo đường cong
        } else {
            path.reset()
            path.moveTo(width / 2f, 0f) // Bắt đầu đường đi từ điểm giữa của view
            path.lineTo(width / 2f, height * 0.5f) // Vạch thẳng xuống điểm bắt đầu biểu diễn đường cong
            path.quadTo(width * 0.5f, height * 0.99f, width - 0f, height - 5f) // Điểm điều khiển để tạo đường cong
        }

        canvas.drawPath(path, paint) // Vẽ đường cong lên Canvas
    }
}
