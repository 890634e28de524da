/*
 * Model for the home image-collage row, built on ItemImageCollageHolder, which adds an optional
 * click callback and optional bound, unbound and visibility listeners. Each setter calls
 * onMutation before storing its value and returns this, so calls chain in any order. Once addTo
 * has recorded the model, handlePreBind and handlePostBind check that its state matches what was
 * added. equals and hashCode count each listener only as present or absent, and compare onClick
 * itself, so swapping in a new listener object does not on its own make two models differ. reset
 * returns every one of these fields to null.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy;

import android.annotation.SuppressLint;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Model for the home image-collage item. Every setter returns this type, so calls can be chained in
 * any order.
 */
@SuppressLint("NonConstantResourceId")
public class ItemImageCollageHolder_ extends ItemImageCollageHolder implements GeneratedModel<ViewBindingHolder>, ItemImageCollageHolderBuilder {
    /**
     * The four listener slots are set by onBind, onUnbind, onVisibilityChanged and
     * onVisibilityStateChanged, and are null until then; each is called only when it is non-null.
     */
    private OnModelBoundListener<ItemImageCollageHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<ItemImageCollageHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

    private OnModelVisibilityChangedListener<ItemImageCollageHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

    private OnModelVisibilityStateChangedListener<ItemImageCollageHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    @Override
    @LayoutRes
    public int getDefaultLayout() {

        // The row uses this layout unless layout(int) gives another.
        return com.minebex.collagemaker.aiphoto.R.layout.layout_home_item_image_collage;

    }

    @Override
    public void addTo(EpoxyController controller) {

        super.addTo(controller);

        // After super.addTo has added the model, this records the model's state at the time it was
        // added; the validate calls in the bind hooks later compare against it.
        addWithDebugValidation(controller);
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemImageCollageHolder_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ItemImageCollageHolder_ that = (ItemImageCollageHolder_) o;
        // Listeners are compared only by whether they are set. Two models whose bound listeners
        // are different objects still count as equal here.
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // onClick is compared with equals, which for a plain lambda or a HomeItemClickAction is
        // identity. A new callback object on each build therefore makes the models unequal.
        if ((onClick != null ? !onClick.equals(that.onClick) : that.onClick != null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 when set and 0 when not, matching the presence-only test in equals
        // so that equal models hash alike. For example, a model with only a bound listener mixes
        // in the sequence 1, 0, 0, 0 before the onClick hash.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // No fields of this type are printed; only the superclass's text follows the braces.
        return "ItemImageCollageHolder_{"
                + "}" + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingHolder object, int index) {

        // The bound listener runs after the row has been bound, with the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, index);
        }

        // The check runs after the listener. A listener that calls a setter on this model during
        // bind is therefore caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", index);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyHolder, final ViewBindingHolder object,
                              final int position) {
        // This catches a setter called between adding the model and binding it at position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public ItemImageCollageHolder_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ItemImageCollageHolder_ onBind(
            OnModelBoundListener<ItemImageCollageHolder_, ViewBindingHolder> listener) {
        // onMutation runs before the field is written, so a change made after the model was added
        // is reported rather than silently applied; every setter below follows this pattern.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemImageCollageHolder_ onClick(Function0<Unit> onClick) {
        onMutation();
        this.onClick = onClick;
        return this;
    }

    @Override
    public ItemImageCollageHolder_ onUnbind(
            OnModelUnboundListener<ItemImageCollageHolder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemImageCollageHolder_ reset() {
        // Every field is cleared first, then super.reset, leaving a model as if newly built.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onClick = null;
        super.reset();
        return this;
    }



    @Override
    public ItemImageCollageHolder_ layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ItemImageCollageHolder_ show() {
        super.show();
        return this;
    }

    @Override
    public ItemImageCollageHolder_ spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ViewBindingHolder object) {
        // The superclass unbind (the binding's unbind step) runs first, so the listener sees a row
        // that has already been released.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    /**
     * This returns the stored callback, which is null until onClick(Function0) sets it or after
     * reset.
     */
    public Function0<Unit> onClick() {
        return onClick
                ;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, ViewBindingHolder object) {
        // The listener is told before the superclass, with the same percentages and pixel sizes.
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
        // As in onVisibilityChanged, the listener runs before the superclass handles the state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ItemImageCollageHolder_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ItemImageCollageHolder_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ItemImageCollageHolder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ItemImageCollageHolder_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ItemImageCollageHolder_, ViewBindingHolder> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Each id overload passes its arguments to the superclass and returns this, so chained calls
     * keep this type.
     */
    @Override
    public ItemImageCollageHolder_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ItemImageCollageHolder_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ItemImageCollageHolder_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ItemImageCollageHolder_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ItemImageCollageHolder_ id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public ItemImageCollageHolder_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }
}
