/*
 * Credits screen that lists the libraries named in a string array resource, one text row each.
 * onCreate inflates the layout, binds its views, injects the activity and fills the list through a
 * small adapter over that array. The toolbar's home button closes the screen.
 */
package fr.ixsator.product.presentation.view.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Credits (menu): the outside libraries the app is built with.
 */
public class CreditsActivity extends BaseActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.activity__search_toolbar)
    Toolbar toolbar;
    @BindView(R.id.activity__credits__credit_list)
    RecyclerView creditList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up the bound views in
        // it.
        setContentView(R.layout.activity__credits);
        ButterKnife.bind(this);
        activityComponent.inject(this);
        setupToolbar(toolbar);
        // getSupportActionBar may return null, so the title is set only when an action bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.credits__title);
        }
        creditList.setLayoutManager(new LinearLayoutManager(this));
        // Each library string from the resource array becomes one row; an empty array gives an
        // empty list.
        creditList.setAdapter(new CreditAdapter(getResources().getStringArray(R.array.credits__libraries)));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home or up item closes the screen, and any other item goes to the base
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * One line of text per credit.
     */
    private static class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.CreditViewHolder> {

        /**
         * Shared with the caller without a copy, so later changes to the array show up on the next
         * bind.
         */
        private final String[] credits;

        CreditAdapter(String[] credits) {
            this.credits = credits;
        }

        @Override
        public int getItemCount() {
            // The row count is the array length, so positions passed to onBindViewHolder run from
            // 0 to length minus 1.
            return credits.length;
        }

        @Override
        public CreditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView row = new TextView(parent.getContext());
            // The row padding is a quarter of that dimension in pixels, truncated by integer
            // division. For example, 66 px gives 16 px on every side.
            int padding = parent.getResources().getDimensionPixelSize(R.dimen.line_detail__above_bottom_sheet_height) / 4;
            row.setPadding(padding, padding, padding, padding);
            return new CreditViewHolder(row);
        }

        /**
         * The cast to TextView always holds, because onCreateViewHolder builds every row as a bare
         * TextView.
         */
        @Override
        public void onBindViewHolder(CreditViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(credits[position]);
        }

        /**
         * Holds the row view only; binding goes straight through itemView.
         */
        static class CreditViewHolder extends RecyclerView.ViewHolder {
            CreditViewHolder(TextView view) {
                super(view);
            }
        }
    }
}
