/*
 * Packages a TemplateFragment and an int selector into a Runnable. Each run() calls one of three
 * static fragment actions on that same fragment, and which action runs is settled when the object
 * is built, not when it runs.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template;

/** Runs one of the fragment's deferred actions, chosen by {@code kind}. */
public final class TemplateFragmentRunnable implements Runnable {
    public final int kind;
    public final TemplateFragment stringResourceValueConfig;

    public TemplateFragmentRunnable(TemplateFragment stringResourceValueConfig, int kind) {
        this.kind = kind;
        this.stringResourceValueConfig = stringResourceValueConfig;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        TemplateFragment stringResourceValueConfig = this.stringResourceValueConfig;
        switch (kind) {
            case 0:
                TemplateFragment.runFirstAction(stringResourceValueConfig);
                return;
            case 1:
                TemplateFragment.runSecondAction(stringResourceValueConfig);
                return;
            // Kinds 0 and 1 match exactly, and any other value, such as 2 or -1, runs the third
            // action.
            default:
                TemplateFragment.runThirdAction(stringResourceValueConfig);
                return;
        }
    }
}
