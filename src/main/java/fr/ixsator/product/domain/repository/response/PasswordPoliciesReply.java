/*
 * Maps each password rule to its raw string value, with a status. The status-only constructor
 * passes a new empty HashMap, so getPolicies is never null on that path.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PasswordPoliciesType;
import java.util.HashMap;
import java.util.Map;

/**
 * The rules that a password must follow. Without a payload, the reply only tells its status.
 */
public class PasswordPoliciesReply {

    private final StatusCodeType status;

    /**
     * Values are strings whatever the rule. PasswordPoliciesType.getValueType tells whether a
     * value is read as an integer, a boolean or a plain string.
     */
    private final Map<PasswordPoliciesType, String> policies;

    public PasswordPoliciesReply(StatusCodeType status) {
        this(status, new HashMap<PasswordPoliciesType, String>());
    }

    /**
     * Status comes first here, the reverse of most replies in this package.
     */
    public PasswordPoliciesReply(StatusCodeType status, Map<PasswordPoliciesType, String> policies) {
        this.status = status;
        this.policies = policies;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public Map<PasswordPoliciesType, String> getPolicies() {
        return policies;
    }
}
