/*
 * Holds what was captured for one selected page or element (its type, paths, text, position,
 * source file, properties and child entries) and carries it through an Android Parcel.
 * writeToParcel and the Parcel constructor must write and read the fields in exactly the same
 * order, or every later field is read wrongly. The webView field is never written, so it is null
 * in any copy rebuilt from a Parcel. Child entries go through the same CREATOR, so a nested tree
 * is parcelled recursively.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.entry;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.List;

import org.json.JSONObject;

public class SelectModeInfo implements Parcelable {
    /**
     * True only for Activity and Fragment. The type must be set first, because a null type makes
     * getType().equals throw a NullPointerException.
     */
    public boolean isPage() {
        return getType().equals(Type.Activity) ||
                getType().equals(Type.Fragment);
    }

    /**
     * Only the ordinal is parcelled, so the writer and the reader must see these constants in the
     * same order.
     */
    public enum Type {
        //Activity 与 Fragment 属于页面，其余为非页面
        Activity,
        Fragment,
        Dialog,

        View,
        ViewGroup,
        Location,
        WebView
    }

    private Type type;
    /**
     * Held only in memory; writeToParcel skips it.
     */
    private View webView;
    private String viewPath;
    private String viewText;
    private String pageTitle;
    /**
     * Defaults to 0 when it is never set.
     */
    private int viewPosition;
    private String pagePath;
    private String objClass;
    private String viewInfo;
    private String filePath; //源码文件位置

    private List<SelectModeInfo> viewChildrenList; //Viewgroup 中的所有集合
    private String properties; //页面属性查看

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
     * Stores the JSON text form, so getProperties returns a String either way. A null argument
     * throws a NullPointerException.
     */
    public void setProperties(JSONObject properties) {
        this.properties = properties.toString();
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
     * Joins each child's viewText with a newline after every entry. For example, children "OK" and
     * "Cancel" give "OK\nCancel\n". A null or empty list gives "", and a child with null text adds
     * "null".
     */
    public String getChildrenText()
    {
        StringBuilder builder = new StringBuilder();
        if (viewChildrenList!=null && !viewChildrenList.isEmpty())
        {
            for (SelectModeInfo info : viewChildrenList)
            {
                builder.append(info.getViewText());
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    public void setViewText(String viewText) {
        this.viewText = viewText;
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

    public View getWebView() {
        return webView;
    }

    public void setWebView(View webView) {
        this.webView = webView;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1, which the Parcel constructor maps back to null.
        dest.writeInt(this.type == null ? -1 : this.type.ordinal());
        dest.writeString(this.pageTitle);
        dest.writeString(this.objClass);
        dest.writeString(this.viewInfo);
        dest.writeString(this.filePath);
        dest.writeString(this.pagePath);
        dest.writeString(this.viewPath);
        dest.writeString(this.viewText);
        dest.writeInt(this.viewPosition);
        // Each child is written through its own writeToParcel, and a null list comes back as null
        // from createTypedArrayList.
        dest.writeTypedList(this.viewChildrenList);
        dest.writeString(this.properties);
    }

    public SelectModeInfo() {
    }

    protected SelectModeInfo(Parcel in) {
        int tmpType = in.readInt();
        // Indexes values() by the stored ordinal, which must be -1 or a valid index.
        this.type = tmpType == -1 ? null : Type.values()[tmpType];
        this.pageTitle = in.readString();
        this.objClass = in.readString();
        this.viewInfo = in.readString();
        this.filePath = in.readString();
        this.pagePath = in.readString();
        this.viewPath = in.readString();
        this.viewText = in.readString();
        this.viewPosition = in.readInt();
        this.viewChildrenList = in.createTypedArrayList(SelectModeInfo.CREATOR);
        this.properties = in.readString();
    }

    /**
     * Parcel uses this to rebuild an instance, and the constructor uses it to rebuild the child
     * list.
     */
    public static final Parcelable.Creator<SelectModeInfo> CREATOR = new Parcelable.Creator<SelectModeInfo>() {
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
