package fr.ixsator.product.domain.type;

/**
 * The password rules that the user server can set, each with the kind of value it carries.
 */
public enum PasswordPoliciesType {
    MIN_PASSWORD_LENGTH(ValueType.INTEGER),
    MIN_NO_OF_NUMBERS(ValueType.INTEGER),
    MIN_NO_OF_SYMBOLS(ValueType.INTEGER),
    MIN_NO_OF_UPPER_CASE_CHARS(ValueType.INTEGER),
    MIN_NO_OF_LOWER_CASE_CHARS(ValueType.INTEGER),
    MAX_NO_OF_ALLOWED_REPETITIONS(ValueType.INTEGER),
    PWD_NOT_CONTAINS_LOGIN(ValueType.BOOLEAN),
    PWD_NOT_EQUALS_LOGIN(ValueType.BOOLEAN),
    DISALLOWED_CHARS(ValueType.STRING),
    UNICODE_CHAR_SET_RANGES(ValueType.STRING);

    /** The kind of value a rule carries. */
    public enum ValueType {
        INTEGER,
        BOOLEAN,
        STRING
    }

    private final ValueType valueType;

    PasswordPoliciesType(ValueType valueType) {
        this.valueType = valueType;
    }

    public ValueType getValueType() {
        return valueType;
    }
}
