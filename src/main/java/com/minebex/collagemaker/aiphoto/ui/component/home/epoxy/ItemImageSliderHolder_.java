/*
 * Describes the home-screen image slider row for an Epoxy list, shown with
 * R.layout.layout_home_item_image_slider through a ViewBindingHolder. Chained setters store a
 * SliderAdapter, a Handler and a list of SliderModel on fields inherited from
 * ItemImageSliderHolder, calling onMutation before each change. This class holds optional bind,
 * unbind and visibility listeners and calls them around the superclass callbacks. equals and
 * hashCode cover the three data fields but only whether each listener is set, and Epoxy's diffing
 * uses them to decide whether the row changed. The expected order is configure, then addTo, then
 * binding, where handlePreBind and handlePostBind check that nothing changed after the add.
 */
package com.minebex.collagemaker.aiphoto.ui.component.home.epoxy;

import android.annotation.SuppressLint;
import android.os.Handler;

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
import com.minebex.collagemaker.aiphoto.models.SliderModel;
import com.minebex.collagemaker.aiphoto.ui.bases.epoxy.ViewBindingHolder;
import com.minebex.collagemaker.aiphoto.ui.component.home.SliderAdapter;

import java.util.List;

@SuppressLint("NonConstantResourceId")
public class ItemImageSliderHolder_ extends ItemImageSliderHolder implements GeneratedModel<ViewBindingHolder>, ItemImageSliderHolderBuilder {
  /**
   * Called from handlePostBind once the row is bound. Only whether it is set, not which instance
   * it is, affects equals and hashCode; the same holds for the other three listener fields.
   */
  private OnModelBoundListener<ItemImageSliderHolder_, ViewBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has finished its own unbind work.
   */
  private OnModelUnboundListener<ItemImageSliderHolder_, ViewBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ItemImageSliderHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ItemImageSliderHolder_, ViewBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model into the controller. addWithDebugValidation then records the
    // state that the pre-bind and post-bind checks compare against, so a setter called after this
    // point is reported.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ItemImageSliderHolder_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ItemImageSliderHolder_ that = (ItemImageSliderHolder_) o;
    // Listeners are compared only by whether they are set. A model rebuilt with a new lambda on
    // each pass still equals the previous one, so the row is not rebound, while a model with a
    // listener never equals one without.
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
    // The data fields use null-safe equals. listSlider relies on List.equals, so a new list
    // holding equal SliderModel elements in the same order counts as unchanged.
    if (sliderAdapter != null ? !sliderAdapter.equals(that.sliderAdapter) : that.sliderAdapter != null) {
      return false;
    }
    // Handler does not override Object.equals, so only the same Handler instance matches here.
    if (sliderHandler != null ? !sliderHandler.equals(that.sliderHandler) : that.sliderHandler != null) {
      return false;
    }
    if (listSlider != null ? !listSlider.equals(that.listSlider) : that.listSlider != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which keeps the hash consistent with equals. For example, with
    // only onBind set, the first of these four steps adds 1 and the other three add 0, each after
    // multiplying by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (sliderAdapter != null ? sliderAdapter.hashCode() : 0);
    result = 31 * result + (sliderHandler != null ? sliderHandler.hashCode() : 0);
    result = 31 * result + (listSlider != null ? listSlider.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; the superclass string is appended after the closing brace.
    return "ItemImageSliderHolder_{" +
        "sliderAdapter=" + sliderAdapter +
        ", sliderHandler=" + sliderHandler +
        ", listSlider=" + listSlider +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingHolder object, int position) {
    // The bound listener runs before the check, so a listener that changes the model during
    // binding is caught by the validation that follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingHolder object,
      final int position) {
    // Runs before binding and reports any setter call made between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ItemImageSliderHolder_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ItemImageSliderHolder_ listSlider(List<SliderModel> listSlider) {
    // onMutation runs before the field is assigned, so the base model's check sees the model as it
    // was before the change; every setter below follows the same order.
    onMutation();
    this.listSlider = listSlider;
    return this;
  }

  @Override
  public ItemImageSliderHolder_ onBind(
      OnModelBoundListener<ItemImageSliderHolder_, ViewBindingHolder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ItemImageSliderHolder_ onUnbind(
      OnModelUnboundListener<ItemImageSliderHolder_, ViewBindingHolder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ItemImageSliderHolder_ reset() {
    // Clears this class's listeners and data, then super.reset restores the base model state. It
    // returns this so a fresh chain can start from it.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    sliderAdapter = null;
    sliderHandler = null;
    listSlider = null;
    super.reset();
    return this;
  }

  @Override
  public ItemImageSliderHolder_ sliderAdapter(SliderAdapter sliderAdapter) {
    onMutation();
    this.sliderAdapter = sliderAdapter;
    return this;
  }

  @Override
  public ItemImageSliderHolder_ sliderHandler(Handler sliderHandler) {
    onMutation();
    this.sliderHandler = sliderHandler;
    return this;
  }

  @Override
  public ItemImageSliderHolder_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ItemImageSliderHolder_ show() {
    super.show();
    return this;
  }

  @Override
  public ItemImageSliderHolder_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(ViewBindingHolder object) {
    // The superclass unbinds first, and the unbound listener is notified after that.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * The getters return the stored references as they are; this is the same list instance that was
   * passed to listSlider.
   */
  public List<SliderModel> listSlider() {
    return listSlider;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int totalViewHeight, int totalViewWidth, ViewBindingHolder object) {
    // The listener is notified before the superclass handles the visibility change;
    // onVisibilityStateChanged below uses the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ViewBindingHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ItemImageSliderHolder_ show(boolean show) {
    super.show(show);
    return this;
  }

  public SliderAdapter sliderAdapter() {
    return sliderAdapter;
  }

  public Handler sliderHandler() {
    return sliderHandler;
  }

  @Override
  public ItemImageSliderHolder_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ItemImageSliderHolder_, ViewBindingHolder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public ItemImageSliderHolder_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ItemImageSliderHolder_, ViewBindingHolder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @java.lang.Override
  @LayoutRes
  public int getDefaultLayout() {
    // This layout is used unless layout(...) has set another one.
    return R.layout.layout_home_item_image_slider;
  }

  @java.lang.Override
  public ItemImageSliderHolder_ id(long id) {
    // Each id overload hands its arguments to the base model and returns this as
    // ItemImageSliderHolder_, so chained calls keep access to the slider setters.
    super.id(id);
    return this;
  }

  @java.lang.Override
  public ItemImageSliderHolder_ id(@androidx.annotation.Nullable java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @java.lang.Override
  public ItemImageSliderHolder_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @java.lang.Override
  public ItemImageSliderHolder_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @java.lang.Override
  public ItemImageSliderHolder_ id(@androidx.annotation.Nullable java.lang.CharSequence key,
      @androidx.annotation.Nullable java.lang.CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @java.lang.Override
  public ItemImageSliderHolder_ id(@androidx.annotation.Nullable java.lang.CharSequence id1,
      long id2) {
    super.id(id1, id2);
    return this;
  }
}
