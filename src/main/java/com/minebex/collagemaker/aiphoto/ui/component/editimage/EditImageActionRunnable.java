/*
 * Wraps one of several static EditImageActivity actions in a Runnable, so the action can be handed
 * to anything that runs Runnables later. The int given at construction picks which action run
 * calls, and the stored activity is passed to it.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage;

public final class EditImageActionRunnable implements Runnable {
    /**
     * Selects the action. Values 0 through 6 each map to a distinct method, and any other value,
     * including a negative one, falls to applyAdjustIntensity$lambda$17.
     */
    public final int kind;
    public final EditImageActivity activity;

    public EditImageActionRunnable(EditImageActivity editImageActivity, int i) {
        this.kind = i;
        this.activity = editImageActivity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        EditImageActivity editImageActivity = this.activity;
        // Example: kind 3 runs clearFrameImage$lambda$18, while kind 7 and kind -1 both reach the
        // default branch.
        switch (i) {
            case 0:
                EditImageActivity.showFrameError$lambda$21(editImageActivity);
                return;
            case 1:
                EditImageActivity.hideFrameLoading$lambda$20(editImageActivity);
                return;
            case 2:
                EditImageActivity.C_Main_layoutEditorView$lambda$22(editImageActivity);
                return;
            case 3:
                EditImageActivity.clearFrameImage$lambda$18(editImageActivity);
                return;
            case 4:
                EditImageActivity.applyGradientTitle$lambda$13(editImageActivity);
                return;
            case 5:
                EditImageActivity.C_Main_showErrorToastOnUi$lambda$24(editImageActivity);
                return;
            case 6:
                EditImageActivity.C_Main_showErrorToast$lambda$16(editImageActivity);
                return;
            default:
                EditImageActivity.applyAdjustIntensity$lambda$17(editImageActivity);
                return;
        }
    }
}
