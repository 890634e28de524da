package app.filter

import android.content.Context
import com.minebex.collagemaker.aiphoto.utils.AssetUtils

class StickerCopyLambda(private val context: Context) {
    /**
     * The asset folder and its destination are both named "stickers".
     */
    suspend operator fun invoke() {
        // Sao chép thư mục stickers từ assets
        AssetUtils.copyDirorfileFromAssetManager(context, "stickers", "stickers")
    }
}
