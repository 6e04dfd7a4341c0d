package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.view.View;

import fr.ixsator.product.presentation.model.SectionViewModel;
import fr.ixsator.product.presentation.view.adapter.holder.SectionViewHolder;

/**
 * Last row of the trip sections: an empty footer, bound with no section.
 */
public class FooterViewModel extends SectionViewHolder {

    public FooterViewModel(View itemView, Context context) {
        super(itemView, context);
    }

    @Override
    public void bind(SectionViewModel sectionViewModel) {
        // The footer shows no section data.
    }
}
