/*
 * Wraps a server list of notice records on top of the fields inherited from CYPBaseEntity; each
 * NoticeInfo holds a name, title and creation time as text plus two ints, read and written through
 * plain accessors.
 */
package com.belmera.p.entity.serverentity;

import java.util.List;

/**
 * 公告相关返回的数据
 */
public class NoticeInfoEntity extends CYPBaseEntity {
	/**
	 * Has no initializer, so getData returns null until setData runs.
	 */
	private List<NoticeInfo> Data;

	public List<NoticeInfo> getData() {
		return Data;
	}

	public void setData(List<NoticeInfo> data) {
		Data = data;
	}
	
	public static class NoticeInfo{
		private String OrName;
		private String Title;
		private String Created;
		private int IsView ;
		private int Id ;
		
		public int getIsView() {
			return IsView;
		}

		public void setIsView(int isView) {
			IsView = isView;
		}

		public int getId() {
			return Id;
		}

		public void setId(int id) {
			Id = id;
		}

		public String getOrName() {
			return OrName;
		}
		
		public void setOrName(String orName) {
			OrName = orName;
		}
		
		public String getTitle() {
			return Title;
		}
		
		public void setTitle(String title) {
			Title = title;
		}
		
		public String getCreated() {
			return Created;
		}
		
		public void setCreated(String created) {
			Created = created;
		}

		@Override
		public String toString() {
			// Only name, title and creation time are printed; IsView and Id are left out.
			return "OrName=" + OrName + ",Title=" + Title + ",Created=" + Created;
		}
	}
}
