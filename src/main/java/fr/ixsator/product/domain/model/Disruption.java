/*
 * Carries one disruption as final fields set once by the constructor, with a getter per field. The
 * list of lines and the two Dates are kept as the caller's own objects, not copies. Null arguments
 * are accepted as they are.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.DisruptionType;
import java.util.Date;
import java.util.List;

/**
 * A traffic disruption: its id, title, HTML content, kind, affected lines and period; leading ones come first.
 */
public class Disruption {

    private final String id;

    private final String title;

    private final String content;

    private final DisruptionType type;

    /**
     * The same list object the constructor received. Changes made to it elsewhere show through
     * getLines.
     */
    private final List<Line> lines;

    private final Date startDate;

    private final Date endDate;

    /**
     * Only carries the flag. This class does no ordering of disruptions itself.
     */
    private final boolean leading;

    public Disruption(String id, String title, String content, DisruptionType type, List<Line> lines, Date startDate, Date endDate, boolean leading) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.type = type;
        this.lines = lines;
        this.startDate = startDate;
        this.endDate = endDate;
        this.leading = leading;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public DisruptionType getType() {
        return type;
    }

    public List<Line> getLines() {
        return lines;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public boolean isLeading() {
        return leading;
    }

}
