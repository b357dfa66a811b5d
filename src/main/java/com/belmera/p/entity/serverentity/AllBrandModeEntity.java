/*
 * Supplies brand, manufacturer and series rows for selection spinners. Rows at every level share
 * one class, and the level is worked out from which name fields are non-empty. Both row types
 * implement EntityForSpinner: getShownString gives the text to display and getRequestString gives
 * the value to send, which is "" for the prompt entry. Table, Table1 and Table2 start as empty
 * lists.
 */
package com.belmera.p.entity.serverentity;

import java.util.ArrayList;
import java.util.List;

public class AllBrandModeEntity extends CYPBaseEntity {
	
	private static final long serialVersionUID = 8764238207652436475L;

	/**
	 * The prompt text is the marker for "nothing chosen"; the request-string and equals methods
	 * below test for it.
	 */
	private static final String spinnerPrompt = "请选择";

	public interface EntityForSpinner {

		String getShownString();

		public String getRequestString();
	}

	public static class DeflautEntity implements EntityForSpinner {

		private String name;

		private int position;

		/**
		 * position is what a selection sends, not name; see getRequestString.
		 */
		public DeflautEntity(String name, int position) {
			this.name = name;
			this.position = position;
		}

		@Override
		public String getShownString() {
			return name;
		}

		@Override
		public String getRequestString() {
			// For example, ("A", 3) gives "3", while a prompt-named entry gives "".
			return spinnerPrompt.equals(name) ? ""
					: String.valueOf(position);
		}

	}

	/**
	 * The three lists start empty, so the getters do not return null unless a setter was passed
	 * null.
	 */
	private List<BrandModeEntity> Table = new ArrayList<AllBrandModeEntity.BrandModeEntity>();

	private List<BrandModeEntity> Table1 = new ArrayList<AllBrandModeEntity.BrandModeEntity>();
	
	private List<BrandModeEntity> Table2 = new ArrayList<AllBrandModeEntity.BrandModeEntity>();

	public static class BrandModeEntity implements EntityForSpinner {

		private String CountryId = "";

		private String BrandName = "";

		private String ManufacturerName = "";

		private String SeriesName = "";

		private String First = "";
		
		/**
		 * A public mutable flag that starts false; nothing in this class reads it.
		 */
		public boolean isShown = false;

		public String getBrandName() {
			return BrandName;
		}

		public void setBrandName(String brandName) {
			BrandName = brandName;
		}

		public String getManufacturerName() {
			return ManufacturerName;
		}

		public void setManufacturerName(String manufacturerName) {
			ManufacturerName = manufacturerName;
		}

		public String getSeriesName() {
			return SeriesName;
		}

		public void setSeriesName(String seriesName) {
			SeriesName = seriesName;
		}

		public String getCountryId() {
			return CountryId;
		}

		public void setCountryId(String countryId) {
			CountryId = countryId;
		}

		public String getFirst() {
			return First;
		}

		public void setFirst(String first) {
			First = first;
		}

		@Override
		public String getShownString() {

			// Picks the deepest filled level. Brand only gives BrandName; brand plus manufacturer
			// gives ManufacturerName; all three give SeriesName. Any other mix, such as a series
			// with no brand, gives "".
			return "".equals(SeriesName) && "".equals(ManufacturerName)
					&& !"".equals(BrandName) ? BrandName
					: "".equals(SeriesName) && !"".equals(ManufacturerName)
							&& !"".equals(BrandName) ? ManufacturerName
							: !"".equals(SeriesName)
									&& !"".equals(ManufacturerName)
									&& !"".equals(BrandName) ? SeriesName : "";
		}

		/**
		 * The prompt entry matches anything; otherwise info must share this
		 * entry's parent levels (brand, and manufacturer for a series).
		 */
		public boolean equals(BrandModeEntity info) {

			// This takes a BrandModeEntity, so it overloads rather than overrides Object.equals,
			// and collections still compare by identity.
			boolean result = true;

			// The null check guards only this side; a null brand in info throws when compared.
			if (null != BrandName && BrandName.equals(spinnerPrompt)) {
				result = true;
			} else if (info.getBrandName().equals(spinnerPrompt)) {
				result = false;
			} else {

				if ("".equals(SeriesName) && !"".equals(ManufacturerName)
						&& !"".equals(BrandName)) {

					if (!info.getBrandName().equals(BrandName)
							|| !info.getCountryId().equals(CountryId)) {
						result = false;
					}

				} else if (!"".equals(SeriesName)
						&& !"".equals(ManufacturerName)
						&& !"".equals(BrandName)) {
					if (!info.getBrandName().equals(BrandName)
							|| !info.getManufacturerName().equals(
									ManufacturerName)
							|| !info.getCountryId().equals(CountryId)) {
						result = false;
					}

				} else {
					// Brand-only rows and any other mix fall through to false.
					result = false;

				}
			}

			return result;
		}

		@Override
		public String getRequestString() {
			// Only a prompt-only row, with empty manufacturer and series, shows the prompt and so
			// maps to "".
			return getShownString().equals(spinnerPrompt) ? "" : getShownString();
		}

	}

	public List<BrandModeEntity> getTable() {
		return Table;
	}

	public void setTable(List<BrandModeEntity> table) {
		Table = table;
	}

	public List<BrandModeEntity> getTable1() {
		return Table1;
	}

	public void setTable1(List<BrandModeEntity> table1) {
		Table1 = table1;
	}

	public List<BrandModeEntity> getTable2() {
		return Table2;
	}

	public void setTable2(List<BrandModeEntity> table2) {
		Table2 = table2;
	}
	
	

}
