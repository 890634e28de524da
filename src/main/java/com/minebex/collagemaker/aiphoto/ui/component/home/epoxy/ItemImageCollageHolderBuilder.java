/*
 * Declares the chainable setters used to configure the image-collage list item model: lifecycle
 * listeners, an id, a click callback, a layout and a span size. The implementing
 * ItemImageCollageHolder_ returns itself from each call, so a configuration is written as one
 * chained expression before the model is added to a controller.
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
public interface ItemImageCollageHolderBuilder {
    /**
     * Typed with ItemImageCollageHolder_, so callbacks get the concrete model without casting.
     */
    ItemImageCollageHolderBuilder onBind(OnModelBoundListener<ItemImageCollageHolder_, ViewBindingHolder> listener);

    ItemImageCollageHolderBuilder onUnbind(OnModelUnboundListener<ItemImageCollageHolder_, ViewBindingHolder> listener);

    ItemImageCollageHolderBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ItemImageCollageHolder_, ViewBindingHolder> listener);

    ItemImageCollageHolderBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ItemImageCollageHolder_, ViewBindingHolder> listener);

    ItemImageCollageHolderBuilder id(long id);

    /**
     * The values together form one id; repeating the same values keeps the item identified as the
     * same item across rebuilds.
     */
    ItemImageCollageHolderBuilder id(@Nullable Number... ids);

    ItemImageCollageHolderBuilder id(long id, long id1);

    ItemImageCollageHolderBuilder id(@Nullable CharSequence key);

    ItemImageCollageHolderBuilder id(@Nullable CharSequence key, @Nullable CharSequence... othersKeys);

    ItemImageCollageHolderBuilder id(@Nullable CharSequence key, long id);

    /**
     * Sets the callback to run when the item is tapped; a null callback leaves the item with no
     * click action.
     */
    ItemImageCollageHolderBuilder onClick(Function0<Unit> onClick);

    ItemImageCollageHolderBuilder layout(@LayoutRes int layoutRes);

    ItemImageCollageHolderBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
