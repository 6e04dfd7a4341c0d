package fr.ixsator.product.presentation.view.type;

/**
 * How the user last signed in; the value is stored in the preferences.
 */
public enum LoginType {
    UNKNOWN(0),
    ANONYMOUS(1),
    PASSWORD(2);

    private final int value;

    LoginType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
