/*
 * Request body for defining an element event. It extends BaseInfoBody, so the common pid, code and
 * domain travel with the element fields. Callers usually build it from an existing BaseInfoBody
 * through the copy constructor and then set the page path, event name, type and element list. Each
 * SameElement in elementList pairs an element path with its request value, primary flag and path
 * index.
 */
package com.lanvitor.android.sdk.alltrack.lib.circle.network.entity;

import java.util.List;

public class CreateElementBody extends BaseInfoBody {

    private String pagePath;
    private String eventName;

    /**
     * Boxed Integer fields start as null, not 0, so an unset value can be told apart from zero.
     */
    private Integer elementType;
    @Deprecated
    private List<String> elementPathList; //元素路径列表
    private List<SameElement> elementList;
    private Integer eventId;
    private Integer qualification;
    private String elementPosition;

    public CreateElementBody(){
        
    }
    /**
     * Copies only pid, code and domain, so every field declared here starts empty. A null argument
     * throws a NullPointerException.
     */
    public CreateElementBody(BaseInfoBody baseInfoBody){
        setPid(baseInfoBody.getPid());
        setCode(baseInfoBody.getCode());
        setDomain(baseInfoBody.getDomain());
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
     * One entry of elementList. It carries its own path, request value, primary flag and index
     * instead of the plain strings of elementPathList.
     */
    public static class SameElement{
        private String elementPath;
        private String requestValue;
        private Integer primaryFlag;
        private Integer pathIndex;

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
