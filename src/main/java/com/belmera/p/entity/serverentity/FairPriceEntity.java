/*
 * Wraps a response with a status string, a message and a list of FairPriceInfo rows, each holding
 * an auction price, a model and a market year as strings.
 */
package com.belmera.p.entity.serverentity;

import java.io.Serializable;
import java.util.List;

public class FairPriceEntity extends CYPBaseEntity {

	private static final long serialVersionUID = 5070289699428861345L;
	
	private String status;
	private String message;
	/**
	 * Null until setData is called, so callers must check before iterating.
	 */
	private List<FairPriceInfo> data;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public List<FairPriceInfo> getData() {
		return data;
	}

	public void setData(List<FairPriceInfo> data) {
		this.data = data;
	}

	/**
	 * Static nested, so rows are created without an outer FairPriceEntity instance; it declares
	 * Serializable itself with its own serialVersionUID.
	 */
	public static class FairPriceInfo implements Serializable {

		private static final long serialVersionUID = 5794769010434880785L;
		
		/**
		 * The price is kept as text, so any arithmetic on it needs parsing first.
		 */
		private String auction_price;
		private String d_model;
		private String market_year;
		
		public String getAuction_price() {
			return auction_price;
		}
		public void setAuction_price(String auction_price) {
			this.auction_price = auction_price;
		}
		public String getD_model() {
			return d_model;
		}
		public void setD_model(String d_model) {
			this.d_model = d_model;
		}
		public String getMarket_year() {
			return market_year;
		}
		public void setMarket_year(String market_year) {
			this.market_year = market_year;
		}
		
		
	}

}
