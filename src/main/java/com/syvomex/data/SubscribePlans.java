/*
 * Immutable subscription plan row holding a numeric id, with title, description and price as
 * display strings; the price stays text, so no arithmetic or currency handling happens here.
 */
package com.syvomex.data;

public class SubscribePlans {
    private final int id;
    private final String planTitle;
    private final String planDesc;
    private final String planPrice;

    public SubscribePlans(int id, String planTitle, String planDesc, String planPrice) {
        this.id = id;
        this.planTitle = planTitle;
        this.planDesc = planDesc;
        this.planPrice = planPrice;
    }

    public int getId() {
        return id;
    }

    public String getPlanTitle() {
        return planTitle;
    }

    public String getPlanDesc() {
        return planDesc;
    }

    public String getPlanPrice() {
        return planPrice;
    }
}
