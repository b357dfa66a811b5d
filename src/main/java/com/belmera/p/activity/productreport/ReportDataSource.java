/*
 * Supplies a report screen with its ReportInfo and its list of ImageInfo images.
 */
package com.belmera.p.activity.productreport;

import com.belmera.p.entity.serverentity.ImageInfo;
import com.belmera.p.entity.serverentity.ReportInfo;

import java.util.ArrayList;

public interface ReportDataSource {
	public ReportInfo getReportInfo();
	public ArrayList<ImageInfo> getImages();
	
}
