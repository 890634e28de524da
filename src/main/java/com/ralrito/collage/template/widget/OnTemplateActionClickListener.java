/*
 * Callbacks a template screen receives: change actions on a cell or the background, plus taps and
 * selections by cell index.
 */
package com.ralrito.collage.template.widget;

public interface OnTemplateActionClickListener {

    void onChangeActionClick(ItemTemplateLayout itemTemplateImageView);

    void onImageClick(int position);

    void onItemSelected(int position);

    void onChangeBackgroundActionClick(BackgroundImageView backgroundImageView);

}
