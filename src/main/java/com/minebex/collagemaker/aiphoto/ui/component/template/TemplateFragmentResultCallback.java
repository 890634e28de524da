/*
 * Routes a result delivered to an ActivityResultCallback to one of two static TemplateFragment
 * handlers. The handler is picked by the int fixed at construction together with the fragment.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

/** Forwards a permissions result map to one of the fragment's handlers, chosen by {@code kind}. */
public final class TemplateFragmentResultCallback implements ActivityResultCallback {
    public final int kind;
    public final TemplateFragment fragment;

    public TemplateFragmentResultCallback(TemplateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        TemplateFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The raw callback type delivers an Object, so the value is cast to Map before it
                // is forwarded.
                TemplateFragment.onPrimaryPermissionsResult(fragment, (Map) obj);
                return;
            // Only kind 0 is matched exactly, so kind 1 or kind 7 both call the secondary handler.
            default:
                TemplateFragment.onSecondaryPermissionsResult(fragment, (Map) obj);
                return;
        }
    }
}
