/*
 * Turns inspection-report data into display strings: image URLs built from a string-resource
 * prefix, body-part names looked up from short codes, and multi-line text for overall condition,
 * faulty functions and remarks. Every method is static. The methods share only the code-to-name
 * map, which the static initializer fills once when the class loads, so lookups need no setup
 * call. Each text builder returns an empty string for a null argument instead of throwing, and
 * lines are separated with newline characters for direct display.
 */
package com.belmera.p.activity.productreport.newreport;

import android.content.Context;

import com.velvimex.ui.R;
import com.belmera.p.entity.report.FeaturesEntity;
import com.belmera.p.entity.report.FunctionEntity;
import com.belmera.p.entity.report.ProceduresEntity;
import com.belmera.p.entity.report.ReportDetailEntity;

import java.util.HashMap;

public class ReportUtil {

    /**
     * Maps body-part codes to display names and is read only by getValueFromKey. A repeated put on
     * the same key keeps the last value written.
     */
    static HashMap<String,String> maps =new HashMap<String, String>();
    static{
        initMaps();
    }
    private static void initMaps(){
        maps.put("L","右前翼子板");
        maps.put("M","引擎盖");
        maps.put("D","左前翼子板");
        maps.put("L","右前翼子板");
        maps.put("E", "左前门");
        maps.put("F", "左后门");
        maps.put("G", "左后翼子板");
        maps.put("H", "行李箱盖");
        maps.put("I", "右后翼子板");
        maps.put("J", "右后门");
        maps.put("K", "右前门");
        maps.put("N", "车顶");
        maps.put("LA", "左A柱");
        maps.put("LB", "左B柱");
        maps.put("RA", "右A柱");
        maps.put("RB", "右B柱");
        maps.put("LC", "左C柱");
        maps.put("RC", "右C柱");

    }
    /**
     * 报告单部分大图路径
     */
    public static String getBigPicUrl(String path, Context mContext) {

        // The big picture reuses the thumbnail prefix with its "/small" segment removed, so a big
        // URL and a small URL for one path differ only in that segment and the width query.
        return mContext.getString(R.string.ImagePathPre).replace(
                "/small", "") + path;
    }

    /**
     * 报告单部分缩略图路径（默认宽度150）
     */
    public static String getSmallPicUrl(String path, Context mContext) {
        // For a path "a.jpg" this yields the prefix followed by "a.jpg?w=150".
        return getSmallPicUrl(path, 150, mContext);
    }

