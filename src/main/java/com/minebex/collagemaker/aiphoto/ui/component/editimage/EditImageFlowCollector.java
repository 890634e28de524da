/*
 * Receives lists emitted by a Kotlin flow and stores them in EditImageViewModel state. emit casts
 * each value to List and hands it to a helper that picks the target by kind: 0 posts to
 * listFrameMLD, and any other kind sets _categoriesSticker.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EditImageFlowCollector implements FlowCollector {
    public final int kind;
    public final EditImageViewModel viewModel;

    public EditImageFlowCollector(EditImageViewModel editImageViewModel, int i) {
        this.kind = i;
        this.viewModel = editImageViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches call the same helper, which makes its own kind check. A non-List emission
        // fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                return submitList$C_Main_app_release$lambda$1$C_app_release((List) obj);
            default:
                return submitList$C_Main_app_release$lambda$1$C_app_release((List) obj);
        }
    }

    public final Unit submitList$C_Main_app_release$lambda$1$C_app_release(List list) {
        switch (this.kind) {
            case 0:
                this.viewModel.listFrameMLD.postValue(list);
                return Unit.INSTANCE;
            default:
                this.viewModel._categoriesSticker.setValue(list);
                return Unit.INSTANCE;
        }
    }
}
