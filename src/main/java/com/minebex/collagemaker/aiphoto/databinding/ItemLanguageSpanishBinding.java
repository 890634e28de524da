/*
 * Declares typed, final view fields for item_language_spanish, along with the static entry points
 * that create a binding for that layout or attach one to an existing view. The inflate overloads
 * differ only in how they treat the parent. Those that take a ViewGroup pass it and attachToRoot
 * on to inflateInternal, while those without one pass null and false. Each short form adds
 * DataBindingUtil's default component and forwards to its deprecated twin. The class is abstract,
 * so its constructor runs only from a subclass that has already found and cast every view.
 */
package com.minebex.collagemaker.aiphoto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fennoza.voicememos.recorder.recording.custom_view.CurvedView;
import com.google.android.material.card.MaterialCardView;
import com.minebex.collagemaker.aiphoto.R;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the 16 views of item_language_spanish that carry ids: the Spanish card with its drop button,
 * the options flow with one card and check mark per regional option, and the curved branches
 * that join the options to the card.
 */
public abstract class ItemLanguageSpanishBinding extends ViewDataBinding {
  @NonNull
  public final CurvedView branch1;

  @NonNull
  public final CurvedView branch2;

  @NonNull
  public final CurvedView branch3;

  @NonNull
  public final MaterialCardView btnCt;

  @NonNull
  public final AppCompatImageView btnDrop;

  @NonNull
  public final MaterialCardView btnMx;

  @NonNull
  public final MaterialCardView btnRi;

  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final AppCompatImageView checkboxLanguage;

  @NonNull
  public final AppCompatImageView checkboxLanguageCt;

  @NonNull
  public final AppCompatImageView checkboxLanguageRi;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Flow flowSpanishOptions;

  @NonNull
  public final CircleImageView imgLanguage;

  @NonNull
  public final TextView tvDesLanguage;

  @NonNull
  public final TextView tvTitleLanguage;

  /**
   * Many arguments share a type (CurvedView, MaterialCardView, AppCompatImageView); a swap
   * inside one group compiles but binds the wrong view.
   */
  public ItemLanguageSpanishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurvedView branch1, CurvedView branch2, CurvedView branch3, MaterialCardView btnCt,
      AppCompatImageView btnDrop, MaterialCardView btnMx, MaterialCardView btnRi,
      MaterialCardView cardRoot, AppCompatImageView checkboxLanguage,
      AppCompatImageView checkboxLanguageCt, AppCompatImageView checkboxLanguageRi,
      ConstraintLayout container, Flow flowSpanishOptions, CircleImageView imgLanguage,
      TextView tvDesLanguage, TextView tvTitleLanguage) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    // ItemLanguageSpanishBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned exactly once here. The views arrive already cast, so a wrong view
    // type fails in the subclass before this point.
    this.branch1 = branch1;
    this.branch2 = branch2;
    this.branch3 = branch3;
    this.btnCt = btnCt;
    this.btnDrop = btnDrop;
    this.btnMx = btnMx;
    this.btnRi = btnRi;
    this.cardRoot = cardRoot;
    this.checkboxLanguage = checkboxLanguage;
    this.checkboxLanguageCt = checkboxLanguageCt;
    this.checkboxLanguageRi = checkboxLanguageRi;
    this.container = container;
    this.flowSpanishOptions = flowSpanishOptions;
    this.imgLanguage = imgLanguage;
    this.tvDesLanguage = tvDesLanguage;
    this.tvTitleLanguage = tvTitleLanguage;
  }

  @NonNull
  public static ItemLanguageSpanishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root itself. With true, the root is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSpanishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_language_spanish and creates the binding through the
    // given component. The type argument only types the result; nothing here checks it.
    return ViewDataBinding.<ItemLanguageSpanishBinding>inflateInternal(inflater, R.layout.item_language_spanish, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageSpanishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageSpanishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to build LayoutParams
    // from, so the caller sets them when adding the view.
    return ViewDataBinding.<ItemLanguageSpanishBinding>inflateInternal(inflater, R.layout.item_language_spanish, null, false, component);
  }

  public static ItemLanguageSpanishBinding bind(@NonNull View view) {
    // No inflation happens here; the view must already exist. If it came from another layout, the
    // cast in the overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageSpanishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_language_spanish; the result is cast to this type.
    return (ItemLanguageSpanishBinding)bind(component, view, R.layout.item_language_spanish);
  }
}
