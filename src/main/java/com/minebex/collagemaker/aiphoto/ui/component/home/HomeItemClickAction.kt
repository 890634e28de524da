package com.minebex.collagemaker.aiphoto.ui.component.home

/**
 * A home tile's click: kind 0 is the collage tile and 1 the edit tile; either runs its action once
 * storage access is granted.
 */
class HomeItemClickAction(
    private val kind: Int,
    private val homeMainFragment: HomeMainFragment
) : () -> Unit {
    override fun invoke() {
        homeMainFragment.requestStoragePermissionAndExecuteAction(
            if (kind == 0) HomeMainFragment.ACTION_COLLAGE else HomeMainFragment.ACTION_EDIT
        )
    }
}
