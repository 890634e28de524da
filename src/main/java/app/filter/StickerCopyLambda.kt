package app.filter

import com.minebex.collagemaker.aiphoto.utils.AssetUtils

class StickerCopyLambda {
    /**
     * The asset folder and its destination are both named "stickers".
     */
    suspend operator fun invoke() {
        // Sao chép thư mục stickers từ assets
        AssetUtils.copyDirorfileFromAssetManager("stickers", "stickers")
    }
}
