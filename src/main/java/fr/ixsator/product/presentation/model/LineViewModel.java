/*
 * Parcelable description of a transit line for display: provider id and name, line id, number and
 * name, bike and disabled-access flags, a color string, transport mode, direction, and a domain
 * Line. The two public constructors differ only in whether a Line is supplied. Without one, and
 * after unparcelling, the field holds the shared NO_LINE default. The Parcel layout starts with
 * lineId and puts the provider fields after the color, so it does not follow the field order.
 */
package fr.ixsator.product.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.type.TransportModeType;

public class LineViewModel implements Parcelable, ViewModel {

    /**
     * This constant is null, so any comparison with it is a null check, and calling a method on it
     * throws NullPointerException.
     */
    public static final LineViewModel NO_OP = null;
    /**
     * Built once when the class loads, from the builder's DEFAULT, and the same instance is shared
     * by every model created without a line.
     */
    public static final Line NO_LINE = Line.LineBuilder.DEFAULT.build();

    private final int providerId;
    private final String providerName;
    private final int lineId;
    private final String lineNumber;
    private final String lineName;
    private final boolean bikeFriendly;
    private final boolean disabledFriendly;
    private final String lineColor;
    private final TransportModeType transportModeType;
    private final Line line;
    private final int direction;

    // Builds the model without a line; NO_LINE stands in for it
    public LineViewModel(int providerId,
                         String providerName,
                         int lineId,
                         String lineNumber,
                         String lineName,
                         boolean bikeFriendly,
                         boolean disabledFriendly,
                         String lineColor,
                         TransportModeType transportModeType,
                         int direction) {
        this.providerId = providerId;
        this.providerName = providerName;
        this.lineId = lineId;
        this.lineNumber = lineNumber;
        this.lineName = lineName;
        this.bikeFriendly = bikeFriendly;
        this.disabledFriendly = disabledFriendly;
        this.lineColor = lineColor;
        this.transportModeType = transportModeType;
        this.line = NO_LINE;
        this.direction = direction;
    }

    /**
     * The only way to attach a real Line; that reference is lost when the model goes through a
     * Parcel.
     */
    public LineViewModel(int providerId,
                         String providerName,
                         int lineId,
                         String lineNumber,
                         String lineName,
                         boolean bikeFriendly,
                         boolean disabledFriendly,
                         String lineColor,
                         TransportModeType transportModeType,
                         Line line,
                         int direction) {
        this.providerId = providerId;
        this.providerName = providerName;
        this.lineId = lineId;
        this.lineNumber = lineNumber;
        this.lineName = lineName;
        this.bikeFriendly = bikeFriendly;
        this.disabledFriendly = disabledFriendly;
        this.lineColor = lineColor;
        this.transportModeType = transportModeType;
        this.line = line;
        this.direction = direction;
    }

    public int getDirection() {
        return direction;
    }

    public String getProviderName() {
        return providerName;
    }

    public int getProviderId() {
        return providerId;
    }

    public int getLineId() {
        return lineId;
    }

    public String getLineNumber() {
        return lineNumber;
    }

    public String getLineName() {
        return lineName;
    }

    public boolean isBikeFriendly() {
        return bikeFriendly;
    }

    public boolean isDisabledFriendly() {
        return disabledFriendly;
    }

    public String getLineColor() {
        return lineColor;
    }

    public TransportModeType getTransportModeType() {
        return transportModeType;
    }

    public Line getLine() {
        return this.line;
    }

    /**
     * Reads lineId, number, name, the two flags, color, provider id, provider name, mode value,
     * then direction, in the order writeToParcel writes them. The Line is not in the stream and is
     * reset to NO_LINE.
     */
    protected LineViewModel(Parcel in) {
        this.lineId = in.readInt();
        this.lineNumber = in.readString();
        this.lineName = in.readString();
        this.bikeFriendly = in.readByte() != 0;
        this.disabledFriendly = in.readByte() != 0;
        this.lineColor = in.readString();
        this.providerId = in.readInt();
        this.providerName = in.readString();
        // The transport mode travels as its int value and is mapped back with fromValue.
        this.transportModeType = TransportModeType.fromValue(in.readInt());
        this.line = NO_LINE;
        this.direction = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.lineId);
        dest.writeString(this.lineNumber);
        dest.writeString(this.lineName);
        dest.writeByte((byte) (this.bikeFriendly ? 1 : 0));
        dest.writeByte((byte) (this.disabledFriendly ? 1 : 0));
        dest.writeString(this.lineColor);
        dest.writeInt(this.providerId);
        dest.writeString(this.providerName);
        // getValue is called here, so transportModeType must be non-null when writing.
        dest.writeInt(this.transportModeType.getValue());
        dest.writeInt(this.direction);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this static CREATOR to rebuild instances from a Parcel.
     */
    public static final Creator<LineViewModel> CREATOR = new Creator<LineViewModel>() {
        @Override
        public LineViewModel createFromParcel(Parcel in) {
            return new LineViewModel(in);
        }

        @Override
        public LineViewModel[] newArray(int size) {
            return new LineViewModel[size];
        }
    };
}
