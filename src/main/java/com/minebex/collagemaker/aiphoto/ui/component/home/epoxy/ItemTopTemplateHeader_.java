/*
 * Epoxy model for the home top-templates header row. It binds the layout from getDefaultLayout,
 * keeps up to four optional listeners, and forwards bind, unbind and visibility events to them
 * around the base class's own handling. Every listener setter calls onMutation before writing and
 * returns this for chaining. addTo records the model's state, and handlePreBind and handlePostBind
 * check the model against it so a change made after the model was added is reported. equals and
 * hashCode decide whether two header models count as the same.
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
import com.minebex.collagemaker.aiphoto.R;
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.ViewBindingHolder;

/**
 * Top-templates header model that holds only optional listeners. Apart from base state, two instances
 * differ only in which listeners are set.
 */
@SuppressLint("NonConstantResourceId")
public class ItemTopTemplateHeader_ extends ItemTopTemplateHeader implements GeneratedModel<ViewBindingHolder>, ItemTopTemplateHeaderBuilder {
  /**
   * Set through onBind and called from handlePostBind after the view is bound; null means no
   * callback.
   */
  private OnModelBoundListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called from unbind once the base class has finished unbinding.
   */
  private OnModelUnboundListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityStateChanged(listener) and receives each new visibility state value.
   */
  private OnModelVisibilityStateChangedListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Set through onVisibilityChanged(listener) and receives the visible percentages plus the view's
   * total height and width.
   */
  private OnModelVisibilityChangedListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so the state snapshot for later validation is taken once the model
    // is registered.
    addWithDebugValidation(controller);
  }

  /**
   * Checks identity, then type and the parent's state, then each listener by presence. For
   * example, a model with an onBind listener and one without are unequal, but two models holding
   * different non-null onBind listeners are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // instanceof rejects null and any other class, including a plain ItemTopTemplateHeader that is
    // not this subclass.
    if (!(o instanceof ItemTopTemplateHeader_)) {
      return false;
    }
    // The parent's fields are compared first; a mismatch there ends the check before any listener
    // is looked at.
    if (!super.equals(o)) {
      return false;
    }
    ItemTopTemplateHeader_ that = (ItemTopTemplateHeader_) o;
    // Listeners are compared by presence only. Replacing one non-null listener with another keeps
    // the models equal.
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
    return true;
  }

  /**
   * Worked example: with only onBind set and the parent hash h, the four steps give 31^4·h +
   * 29791, since the 1 for onBind is multiplied by 31 three more times.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Must stay in step with equals: each listener adds 1 when set and 0 when null.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // No own fields to print; the base class supplies the rest.
    return "ItemTopTemplateHeader_{"
        + "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The listener runs before validation, so a change it makes during bind is reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Reports any change made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * hide, show and show(boolean) only change visibility through the parent and return this type,
   * so chained calls keep the listener setters.
   */
  @Override
  public ItemTopTemplateHeader_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemTopTemplateHeader_ onBind(
      OnModelBoundListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelBoundListener) {
    // onMutation comes first, so setting a listener on a model already added fails before the
    // field is written.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * Passing null removes the listener, and it still counts as a mutation; because equals compares
   * presence, going from set to null changes equality.
   */
  @Override
  public ItemTopTemplateHeader_ onUnbind(
      OnModelUnboundListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ItemTopTemplateHeader_ reset() {
    // Listeners are cleared without onMutation, then the base state is reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  /**
   * Returns this type instead of the parent's so a chain such as layout(...).onBind(...) still
   * compiles.
   */
  @Override
  public ItemTopTemplateHeader_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemTopTemplateHeader_ show() {
    super.show();
    return this;
  }

  /**
   * A null callback is accepted and is handed to the parent unchanged.
   */
  @Override
  public ItemTopTemplateHeader_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // Base unbind completes before the unbound listener runs.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, ViewBindingHolder object) {
    // The listener is notified before the base class handles the visibility change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  /**
   * Forwards visibilityState unchanged to the listener, after the model and holder, before the
   * base class sees it.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemTopTemplateHeader_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * As with onBind, setting this listener to or from null changes equals and hashCode, while
   * swapping one non-null listener for another does not.
   */
  @Override
  public ItemTopTemplateHeader_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ItemTopTemplateHeader_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTopTemplateHeader_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @java.lang.Override
  @LayoutRes
  public int getDefaultLayout() {
    // Default layout, replaced only through layout(...).
    return R.layout.layout_home_item_top_template_header;
  }

  /**
   * Each id overload delegates to the parent and narrows the return type so chaining continues on
   * this model.
   */
  @java.lang.Override
  public ItemTopTemplateHeader_ id(long id) {
    super.id(id);
    return this;
  }

  @java.lang.Override
  public ItemTopTemplateHeader_ id(@androidx.annotation.Nullable java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @java.lang.Override
  public ItemTopTemplateHeader_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @java.lang.Override
  public ItemTopTemplateHeader_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @java.lang.Override
  public ItemTopTemplateHeader_ id(@androidx.annotation.Nullable java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @java.lang.Override
  public ItemTopTemplateHeader_ id(@androidx.annotation.Nullable java.lang.CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }
}
