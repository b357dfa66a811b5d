// Stand-in for the Wintone ID-card OCR SDK (kernal.idcard.android), not served by any registry.
// The outcome of a recognition call: a status per stage (0 is success; recognition is positive on
// success), then the field names and the values read, index for index.
package kernal.idcard.android;

public class ResultMessage {
    public int ReturnAuthority;
    public int ReturnInitIDCard;
    public int ReturnLoadImageToMemory;
    public int ReturnRecogIDCard;
    public String[] GetFieldName;
    public String[] GetRecogResult;
}
