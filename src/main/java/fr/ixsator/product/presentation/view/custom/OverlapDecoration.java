/*
 * Gives every RecyclerView item a top offset of -12 pixels, which pulls each item up to overlap
 * the one above it.
 */
package fr.ixsator.product.presentation.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class OverlapDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, -12, 0, 0);
    }
}
