/*
 * Routes a crop dialog button click to the matching static handler on CropDialogFragment, so one
 * listener class serves every button. The id given at construction picks the handler: 0 is 1:1, 1
 * is 3:4, 2 closes, 3 is custom crop, 4 is 16:9, 5 is 4:3 and 6 is the crop option. Any other id
 * applies the crop.
 */
package ui.crop;

import android.view.View;

import com.minebex.collagemaker.aiphoto.ui.component.crop.CropDialogFragment;

public final class CropButtonListener implements View.OnClickListener {

    public final CropDialogFragment fragment;
    /**
     * Fixed at construction; one listener instance is bound to one handler for its whole life.
     */
    public final int buttonId;

    public CropButtonListener(CropDialogFragment fragment, int buttonId) {
        this.buttonId = buttonId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.buttonId;
        CropDialogFragment fragment = this.fragment;
        switch (i) {
            // Catches every id outside 0 to 6, for example 7 or -1, and sends it to the apply
            // handler.
            default: {
                CropDialogFragment.onApplyClick(fragment, view);
                return;
            }
            case 6: {
                CropDialogFragment.onCropOptionClick(fragment, view);
                return;
            }
            case 5: {
                CropDialogFragment.onRatio4x3Click(fragment, view);
                return;
            }
            case 4: {
                CropDialogFragment.onRatio16x9Click(fragment, view);
                return;
            }
            case 3: {
                CropDialogFragment.onCustomCropClick(fragment, view);
                return;
            }
            case 2: {
                CropDialogFragment.onCloseClick(fragment, view);
                return;
            }
            case 1: {
                CropDialogFragment.onRatio3x4Click(fragment, view);
                return;
            }
            case 0: {
                CropDialogFragment.onRatio1x1Click(fragment, view);
                return;
            }
        }
    }
}
