/*
 * Single-method callback that receives a float offset as a sheet slides.
 */
package fr.ixsator.product.presentation.view.listener;


public interface StopInfoBottomSheetListener {

    void onSlide(float offset);
}
