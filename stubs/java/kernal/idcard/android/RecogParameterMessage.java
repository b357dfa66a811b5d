// Stand-in for the Wintone ID-card OCR SDK (kernal.idcard.android), not served by any registry.
// What a recognition call is asked to do.
package kernal.idcard.android;

public class RecogParameterMessage {
    public int nTypeLoadImageToMemory;
    public int nMainID;
    public int[] nSubID;
    public boolean GetSubID;
    public boolean GetVersionInfo;
    public String logo;
    public String userdata;
    public String sn;
    public String authfile;
    public boolean isCut;
    public int triggertype;
    public String devcode;
    public String lpFileName;
    public boolean isAutoClassify;
    public boolean isOnlyClassIDCard;
}
