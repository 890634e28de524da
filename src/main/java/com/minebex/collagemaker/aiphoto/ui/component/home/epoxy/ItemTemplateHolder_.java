/*
 * Concrete Epoxy model for the template list item, adding listener storage, fluent setters and
 * value equality on top of ItemTemplateHolder. Each setter that changes state calls onMutation
 * first, so Epoxy can reject edits to a model that a controller already holds. addTo records the
 * model's state, and handlePreBind and handlePostBind later check that it has not changed since.
 * equals and hashCode let Epoxy's diffing decide whether a row needs rebinding: templateModel and
 * onClick are compared by value, while listeners count only as set or unset.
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
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@SuppressLint("NonConstantResourceId")
public class ItemTemplateHolder_ extends ItemTemplateHolder implements GeneratedModel<ViewBindingHolder>, ItemTemplateHolderBuilder {
  /**
   * These four listeners are only stored here and run from handlePostBind, unbind and the two
   * visibility callbacks; a null field means that callback is skipped.
   */
  private OnModelBoundListener<ItemTemplateHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ItemTemplateHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ItemTemplateHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ItemTemplateHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, so the later validateStateHasNotChangedSinceAdded
    // calls have a baseline to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ItemTemplateHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemTemplateHolder_ that = (ItemTemplateHolder_) o;
    // Listeners are compared only by whether they are set, so a new listener object built on each
    // pass still counts as equal and does not cause a rebind.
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
    if (templateModel != null ? !templateModel.equals(that.templateModel) : that.templateModel != null) {
      return false;
    }
    // Unlike the listeners, onClick is compared with its own equals, so a different callback
    // object makes the models unequal unless that object's equals says otherwise.
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Kept in step with equals: each listener adds 1 if set and 0 if not, so a model with only a
    // bound listener contributes 1, 0, 0, 0 for those four terms.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (templateModel != null ? templateModel.hashCode() : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only templateModel is printed; the listeners and onClick are left out.
    return "ItemTemplateHolder_{"
        + "templateModel=" + templateModel
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during bind
    // is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingHolder object, int position) {
    // Catches changes made after addTo but before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemTemplateHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemTemplateHolder_ onBind(
      OnModelBoundListener<ItemTemplateHolder_, ViewBindingHolder> onModelBoundListener) {
    // onMutation must come before the assignment so the change is checked while the old value is
    // still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ItemTemplateHolder_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public ItemTemplateHolder_ onUnbind(
      OnModelUnboundListener<ItemTemplateHolder_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ItemTemplateHolder_ reset() {
    // All fields of this model are cleared before super.reset, so a reset model holds no template,
    // callback or listener.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.templateModel = null;
    this.onClick = null;
    super.reset();
    return this;
  }

  @Override
  public ItemTemplateHolder_ templateModel(TemplateModel templateModel) {
    onMutation();
    this.templateModel = templateModel;
    return this;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    // Used whenever layout() has not set a different resource.
    return R.layout.item_template;
  }

  @Override
  public ItemTemplateHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemTemplateHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemTemplateHolder_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder holder) {
    // The base unbind runs first, then the unbound listener sees the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  /**
   * Plain getter with the same name as the setter, told apart only by having no argument.
   */
  public Function0<Unit> onClick() {
    return this.onClick;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ViewBindingHolder object) {
    // The listener runs before the base model's own visibility handling, and the same order holds
    // in onVisibilityStateChanged.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemTemplateHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Getter for the template; it may be null after reset.
   */
  public TemplateModel templateModel() {
    return this.templateModel;
  }

  @Override
  public ItemTemplateHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemTemplateHolder_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ItemTemplateHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemTemplateHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ItemTemplateHolder_ id(long id) {
    // Each id overload delegates to EpoxyModel and returns this typed as ItemTemplateHolder_, so
    // chaining keeps access to templateModel and onClick.
    super.id(id);
    return this;
  }

  @Override
  public ItemTemplateHolder_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ItemTemplateHolder_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ItemTemplateHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ItemTemplateHolder_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ItemTemplateHolder_ id(@Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}
