/*
 * Describes one selected page or view element: its type, title, class, paths, text, position,
 * property string and child elements of the same type, which form a tree. It implements Parcelable
 * so a whole tree can cross Android component or process boundaries. writeToParcel and the Parcel
 * constructor must read and write the fields in the same order. The type is stored as an ordinal,
 * and children are written recursively through CREATOR.
 */
package com.lanvitor.android.sdk.alltrack.lib.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import java.util.List;

import org.json.JSONObject;

public class SelectModeInfo implements Parcelable {

    /**
     * The parcel stores only the ordinal and the reader resolves it with Type.values(), so
     * reordering or inserting constants changes what a stored index decodes to.
     */
    public static enum Type {
        Activity, Fragment, Dialog, View, ViewGroup, Location
    }

    private Type type;

    // 页面标题
    private String pageTitle;
    // 对象class
    private String objClass;
    // 文件路径
    private String filePath;
    // 控件属性
    private String viewInfo;
    // 子属性
    private List<SelectModeInfo> viewChildrenList;
    // 页面路径
    private String pagePath;
    // 控件路径
    private String viewPath;
    // 控件文本
    private String viewText;
    /**
     * Plain int, so it reads as 0 until it is set.
     */
    private int viewPosition;
    // 属性配置
    private String properties;

    /**
     * True only for Activity or Fragment; calling it before setType throws NullPointerException,
     * because equals is invoked on the result of getType().
     */
    public boolean isPage() {
        return getType().equals(Type.Activity) || getType().equals(Type.Fragment);
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getViewPath() {
        return viewPath;
    }

    public void setViewPath(String viewPath) {
        this.viewPath = viewPath;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    /**
     * Any non-null JSONObject passes the instanceof test, so properties receives the string
     * produced by NBSJSONObjectInstrumentation.toString.
     */
    public void setProperties(JSONObject events) {
        if (events instanceof JSONObject) {
            properties = NBSJSONObjectInstrumentation.toString(events);
        } else {
            properties = events.toString();
        }
    }

    public String getObjClass() {
        return objClass;
    }

    public void setObjClass(String objClass) {
        this.objClass = objClass;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getViewInfo() {
        return viewInfo;
    }

    public void setViewInfo(String viewInfo) {
        this.viewInfo = viewInfo;
    }

    public List<SelectModeInfo> getViewChildrenList() {
        return viewChildrenList;
    }

    public void setViewChildrenList(List<SelectModeInfo> viewChildrenList) {
        this.viewChildrenList = viewChildrenList;
    }

    public String getViewText() {
        return viewText;
    }

    /**
     * Appends each child's viewText followed by a newline, so children "A" and "B" give "A\nB\n";
     * a null or empty list gives "", and a child with null text appends "null".
     */
    public String getChildrenText() {
        StringBuilder sb = new StringBuilder();
        if (viewChildrenList != null && !viewChildrenList.isEmpty()) {
            for (SelectModeInfo s : viewChildrenList) {
                sb.append(s.getViewText());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
    }

    public SelectModeInfo() {
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public int getViewPosition() {
        return viewPosition;
    }

    public void setViewPosition(int viewPosition) {
        this.viewPosition = viewPosition;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here must match the Parcel constructor exactly; a null type is written as
     * -1.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.pageTitle);
        dest.writeString(this.objClass);
        dest.writeString(this.viewInfo);
        dest.writeString(this.filePath);
        dest.writeString(this.pagePath);
        dest.writeString(this.viewPath);
        dest.writeString(this.viewText);
        dest.writeInt(this.viewPosition);
        // writeTypedList calls writeToParcel on each child, so nested children are serialized
        // recursively; a null list is marked so that the reader gets null back.
        dest.writeTypedList(this.viewChildrenList);
        dest.writeString(this.properties);
    }

    /**
     * Reads fields in the same order writeToParcel wrote them, including the
     * viewInfo-then-filePath order.
     */
    protected SelectModeInfo(Parcel in) {
        int tmpType = in.readInt();
        // Turns the -1 marker back into null; any other value indexes Type.values().
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
        this.pageTitle = in.readString();
        this.objClass = in.readString();
        this.viewInfo = in.readString();
        this.filePath = in.readString();
        this.pagePath = in.readString();
        this.viewPath = in.readString();
        this.viewText = in.readString();
        this.viewPosition = in.readInt();
        // Rebuilds the child list through CREATOR, recursing into each child's own constructor.
        this.viewChildrenList = in.createTypedArrayList(SelectModeInfo.CREATOR);
        this.properties = in.readString();
    }

    /**
     * Required by Parcelable, and also used above to rebuild the child list.
     */
    public static final Creator<SelectModeInfo> CREATOR = new Creator<SelectModeInfo>() {
        @Override
        public SelectModeInfo createFromParcel(Parcel source) {
            return new SelectModeInfo(source);
        }

        @Override
        public SelectModeInfo[] newArray(int size) {
            return new SelectModeInfo[size];
        }
    };
}
