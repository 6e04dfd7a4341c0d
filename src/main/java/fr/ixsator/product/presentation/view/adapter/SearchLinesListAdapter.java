/*
 * Lists line search results in a RecyclerView made of section headers and line rows. Item count,
 * view types and models all come from the LineSearchViewModel's item list, so the adapter holds no
 * list of its own. getItemViewType returns the item type's id, createItemViewHolder turns it back
 * into a line row or a header row, and bindItemViewHolder passes the model to the holder's
 * bindSearchItem. Line rows highlight the search query in the name and operator, colour the line
 * badge and build a spoken description from the item's section; tapping a row reports its Line to
 * the callback.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindBool;
import butterknife.BindString;
import butterknife.BindView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.presentation.controller.ViewColorController;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.tool.TextHighlighter;
import fr.ixsator.product.presentation.model.LineSearchItemViewModel;
import fr.ixsator.product.presentation.model.LineSearchViewModel;
import fr.ixsator.product.presentation.model.SearchItemViewModel;
import fr.ixsator.product.presentation.model.type.LineSearchItemType;
import fr.ixsator.product.presentation.view.adapter.holder.ItemViewHolder;
import fr.ixsator.product.presentation.view.callback.SearchLinesItemClickCallback;
import fr.ixsator.product.presentation.view.custom.OperatorProvider;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import java.util.List;

public class SearchLinesListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Read on every count, type and bind call and never copied; the adapter calls no notify method
     * itself, so changes to the view model's list need a notify call from outside.
     */
    private final LineSearchViewModel        searchViewModel;
    private final SearchLinesItemClickCallback itemClickCallback;
    private final OperatorProvider operatorProvider;
    private final TransportModeDrawableBuilder transportModeDrawableBuilder;
    private final TextHighlighter textHighlighter;
    private final ForegroundColorSpan highlightSpan;
    private final ViewColorController viewColorController;
    
    public SearchLinesListAdapter(LineSearchViewModel searchViewModel,
                                  SearchLinesItemClickCallback itemClickCallback,
                                  final OperatorProvider operatorProvider,
                                  final ColorProvider colorProvider,
                                  final TransportModeDrawableBuilder transportModeDrawableBuilder,
                                  final TextHighlighter textHighlighter,
                                  ViewColorController viewColorController) {
        this.searchViewModel = searchViewModel;
        this.itemClickCallback = itemClickCallback;
        this.operatorProvider = operatorProvider;
        this.transportModeDrawableBuilder = transportModeDrawableBuilder;
        this.textHighlighter = textHighlighter;
        
        // One ForegroundColorSpan is built here and passed to every highlight call, so all rows
        // use the same highlight colour.
        final int highlightColor = colorProvider.getColor(R.color.generated__search_lines_list_adapter__span__background_color);
        highlightSpan = new ForegroundColorSpan(highlightColor);
        
        this.viewColorController = viewColorController;
    }
    
    @Override
    public int getItemCount() {
        return searchViewModel.getLineSearchItemViewModelList().size();
    }
    
    @Override
    public int getItemViewType(int position) {
        // The type's id doubles as the RecyclerView view type and is turned back by
        // LineSearchItemType.fromId in createItemViewHolder.
        return searchViewModel.getLineSearchItemViewModelList().get(position).getLineSearchItemType().getId();
    }
    
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        return createItemViewHolder(parent, viewType);
    }
    
    @Override
    public void onBindViewHolder(final ItemViewHolder holder,
                                 int position) {
        bindItemViewHolder(holder, position);
    }
    
    public void bindItemViewHolder(final ItemViewHolder holder,
                                   int position) {
        holder.bindSearchItem(searchViewModel.getLineSearchItemViewModelList().get(position));
    }
    
    public ItemViewHolder createItemViewHolder(ViewGroup parent,
                                               int viewType) {
        // Only LINE gets a line row; every other type gets a section header holder.
        if (LineSearchItemType.fromId(viewType).equals(LineSearchItemType.LINE)) {
            View itemView = LayoutInflater.from(parent.getContext())
                                          .inflate(R.layout.search_fragment__line_item, parent, false);
            // The parent's context is kept in the holder to resolve strings, colours and operator
            // names at bind time.
            return new LineSearchItemViewHolder(itemView, parent.getContext());
        } else {
            View itemView = LayoutInflater.from(parent.getContext())
                                          .inflate(R.layout.search_fragment__section_header, parent, false);
            return new LineSectionHeaderViewHolder(itemView);
        }
    }
    
    /**
     * Inner class so binding can reach the adapter's view model, providers, highlighter, span and
     * click callback; its annotated fields are filled by the matching _ViewBinding class.
     */
    final class LineSearchItemViewHolder
            extends ItemViewHolder
            implements View.OnClickListener {
        @BindView(R.id.search_line_fragment__container)
        View        container;
        @BindView(R.id.line__macaroon_container)
        LinearLayout lineNumberContainer;
        @BindView(R.id.line__macaroon_text)
        TextView    lineNumberMacaron;
        @BindView(R.id.line__macaroon_transport_icon)
        ImageView   transportModeIconMacaron;
        @BindView(R.id.search_line_fragment__line_name)
        TextView    lineName;
        @BindView(R.id.search_line_fragment__line_provider)
        TextView    lineProvider;
        @BindView(R.id.search_line_transport_mode_icon)
        ImageView   transportModeIcon;
        @BindString(R.string.select_line_in_list)
        String      contentDescription;
        @BindBool(R.bool.can_use_line_color_from_web_service)
        boolean     canUseLineColorFromWebService;
        @BindBool(R.bool.generated__display_transport_mode_in_macaroon)
        boolean     displayTransportModeIcon;
        @BindBool(R.bool.generated__set_macaroon_background_to_line_color)
        boolean     setMacaronBackgroundToLineColor;
        @BindBool(R.bool.generated__display_line_color_in_line_number_background)
        boolean     displayLineColorInLineNumberBackground;
        /**
         * Last bound model, kept for onClick; null until the first bind.
         */
        private LineSearchItemViewModel item;
        private final Context           context;
        
        public LineSearchItemViewHolder(View itemView,
                                        Context context) {
            super(itemView);
            this.context = context;
            // The whole row is the click target, so a tap anywhere on it calls onClick.
            itemView.setOnClickListener(this);
        }
        
        @Override
        public void bindSearchItem(SearchItemViewModel item) {
            // Any other SearchItemViewModel subtype is rejected with IllegalArgumentException.
            if (!(item instanceof LineSearchItemViewModel)) {
                throw new IllegalArgumentException("Illegal model argument: " + item);
            }
            
            LineSearchItemViewModel lineSearchItemViewModel = (LineSearchItemViewModel) item;
            this.item = lineSearchItemViewModel;
            
            Line line = lineSearchItemViewModel.getLine();
            String lineLongName = line.getLongName();
            String lineShortName = line.getShortName();
            String lineColor = line.getColor(); // the line's own colour, as LineTranslator builds it
            String transportMode = line.getTransportMode().getCode();
            
            // The line name and the uppercased operator name are both matched against the same
            // query, ignoring case.
            highlightText(lineName, lineLongName, searchViewModel.getSearchQuery());
            String providerName = operatorProvider.getOperatorName(context, line.getOperatorId(), line.getOperatorName());
            highlightText(lineProvider, providerName.toUpperCase(), searchViewModel.getSearchQuery());
            
            // The transport mode's colour resource is the default badge colour. When the
            // web-service flag is set, Color.parseColor replaces it with the line's own colour:
            // #FF0000 gives opaque red, and a string it cannot parse throws
            // IllegalArgumentException.
            int transportModeDrawablePlaceHolderResId = transportModeDrawableBuilder.getModeColor(transportMode);
            int lineColor24bits = context.getResources().getColor(transportModeDrawablePlaceHolderResId);
            
            if (canUseLineColorFromWebService) {
                lineColor24bits = Color.parseColor(lineColor);
            }
            
            // The badge container is tinted with SRC_ATOP in both branches below, even when it
            // ends up hidden.
            Drawable background = lineNumberContainer.getBackground();
            background.setColorFilter(lineColor24bits, PorterDuff.Mode.SRC_ATOP);
            
            // A line with a short name shows the numbered badge and hides the standalone mode
            // icon; without one it shows only a 36dp mode icon. A null short name would throw
            // here.
            if (!lineShortName.isEmpty()) {
                this.lineNumberContainer.setVisibility(View.VISIBLE);
                this.transportModeIcon.setVisibility(View.GONE);
                
                // These flags come from resources and are the same for every row, so no else
                // branch is needed to undo them on a recycled holder.
                if (displayTransportModeIcon) {
                    this.transportModeIconMacaron.setVisibility(View.VISIBLE);
                    this.transportModeIconMacaron.setImageResource(transportModeDrawableBuilder.getModeDrawableId(transportMode, "_24dp"));
                    this.transportModeIconMacaron.setContentDescription(transportMode);
                }
                
                if (displayLineColorInLineNumberBackground) {
                    this.lineNumberMacaron.setBackgroundColor(lineColor24bits);
                }
                
                this.lineNumberMacaron.setText(lineShortName);
                // The badge text colour follows the same choice as the badge background: the
                // line's colour string from the web service, or the mode's colour resource read as
                // text.
                String textColor = canUseLineColorFromWebService ?
                        lineColor :
                        context.getString(transportModeDrawablePlaceHolderResId);
                viewColorController.applyTextColor(textColor, lineNumberMacaron);
                // transportMode is extended here to the mode code, the line label and the short
                // name, and this longer text is what updateContentDescription receives; rows
                // without a short name pass only the mode code.
                transportMode = transportMode +
                                context.getString(R.string.line_search__line) +
                                line.getShortName();
                lineNumberMacaron.setContentDescription(transportMode);
            } else {
                this.lineNumberContainer.setVisibility(View.GONE);
                this.transportModeIcon.setVisibility(View.VISIBLE);
                this.transportModeIcon.setImageResource(transportModeDrawableBuilder.getModeDrawableId(transportMode, "_36dp"));
                this.transportModeIcon.setContentDescription(transportMode);
            }
            
            updateContentDescription(lineSearchItemViewModel, lineLongName, providerName, transportMode);
        }
        
        /**
         * Highlights only when the query occurs in the text ignoring case, for example the text
         * GARE NORD with the query nord. The highlighter receives the original text together with
         * both lowercased strings. An empty query is contained in every string and still takes the
         * highlighting branch, while a null query throws.
         */
        private void highlightText(TextView textView,
                                   String textToHighlight,
                                   String highlightingText) {
            String textLower = textToHighlight.toLowerCase();
            String textToHighlightLower = highlightingText.toLowerCase();
            
            if (textLower.contains(textToHighlightLower)) {
                textHighlighter.highlightSubstring(
                        textView,
                        textToHighlight,
                        textLower,
                        textToHighlightLower,
                        highlightSpan);
            } else {
                textView.setText(textToHighlight);
            }
        }
        
        /**
         * Builds the row's spoken description from the format string: mode, line name, operator,
         * section name, and the row's 1-based position within its section out of the section size.
         */
        private void updateContentDescription(final LineSearchItemViewModel lineSearchItem,
                                              final String lineName,
                                              final String lineProvider,
                                              final String transportMode) {
            List<LineSearchItemViewModel> lines = searchViewModel.getLineMapByType().get(lineSearchItem.getSection());
            
            // With no section, or no list for it, the method returns early, so a recycled
            // container keeps the description from its previous bind.
            if (lines == null || lineSearchItem.getSection() == null) {
                return;
            }
            
            // Stays empty when the section's name resource is not found, so the description is
            // still built without a section name.
            String sectionName = "";
            
            try {
                sectionName = itemView.getContext()
                                                 .getResources()
                                                 .getString(lineSearchItem.getSection()
                                                                          .getSectionNameResourceId());
            } catch (Resources.NotFoundException ignore) {
            }
            
            // indexOf is 0-based, hence the +1: the third of five lines in a section gives
            // position 3 and total 5, and an item missing from the list gives position 0.
            int position = lines.indexOf(lineSearchItem) + 1;
            int total = lines.size();
            
            // The format string must take its six arguments in this order: mode text, line name,
            // operator, section name, position and total.
            this.container.setContentDescription(String.format(
                    this.contentDescription,
                    transportMode,
                    lineName,
                    lineProvider,
                    sectionName,
                    position,
                    total));
        }
        
        @Override
        public void onClick(View view) {
            // Ignores taps that arrive before any model is bound.
            if (item != null) {
                itemClickCallback.onLineClicked(item.getLine());
            }
        }
    }
    
    /**
     * Header rows only set their title and take no clicks.
     */
    final class LineSectionHeaderViewHolder
            extends ItemViewHolder {
        @BindView(R.id.search_fragment__section_header_title)
        TextView sectionHeaderName;
        
        public LineSectionHeaderViewHolder(View itemView) {
            super(itemView);
        }
        
        @Override
        public void bindSearchItem(SearchItemViewModel item) {
            if (!(item instanceof LineSearchItemViewModel)) {
                throw new IllegalArgumentException("Illegal model argument: " + item);
            }
            
            LineSearchItemViewModel lineSearchItemViewModel = (LineSearchItemViewModel) item;
            // The header title comes from the item type's section name resource, not from the
            // section field used by line rows.
            sectionHeaderName.setText(lineSearchItemViewModel.getLineSearchItemType()
                                                             .getSectionNameResourceId());
        }
    }
}
