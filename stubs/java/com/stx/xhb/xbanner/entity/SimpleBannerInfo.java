// Stands in for XBanner's SimpleBannerInfo (com.stx.xhb:xbanner, not served by a registry): the base of a
// banner item, which tells the banner its picture.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {

    /** The picture of this item (a URL, a resource id, ...), or null when the adapter loads it. */
    public abstract Object getXBannerUrl();
}