    /**
     * 报告单部分缩略图路径
     *
     * @param w        缩略图宽度
     */
    public static String getSmallPicUrl(String path, int w, Context mContext) {
        return mContext.getString(R.string.ImagePathPre) + path + "?w=" + w;
    }
    /**
     * 根据部位代码取得展示名称，未知代码返回空串
     */
    public static String getValueFromKey(String key){
        // A key that is not in the map, including null, yields "" so callers can concatenate the
        // result without a null check.
        if(maps.containsKey(key)){
            return maps.get(key);
        }else{
            return "";
        }
    }
    /**
     * 车辆现状字段，如 95A：前面为车况分数，最后一位为历史车况等级
     */
    public static String getLevelDetail(String t){

        if(t==null){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // For "95A", lev is "95" and info is "A". The input needs at least one character, because
        // the last one is always taken as the history grade.
        String lev = t.substring(0,t.length()-1);
        String info = t.substring(t.length()-1,t.length());
        sb.append("车辆现状：");
        // Only the five scores 35, 50, 65, 80 and 95 add a description. Any other score leaves the
        // condition label with nothing after it and no newline.
        if(lev.equals("35")){
            sb.append("综合车况很差\n");
        }else if(lev.equals("50")){
            sb.append("综合车况较差\n");
        }else if(lev.equals("65")){
            sb.append("综合车况一般\n");
        }else if(lev.equals("80")){
            sb.append("综合车况较好\n");
        }else if(lev.equals("95")){
            sb.append("综合车况很好\n");
        }
        // Likewise, only grades A to D add text, so any other last character leaves the history
        // label bare.
        sb.append("历史车况：");
        if(info.equals("A")){
            sb.append("全车除前后保险杠外无修复痕迹\n");
        }else if(info.equals("B")){
            sb.append("全车结构件无损伤，加强件无严重损伤，允许覆盖件有修复\n");
        }else if(info.equals("C")){
            sb.append("全车结构件无重大损伤，允许覆盖件和加强件有修复。\n");
        }else if(info.equals("D")){
            sb.append("全车结构件发生一处或多处变形类损伤\n");
        }

        return sb.toString();
    }

    public static String getFunctionStr(FunctionEntity f){
        StringBuilder sbError = new StringBuilder();
        // A null entity gives "", not even the temperature line.
        if(null==f){
            return "";
        }
        //发动机故障灯故障
        if(f.getEngineFault()!=null && f.getEngineFault().equals("故障")){
            // Each check matches the exact string "故障", so any other value, including null, adds
            // nothing. Each fault found adds its own line ending in a space and a newline, in the
            // fixed order of these checks.
            sbError.append("发动机故障灯故障 \n");
        }
        //机油灯故障
        if(f.getOilPressure()!=null && f.getOilPressure().equals("故障")){
            sbError.append("机油灯故障 \n");
        }
        //手刹灯故障
        if(f.getParkingBrake()!=null && f.getParkingBrake().equals("故障")){
            sbError.append("手刹灯故障 \n");
        }
        //水温表故障
        if(f.getWaterTemp()!=null && f.getWaterTemp().equals("故障")){
            sbError.append("水温表故障 \n");
        }
        //转数表故障
        if(f.getTachometer()!=null && f.getTachometer().equals("故障")){
            sbError.append("转数表故障 \n");
        }
        //里程表故障
        if(f.getMilometer()!=null && f.getMilometer().equals("故障")){
            sbError.append("里程表故障 \n");
        }
        //音响故障
        if(f.getAudio()!=null && f.getAudio().equals("故障")){
            sbError.append("音响故障 \n");
        }
        //ABS灯故障
        if(f.getAbs()!=null && f.getAbs().equals("故障")){
            sbError.append("ABS灯故障 \n");
        }
        //气囊灯故障
        if(f.getAirBag()!=null && f.getAirBag().equals("故障")){
            sbError.append("气囊灯故障 \n");
        }
        //电动车窗故障
        if(f.getPowerWindows()!=null && f.getPowerWindows().equals("故障")){
            sbError.append("电动车窗故障 \n");
        }
        //天窗故障
        if(f.getSunroof()!=null && f.getSunroof().equals("故障")){
            sbError.append("天窗故障 \n");
        }
        //空调故障
        if(f.getAirConditioning()!=null && f.getAirConditioning().equals("故障")){
            sbError.append("空调故障 \n");
        }
        //电动座椅故障
        if(f.getPowerSeats()!=null && f.getPowerSeats().equals("故障")){
            sbError.append("电动座椅故障 \n");
        }
        //电动反光镜故障
        if(f.getPowerMirror()!=null && f.getPowerMirror().equals("故障")){
            sbError.append("电动反光镜故障 \n");
        }
        //倒车雷达故障
        if(f.getReversingRadar()!=null && f.getReversingRadar().equals("故障")){
            sbError.append("倒车雷达故障 \n");
        }
        //倒车影像故障
        if(f.getReversingCamera()!=null && f.getReversingCamera().equals("故障")){
            sbError.append("倒车影像故障 \n");
        }
        //电吸门故障
        if(f.getSoftCloseDoors()!=null && f.getSoftCloseDoors().equals("故障")){
            sbError.append("电吸门故障 \n");
        }
        //后排电动座椅故障
        if(f.getRearPowerSeats()!=null && f.getRearPowerSeats().equals("故障")){
            sbError.append("后排电动座椅故障 \n");
        }
        //底盘升降故障
        if(f.getAhc()!=null && f.getAhc().equals("故障")){
            sbError.append("底盘升降故障 \n");
        }
        //自动泊车故障
        if(f.getParkAssist()!=null && f.getParkAssist().equals("故障")){
            sbError.append("自动泊车故障 \n");
        }
        //空调风口温度
        sbError.append("空调风口温度:"+((f.getAirConditioningTemp()==null)?"":f.getAirConditioningTemp()+"℃"));
        return sbError.toString();
    }

    /**
     * 备注：固定提示语，加上卖方负责与买方负责事项；
     * 报告存在但缺少特征信息时返回空串
     */
    public static String getRemarkDetail(ReportDetailEntity reportBean){

        // The three fixed notices come first, whatever the report holds.
        StringBuilder sbRemark=new StringBuilder();
        //车身细微瑕疵，不做详细描述。
        sbRemark.append("车身细微瑕疵，不做详细描述。\n");
        //如无特别说明，车内装饰物品不随车出售。
        sbRemark.append("如无特别说明，车内装饰物品不随车出售。\n");
        //车辆改装提示
        sbRemark.append("车辆改装提示：此车指定花乡过户,并且全程代办,手续办理完成," +
                "才可移动车辆,不能满足此条件的商户,竞价成功之后将面临违约风险；\n");
        // Records whether the duty lines came from the report, so the fallback below writes empty
        // duty lines only when they did not.
        boolean isDuty = false;

        if(null!=reportBean){
            FeaturesEntity features = reportBean.getFeaturesEntity();
            // A report without features discards even the fixed notices and returns "", whereas a
            // null report keeps them and gets empty duty lines.
            if(features==null){
                return "";
            }
            // Duties are written only when both procedures and duties exist. A null seller or
            // buyer prints as empty after its label.
            ProceduresEntity pro = reportBean.getFeaturesEntity().getProceduresEntity();
            if(pro!=null && pro.getDutiesEntity()!=null){
                isDuty=true;
                //卖方负责
                sbRemark.append("卖方负责："+((pro.getDutiesEntity().getSeller()==null)?"":pro.getDutiesEntity().getSeller())+"\n");
                //买方负责
                sbRemark.append("买方负责："+((pro.getDutiesEntity().getBuyer()==null)?"":pro.getDutiesEntity().getBuyer()));
            }
        }

        // Reached for a null report or when procedures or duties are missing. The output then ends
        // with the bare buyer label, in the same shape as the filled case.
        if(!isDuty){
            //卖方负责
            sbRemark.append("卖方负责：\n");
            //买方负责
            sbRemark.append("买方负责：");
        }

        return sbRemark.toString();
    }
}
