/*
 * Routes clicks to one of several static initListener handlers on EditImageActivity, chosen by an
 * int fixed at construction, so one listener class can serve several views. Each handler receives
 * the stored activity and the clicked view.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage;

import android.view.View;

public final class EditImageClickListener2 implements View.OnClickListener {
    /**
     * Values 0 to 4 each select a distinct initListener$lambda$15 handler, and every other value
     * falls to initListener$lambda$15$lambda$2.
     */
    public final int kind;
    public final EditImageActivity activity;

    public EditImageClickListener2(EditImageActivity editImageActivity, int i) {
        this.kind = i;
        this.activity = editImageActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        EditImageActivity editImageActivity = this.activity;
        // Example: kind 3 calls initListener$lambda$15$lambda$4, so the kind does not equal the
        // handler's numeric suffix.
        switch (i) {
            case 0:
                EditImageActivity.initListener$lambda$15$lambda$8(editImageActivity, view);
                return;
            case 1:
                EditImageActivity.initListener$lambda$15$lambda$9(editImageActivity, view);
                return;
            case 2:
                EditImageActivity.initListener$lambda$15$lambda$10(editImageActivity, view);
                return;
            case 3:
                EditImageActivity.initListener$lambda$15$lambda$4(editImageActivity, view);
                return;
            case 4:
                EditImageActivity.initListener$lambda$15$lambda$6(editImageActivity, view);
                return;
            default:
                EditImageActivity.initListener$lambda$15$lambda$2(editImageActivity, view);
                return;
        }
    }
}
