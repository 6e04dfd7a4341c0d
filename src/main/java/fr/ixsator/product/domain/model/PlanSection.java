/*
 * Groups a list of plans under one id and name. The constructor stores the three values, and
 * getters return them unchanged.
 */
package fr.ixsator.product.domain.model;

import java.util.List;

/**
 * A titled group of network plans.
 */
public class PlanSection {

    private final int id;

    /**
     * The caller's list, kept without copying or null checks.
     */
    private final List<Plan> plans;

    private final String name;

    public PlanSection(int id, List<Plan> plans, String name) {
        this.id = id;
        this.plans = plans;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public String getName() {
        return name;
    }

}
