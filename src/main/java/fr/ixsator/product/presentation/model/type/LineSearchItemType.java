/*
 * Kinds of entries in the line search list: plain lines and the recent, favorite and nearby
 * section headers, each with a stored id and a section title string resource.
 */
package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum LineSearchItemType {
    LINE(0, R.string.map_search_fragment__line_section),
    RECENT_SECTION(1, R.string.map_search_fragment__recent_line_section),
    FAVORITE_SECTION(2, R.string.map_search_fragment__favorite_line_section),
    NEAR_BY_SECTION(3, R.string.map_search_fragment__near_by_line_section);


    /**
     * Stored value.
     */
    private final int id;

    /**
     * The section title resource id.
     */
    private final int sectionNameResourceId;

    LineSearchItemType(final int id, final int sectionNameResourceId){
        this.id = id;
        this.sectionNameResourceId = sectionNameResourceId;
    }

    /**
     * Finds the constant by its stored id; an unknown id such as 7 returns LINE.
     */
    public static LineSearchItemType fromId(int id) {
        for(LineSearchItemType type : values()){
            if(type.getId()== id)
                return type;
        }
        return LINE;
    }

    public int getId() {
        return id;
    }

    public int getSectionNameResourceId() {
        return sectionNameResourceId;
    }
}
