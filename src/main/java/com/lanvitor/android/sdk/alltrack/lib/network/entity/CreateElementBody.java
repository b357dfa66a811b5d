/*
 * Request body sent by CallService.createElement to define an event on an element. It adds page
 * path, event name, element type, qualification, position, event id and a list of matching
 * elements to the pid, code and domain inherited from BaseInfoBody. The copy constructor seeds
 * those three inherited fields from an existing body. All other fields are then filled through
 * setters.
 */
package com.lanvitor.android.sdk.alltrack.lib.network.entity;

import java.util.List;

public class CreateElementBody extends BaseInfoBody {

    private String pagePath;
    private String eventName;
    /**
     * Boxed Integer fields stay null until set, whereas int would default to 0.
     */
    private Integer elementType;
    private Integer qualification;
    private String elementPosition;
    /**
     * Flat list of path strings; elementList instead carries each path together with its flag,
     * index and request value.
     */
    @Deprecated
    private List<String> elementPathList;
    private List<SameElement> elementList;
    private Integer eventId;

    /**
     * Leaves the inherited fields unset as well as the fields declared here.
     */
    public CreateElementBody() {
    }

    /**
     * Copies only pid, code and domain, so one identity can be reused across requests; every field
     * declared in this class stays null, and a null body throws NullPointerException.
     */
    public CreateElementBody(BaseInfoBody body) {
        this.setPid(body.getPid());
        this.setCode(body.getCode());
        this.setDomain(body.getDomain());
    }

    public String getPagePath() {
        return pagePath;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Integer getElementType() {
        return elementType;
    }

    public void setElementType(Integer elementType) {
        this.elementType = elementType;
    }

    public Integer getQualification() {
        return qualification;
    }

    public void setQualification(Integer qualification) {
        this.qualification = qualification;
    }

    public String getElementPosition() {
        return elementPosition;
    }

    public void setElementPosition(String elementPosition) {
        this.elementPosition = elementPosition;
    }

    public List<String> getElementPathList() {
        return elementPathList;
    }

    public void setElementPathList(List<String> elementPathList) {
        this.elementPathList = elementPathList;
    }

    public List<SameElement> getElementList() {
        return elementList;
    }

    public void setElementList(List<SameElement> elementList) {
        this.elementList = elementList;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    /**
     * One entry of elementList, pairing an element path with its primaryFlag, pathIndex and
     * requestValue.
     */
    public static class SameElement {
        private String elementPath;
        private Integer primaryFlag;
        private Integer pathIndex;
        private String requestValue;

        public String getElementPath() {
            return elementPath;
        }

        public void setElementPath(String elementPath) {
            this.elementPath = elementPath;
        }

        public String getRequestValue() {
            return requestValue;
        }

        public void setRequestValue(String requestValue) {
            this.requestValue = requestValue;
        }

        public Integer getPrimaryFlag() {
            return primaryFlag;
        }

        public void setPrimaryFlag(Integer primaryFlag) {
            this.primaryFlag = primaryFlag;
        }

        public Integer getPathIndex() {
            return pathIndex;
        }

        public void setPathIndex(Integer pathIndex) {
            this.pathIndex = pathIndex;
        }
    }
}
