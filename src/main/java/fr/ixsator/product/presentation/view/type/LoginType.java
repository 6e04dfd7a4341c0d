package fr.ixsator.product.presentation.view.type;

/**
 * How the user last signed in; the value is stored in the preferences.
 */
public enum LoginType {
    UNKNOWN(2),
    ANONYMOUS(0),
    PASSWORD(1);

    private final int value;

    LoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
