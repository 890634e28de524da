/*
 * Declares the chainable setters used to configure the edit-image list item model before it is
 * added to an Epoxy controller. ItemEditImageHolder_ implements every method here and returns
 * itself from each, so calls can be chained in any order in one expression.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@EpoxyBuildScope
public interface ItemEditImageHolderBuilder {
    /**
     * The listener types name ItemEditImageHolder_ rather than a base model, so bound, unbound and
     * visibility callbacks receive the concrete model without a cast.
     */
    ItemEditImageHolderBuilder onBind(OnModelBoundListener<ItemEditImageHolder_, ViewBindingHolder> listener);

    ItemEditImageHolderBuilder onUnbind(OnModelUnboundListener<ItemEditImageHolder_, ViewBindingHolder> listener);

    ItemEditImageHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemEditImageHolder_, ViewBindingHolder> listener);

    ItemEditImageHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemEditImageHolder_, ViewBindingHolder> listener);

    ItemEditImageHolderBuilder id(long id);

    /**
     * Several values are combined into one model id; passing the same values again gives the same
     * id, which is what keeps an item stable across rebuilds.
     */
    ItemEditImageHolderBuilder id(@Nullable Number... ids);

    ItemEditImageHolderBuilder id(long id, long id1);

    ItemEditImageHolderBuilder id(@Nullable CharSequence key);

    ItemEditImageHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... othersKeys);

    ItemEditImageHolderBuilder id(@Nullable CharSequence key, long id);

    /**
     * The callback counts in the model's equality check, so supplying a callback that is not equal
     * to the previous one marks the item as changed.
     */
    ItemEditImageHolderBuilder onClick(Function0<Unit> onClick);

    ItemEditImageHolderBuilder layout(@LayoutRes int layoutRes);

    /**
     * Null clears any custom span size, leaving the grid to use the model's default span.
     */
    ItemEditImageHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
