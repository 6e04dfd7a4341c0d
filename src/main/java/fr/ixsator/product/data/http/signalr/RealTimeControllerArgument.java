package fr.ixsator.product.data.http.signalr;

/**
 * A line and direction that the vehicles hub is asked for (kept to be joined again on reconnect).
 */
public class RealTimeControllerArgument {

    private final int line;
    private final int direction;

    public RealTimeControllerArgument(final int line, final int direction) {
        this.line = line;
        this.direction = direction;
    }

    public int getLine() {
        return line;
    }

    public int getDirection() {
        return direction;
    }

    @Override
    public boolean equals(final Object o) {
        if (!(o instanceof RealTimeControllerArgument)) {
            return false;
        }
        final RealTimeControllerArgument other = (RealTimeControllerArgument) o;
        return line == other.line && direction == other.direction;
    }

    @Override
    public int hashCode() {
        return 31 * line + direction;
    }
}
