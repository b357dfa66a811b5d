/*
 * Holds seller and buyer text. Both getters turn null, empty or the literal text "null" into an
 * empty string, so callers get text they can show as is.
 */
package com.belmera.p.entity.serverentity.report;

import android.text.TextUtils;

public class DutiesEnity {
    private String seller;

    private String buyer;

    public String getSeller() {
        // Example: after setSeller("null") this returns ""; after setSeller("A") it returns "A".
        // The setter stores the raw value, so the field itself can still hold null.
        return !TextUtils.isEmpty(seller) && !"null".equals(seller) ? seller : "";
    }

    public void setSeller(String seller) {
        this.seller = seller;
    }

    public String getBuyer() {
        return !TextUtils.isEmpty(buyer) && !"null".equals(buyer) ? buyer : "";
    }

    public void setBuyer(String buyer) {
        this.buyer = buyer;
    }
}
