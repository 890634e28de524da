/*
 * Lets one listener class serve six click handlers on TemplateActivity. The activity and an int
 * selector are fixed at construction, and each click is routed to the static handler picked by
 * that selector, with the activity and the clicked view passed along.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template;

import android.view.View;

/** Dispatches a view click to one of the activity's click handlers, chosen by {@code kind}. */
public final class TemplateClickListener implements View.OnClickListener {
    public final int kind;
    public final TemplateActivity activity;

    public TemplateClickListener(TemplateActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        TemplateActivity activity = this.activity;
        switch (kind) {
            case 0:
                TemplateActivity.onFirstViewClick(activity, view);
                return;
            case 1:
                TemplateActivity.onSecondViewClick(activity, view);
                return;
            case 2:
                TemplateActivity.onThirdViewClick(activity, view);
                return;
            case 3:
                TemplateActivity.onFourthViewClick(activity, view);
                return;
            case 4:
                TemplateActivity.onFifthViewClick(activity, view);
                return;
            // Any kind outside 0 to 4 lands here, so kind 5, kind 9 and kind -1 all call
            // onSixthViewClick.
            default:
                TemplateActivity.onSixthViewClick(activity, view);
                return;
        }
    }
}
