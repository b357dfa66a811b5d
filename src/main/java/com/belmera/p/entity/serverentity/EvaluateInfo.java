/*
 * Carries one evaluation record: auction id, car id, and a local and non-local price, read and
 * written through plain accessors; FocusWrapInfo gathers these in its EvaluateDate list.
 */
package com.belmera.p.entity.serverentity;

public class EvaluateInfo extends CYPBaseEntity {
	private static final long serialVersionUID = 4696472024539038406L;
	/**
	 * All four fields are Integer wrappers, so each is null until set, and unboxing a null getter
	 * result into an int throws NullPointerException.
	 */
	private Integer Aucid;
    private Integer Carid;
    private Integer Price;
    private Integer PriceNonlocal;

    public Integer getAucid() {
        return Aucid;
    }

    public void setAucid(Integer aucid) {
        Aucid = aucid;
    }

    public Integer getCarid() {
        return Carid;
    }

    public void setCarid(Integer carid) {
        Carid = carid;
    }

    public Integer getPrice() {
        return Price;
    }

    public void setPrice(Integer price) {
        Price = price;
    }

    public Integer getPriceNonlocal() {
        return PriceNonlocal;
    }

    public void setPriceNonlocal(Integer priceNonlocal) {
        PriceNonlocal = priceNonlocal;
    }
}
