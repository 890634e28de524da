/*
 * Plain holder pairing a tool's name and icon with its ToolType.
 */
package com.minebex.collagemaker.aiphoto.models

data class ItemCollageTool(
    val name: String,
    val icon:Int,
    val type: ToolType

)
