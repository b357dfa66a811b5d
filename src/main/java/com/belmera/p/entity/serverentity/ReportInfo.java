/*
 * Holds one vehicle report as a flat set of string fields, a few int flags, a nested position
 * holder and three lists, each read and written through its own getter and setter pair. Only two
 * getters compute anything. getGhcsInt parses the Ghcs text into an int and falls back to 0, and
 * getBzlc adds a unit suffix to Bzlc when it is read. Several fields are declared below the
 * accessors that use them, which Java allows, so a field's position says nothing about where its
 * accessors are. Setters store exactly the reference passed in, and no call order is required.
 */
package com.belmera.p.entity.serverentity;

import com.velvimex.ui.tradinghall.bean.ProductInfo;

import java.util.ArrayList;

/**
 * 车辆详细信息
 */
public class ReportInfo extends CYPBaseEntity {
    /**
     * Java serialization compares this fixed id when reading an instance back, so changing it
     * makes previously written instances unreadable even if the fields still match.
     */
    private static final long serialVersionUID = -4554258863902738475L;

    /**
     * Cdrq and Dcld sit at the top of the class, but the Cdrq accessors are at the very end, next
     * to the ResId pair.
     */
    private String Cdrq;
    private String Dcld;
    // 座椅
    private String Zpzy;

    private String Ddfgj;
    private String Ddzy;
    private String Zxdl;
    // 天窗
    private String Tc;
    private String Lucz;
    private String Zlys;
    private String Zdxh;
    private String Yx;
    // 电动车窗
    private String Ddcc;
    private String Dvd;
    // 空调
    private String Kt;
    private String Scgj;

    private String Bt;
    private String Dh;
    private String Dcyx;
    //  检查
    private String Fdjjc;
    private String Cnjc;
    private String Dpjc;
    private String Csjc;

    /**
     * Stays null until setTcPosition is called, so a caller must check getTcPosition for null
     * before calling getTransferInfoData on the result.
     */
    private TcPositionInfo TcPosition;

    public TcPositionInfo getTcPosition() {
        return TcPosition;
    }

    /**
     * Stores the given holder object itself, so later changes the caller makes to that
     * TcPositionInfo are visible through this report.
     */
    public void setTcPosition(TcPositionInfo tcPosition) {
        TcPosition = tcPosition;
    }

    /**
     * Declared between accessor pairs rather than with the other string fields; this placement has
     * no effect on behaviour.
     */
    private String Qls;

    public String getQls() {
        return Qls;
    }

    public void setQls(String qls) {
        Qls = qls;
    }

    public String getDcld() {
        return Dcld;
    }

    public void setDcld(String dcld) {
        Dcld = dcld;
    }

    public String getZpzy() {
        return Zpzy;
    }

    public void setZpzy(String zpzy) {
        Zpzy = zpzy;
    }

    public String getDdfgj() {
        return Ddfgj;
    }

    public void setDdfgj(String ddfgj) {
        Ddfgj = ddfgj;
    }

    public String getDdzy() {
        return Ddzy;
    }

    public void setDdzy(String ddzy) {
        Ddzy = ddzy;
    }

    public String getZxdl() {
        return Zxdl;
    }

    public void setZxdl(String zxdl) {
        Zxdl = zxdl;
    }

    public String getTc() {
        return Tc;
    }

    public void setTc(String tc) {
        Tc = tc;
    }

    public String getLucz() {
        return Lucz;
    }

    public void setLucz(String lucz) {
        Lucz = lucz;
    }

    public String getZlys() {
        return Zlys;
    }

    public void setZlys(String zlys) {
        Zlys = zlys;
    }

    public String getZdxh() {
        return Zdxh;
    }

    public void setZdxh(String zdxh) {
        Zdxh = zdxh;
    }

    public String getYx() {
        return Yx;
    }

    public void setYx(String yx) {
        Yx = yx;
    }

    public String getDdcc() {
        return Ddcc;
    }

    public void setDdcc(String ddcc) {
        Ddcc = ddcc;
    }

    public String getDvd() {
        return Dvd;
    }

    public void setDvd(String dvd) {
        Dvd = dvd;
    }

    public String getKt() {
        return Kt;
    }

    public void setKt(String kt) {
        Kt = kt;
    }

    public String getScgj() {
        return Scgj;
    }

    public void setScgj(String scgj) {
        Scgj = scgj;
    }

    /**
     * Reads Ltgg, which is declared further down just above getNumLevel; Java resolves fields
     * regardless of where they are declared in the class.
     */
    public String getLtgg() {
        return Ltgg;
    }

    public void setLtgg(String ltgg) {
        Ltgg = ltgg;
    }

    public String getBt() {
        return Bt;
    }

    public void setBt(String bt) {
        Bt = bt;
    }

    public String getDh() {
        return Dh;
    }

    public void setDh(String dh) {
        Dh = dh;
    }

    public String getDcyx() {
        return Dcyx;
    }

    public void setDcyx(String dcyx) {
        Dcyx = dcyx;
    }

    public String getFdjjc() {
        return Fdjjc;
    }

    public void setFdjjc(String fdjjc) {
        Fdjjc = fdjjc;
    }

    public String getCnjc() {
        return Cnjc;
    }

    public void setCnjc(String cnjc) {
        Cnjc = cnjc;
    }

    /**
     * The ImgCondition field this pair uses is declared later, with its own javadoc, among the
     * fields that follow the int level fields.
     */
    public String getImgCondition() {
        return ImgCondition;
    }

    public void setImgCondition(String imgCondition) {
        ImgCondition = imgCondition;
    }

    public String getDpjc() {
        return Dpjc;
    }

    public void setDpjc(String dpjc) {
        Dpjc = dpjc;
    }

    public String getCsjc() {
        return Csjc;
    }

    public void setCsjc(String csjc) {
        Csjc = csjc;
    }

    /**
     * 车况等级(数字形式)
     */
    private int NumLevel;
    /**
     * 车况等级(字母形式)
     */
    private String Enlevel;

    /**
     * 车辆基本信息
     */
    private String Abs;// 是否具有ABS防抱死系统
    private String Ys;// 颜色
    private String Bzlc;// 表显里程
    private String csmp;// 车身面漆
    private String Ghcs;// 过户次数
    private String Qmjcjg;// 全面检测结果
    private String Fjsz;// 附件数量
    private String Hbbz;// 环保标准
    private String Xsz;// 行驶证
    private String Njyxq; // 年检有效期
    private String Byys;
    private String Cllx; // 车辆类型
    private String Byjl;
    private String Ccsp;
    private String Wzjl; // 违章记录
    private String Syxz;// 使用性质
    private String Sybx;// 商业保险
    private String Sxyxq;// 首险有效期
    private String Jqyxq;// 交强险有效期
    private String Gcfp;// 购车发票
    private String Bxgs;// 保险公司
    private String Sxje;// 车损险保险金额
    private String Jkc;// 进口车
    /**
     * Ends the run of string fields declared in one block; the fields that follow are each
     * declared next to, or after, their own accessors.
     */
    private String Djz;

    /**
     * 图片评估报告
     */
    private String ImgCondition;

    /**
     * 图片异常说明
     */
    private String ImgException;

    private String Bz;

    public String getBz() {
        return Bz;
    }

    public void setBz(String bz) {
        Bz = bz;
    }

    public String getImgException() {
        return ImgException;
    }

    public void setImgException(String imgException) {
        ImgException = imgException;
    }

    public String getEnlevel() {
        return Enlevel;
    }

    public void setEnlevel(String enlevel) {
        Enlevel = enlevel;
    }

    /**
     * Psc is declared just below this setter, the same accessor-before-field layout used for
     * Hjckjg, Qccs, Qdfs, Pl, Scrq and Xszxh.
     */
    public String getPsc() {
        return Psc;
    }

    public void setPsc(String psc) {
        Psc = psc;
    }

    private String Psc;

    public String getQmjcjg() {
        return Qmjcjg;
    }

    public void setQmjcjg(String qmjcjg) {
        Qmjcjg = qmjcjg;
    }

    public String getHjckjg() {
        return Hjckjg;
    }

    public void setHjckjg(String hjckjg) {
        Hjckjg = hjckjg;
    }

    private String Hjckjg;

    public String getQccs() {
        return Qccs;
    }

    public void setQccs(String qccs) {
        Qccs = qccs;
    }

    private String Qccs;// 启车次数

    public String getQdfs() {
        return Qdfs;
    }

    public void setQdfs(String qdfs) {
        Qdfs = qdfs;
    }

    private String Qdfs;// 启动方式

    public String getPl() {
        return Pl;
    }

    public void setPl(String pl) {
        Pl = pl;
    }

    private String Pl;// 排量

    public String getScrq() {
        return Scrq;
    }

    public void setScrq(String scrq) {
        Scrq = scrq;
    }

    private String Scrq;// 生产日期

    public String getXszxh() {
        return Xszxh;
    }

    public void setXszxh(String xszxh) {
        Xszxh = xszxh;
    }

    private String Xszxh;

    private String Bsqxs;

    public String getBsqxs() {
        return Bsqxs;
    }

    public void setBsqxs(String bsqxs) {
        Bsqxs = bsqxs;
    }

    private String Zcd;

    public String getZcd() {
        return Zcd;
    }

    public void setZcd(String zcd) {
        Zcd = zcd;
    }

    /**
     * 过户次数
     * 
     * @return
     */
    public String getGhcs() {
        return Ghcs;
    }

    /**
     * Gives Ghcs as a number for arithmetic or comparison. For example, "3" gives 3, while null,
     * "", " 3", "1.5" or a value beyond the int range all give 0, because Integer.parseInt rejects
     * them and the catch swallows the exception.
     */
    public int getGhcsInt() {
        // Starting at 0 means any failed parse leaves 0 as the result. Callers therefore cannot
        // tell a stored "0" apart from missing or unparsable text, and should use getGhcs to see
        // the raw value.
        int i = 0;
        try {
            // Integer.parseInt does not trim whitespace and accepts only an optional sign followed
            // by decimal digits, so any other character makes it throw.
            i = Integer.parseInt(Ghcs);
        } catch (Exception ce) {
        }
        return i;
    }

    /**
     * 过户次数
     * 
     * @param ghcs
     */
    public void setGhcs(String ghcs) {
        // Stores the text unchanged; the parse happens again on every getGhcsInt call, so setting
        // a new value changes both getters at once.
        Ghcs = ghcs;
    }

    private String Ghsj;

    public String getGhsj() {
        return Ghsj;
    }

    public void setGhsj(String ghsj) {
        Ghsj = ghsj;
    }

    /**
     * 车辆基本信息-行驶证
     * 
     * @return
     */
    public String getXsz() {
        return Xsz;
    }

    /**
     * 车辆基本信息-行驶证
     * 
     * @param xsz
     */
    public void setXsz(String xsz) {
        Xsz = xsz;
    }

    /**
     * 车辆基本信息-年检有效期
     * 
     * @return
     */
    public String getNjyxq() {
        return Njyxq;
    }

    /**
     * 车辆基本信息-年检有效期
     * 
     * @param njyxq
     */
    public void setNjyxq(String njyxq) {
        Njyxq = njyxq;
    }

    /**
     * 车辆基本信息-首险有效期
     * 
     * @return
     */
    public String getSxyxq() {
        return Sxyxq;
    }

    /**
     * 车辆基本信息-首险有效期
     * 
     * @param sxyxq
     */
    public void setSxyxq(String sxyxq) {
        Sxyxq = sxyxq;
    }

    public String getDjz() {
        return Djz;
    }

    public void setDjz(String djz) {
        Djz = djz;
    }

    public String getByjl() {
        return Byjl;
    }

    public void setByjl(String byjl) {
        Byjl = byjl;
    }

    public String getCcsp() {
        return Ccsp;
    }

    public void setCcsp(String ccsp) {
        Ccsp = ccsp;
    }

    /**
     * 车辆基本信息-违章记录
     * 
     * @return
     */
    public String getWzjl() {
        return Wzjl;
    }

    /**
     * 车辆基本信息-违章记录
     * 
     * @param wzjl
     */
    public void setWzjl(String wzjl) {
        Wzjl = wzjl;
    }

    /**
     * 车辆基本信息-使用性质
     * 
     * @return
     */
    public String getSyxz() {
        return Syxz;
    }

    /**
     * 车辆基本信息-使用性质
     * 
     * @param syxz
     */
    public void setSyxz(String syxz) {
        Syxz = syxz;
    }

    /**
     * 车辆基本信息-商业保险
     * 
     * @return
     */
    public String getSybx() {
        return Sybx;
    }

    /**
     * 车辆基本信息-商业保险
     * 
     * @param sybx
     */
    public void setSybx(String sybx) {
        Sybx = sybx;
    }

    public String getByys() {
        return Byys;
    }

    public void setByys(String byys) {
        Byys = byys;
    }

    /**
     * 车辆基本信息-车损险保险金额
     * 
     * @return
     */
    public String getSxje() {
        return Sxje;
    }

    public void setSxje(String sxje) {
        Sxje = sxje;
    }

    /**
     * 车辆基本信息-车辆类型
     * 
     * @return
     */
    public String getCllx() {
        return Cllx;
    }

    /**
     * 车辆基本信息-车辆类型
     * 
     * @param cllx
     */
    public void setCllx(String cllx) {
        Cllx = cllx;
    }

    /**
     * 车辆基本信息-环保标准
     * 
     * @return
     */
    public String getHbbz() {
        return Hbbz;
    }

    /**
     * 车辆基本信息-环保标准
     * 
     * @param hbbz
     */
    public void setHbbz(String hbbz) {
        Hbbz = hbbz;
    }

    /**
     * 车辆基本信息-保险公司
     * 
     * @return
     */
    public String getBxgs() {
        return Bxgs;
    }

    /**
     * 车辆基本信息-保险公司
     * 
     * @param bxgs
     */
    public void setBxgs(String bxgs) {
        Bxgs = bxgs;
    }

    /**
     * 车辆基本信息-购车发票
     * 
     * @return
     */
    public String getGcfp() {
        return Gcfp;
    }

    /**
     * 车辆基本信息-购车发票
     * 
     * @param gcfp
     */
    public void setGcfp(String gcfp) {
        Gcfp = gcfp;
    }

    /**
     * 车辆基本信息-交强险有效期
     * 
     * @return
     */
    public String getJqyxq() {
        return Jqyxq;
    }

    /**
     * 车辆基本信息-交强险有效期
     * 
     * @param jqyxq
     */
    public void setJqyxq(String jqyxq) {
        Jqyxq = jqyxq;
    }

    /**
     * 车辆基本信息-附件数量
     * 
     * @return
     */
    public String getFjsz() {
        return Fjsz;
    }

    /**
     * 车辆基本信息-附件数量
     * 
     * @param fjsz
     */
    public void setFjsz(String fjsz) {
        Fjsz = fjsz;
    }

    /**
     * 车辆基本信息-进口车
     * 
     * @return
     */
    public String getJkc() {
        return Jkc;
    }

    /**
     * 车辆基本信息-进口车
     * 
     * @param jkc
     */
    public void setJkc(String jkc) {
        Jkc = jkc;
    }

    /**
     * 车辆基本信息-颜色
     * 
     * @return
     */
    public String getYs() {
        return Ys;
    }

    /**
     * 车辆基本信息-颜色
     * 
     * @param ys
     */
    public void setYs(String ys) {
        Ys = ys;
    }

    /**
     * 车辆基本信息-表显里程
     * 
     * @return
     */
    public String getBzlc() {
        // Returns an empty string for a null field, so callers can display the result without a
        // null check. Otherwise it appends two spaces and the unit, so a stored "5.2" reads back
        // as "5.2  万公里".
        return Bzlc == null ? "" : (Bzlc + "  万公里");
    }

    /**
     * 车辆基本信息-表显里程
     * 
     * @param bzlc
     */
    public void setBzlc(String bzlc) {
        // Stores the raw text without the suffix. Passing a getBzlc result back into this setter
        // would make the next read carry the suffix twice, as in "5.2  万公里  万公里".
        Bzlc = bzlc;
    }

    /**
     * 车辆基本信息-车身面漆
     * 
     * @return
     */
    public String getCsmp() {
        return csmp;
    }

    /**
     * 车辆基本信息-车身面漆
     * 
     * @param csmp
     */
    public void setCsmp(String csmp) {
        // The this qualifier is needed here because the parameter has exactly the same name as the
        // field. csmp is the only field in this class, besides isFanLi, whose name starts in
        // lowercase.
        this.csmp = csmp;
    }

    /**
     * 车辆基本信息-是否具有ABS防抱死系统
     * 
     * @return
     */
    public String getAbs() {
        return Abs;
    }

    /**
     * 车辆基本信息-是否具有ABS防抱死系统
     * 
     * @param abs
     */
    public void setAbs(String abs) {
        Abs = abs;
    }

    private String Ltgg;

    /**
     * NumLevel is a primitive int, so it reads 0 until setNumLevel is called rather than null like
     * the string fields.
     */
    public int getNumLevel() {
        return NumLevel;
    }

    public void setNumLevel(int numLevel) {
        NumLevel = numLevel;
    }

    /**
     * Declared between the NumLevel and TotLevel accessors; like the other string fields, it is
     * null until set.
     */
    private String Gnjc;

    public String getGnjc() {
        return Gnjc;
    }

    public void setGnjc(String gnjc) {
        Gnjc = gnjc;
    }

    public String getTotLevel() {
        return TotLevel;
    }

    public void setTotLevel(String totLevel) {
        TotLevel = totLevel;
    }

    public String getNumLevelDesc() {
        return NumLevelDesc;
    }

    public void setNumLevelDesc(String numLevelDesc) {
        NumLevelDesc = numLevelDesc;
    }

    public String getEnLevelDesc() {
        return EnLevelDesc;
    }

    public void setEnLevelDesc(String enLevelDesc) {
        EnLevelDesc = enLevelDesc;
    }

    /**
     * TotLevel, NumLevelDesc and EnLevelDesc are plain strings kept apart from NumLevel and
     * Enlevel. No code here derives one from another, so each must be set on its own.
     */
    private String TotLevel;
    private String NumLevelDesc;
    private String EnLevelDesc;

    /**
     * 承诺标志
     */
    private int PromiseTag = -1;

    /**
     * Returns -1 until setPromiseTag is called, because the field starts at -1 rather than at
     * Java's default of 0.
     */
    public int getPromiseTag() {
        return PromiseTag;
    }

    public void setPromiseTag(int promiseTag) {
        PromiseTag = promiseTag;
    }

    /**
     * 出价次数
     */
    private int BidTimes = 10;

    /**
     * Returns 10 until setBidTimes is called, because of the field initializer; a newly created
     * report therefore never reports 0 bid times by default.
     */
    public int getBidTimes() {
        return BidTimes;
    }

    public void setBidTimes(int bidTimes) {
        BidTimes = bidTimes;
    }

    /**
     * VIP优惠
     */
    private ArrayList<PrivilegeInfo> VipYh = new ArrayList<PrivilegeInfo>();

    /**
     * Returns the live list, not a copy, so adding to or clearing the result changes this report.
     * It is an empty list until a setter replaces it.
     */
    public ArrayList<PrivilegeInfo> getVipYh() {
        return VipYh;
    }

    /**
     * Keeps the caller's list reference. Passing null makes getVipYh return null from then on,
     * losing the empty-list default.
     */
    public void setVipYh(ArrayList<PrivilegeInfo> vipYh) {
        VipYh = vipYh;
    }

    /**
     * Starts as an empty list, so getPhotoList can be iterated straight away. setPhotoList
     * replaces the reference the same way setVipYh does.
     */
    private ArrayList<ImageInfo> PhotoList = new ArrayList<ImageInfo>();

    public ArrayList<ImageInfo> getPhotoList() {
        return PhotoList;
    }

    public void setPhotoList(ArrayList<ImageInfo> photoList) {
        PhotoList = photoList;
    }

    /**
     * Holds ProductInfo objects from the trading-hall bean package; like the other two lists, it
     * starts empty and is shared rather than copied on get and set.
     */
    private ArrayList<ProductInfo> IndexData = new ArrayList<ProductInfo>();

    public ArrayList<ProductInfo> getIndexData() {
        return IndexData;
    }

    public void setIndexData(ArrayList<ProductInfo> indexData) {
        IndexData = indexData;
    }

    /**
     * 是否返利
     */
    private int isFanLi = 0;

    /**
     * Defaults to 0, the value the comment beside it gives for completion, so a report whose ResId
     * was never set reads as completed.
     */
    private int ResId;// 执行结果0完成,其它异常
    private String ResMsg;// 操作结果提示信息

    public int getResId() {
        return ResId;
    }

    public void setResId(int resId) {
        ResId = resId;
    }

    public String getResMsg() {
        return ResMsg;
    }

    public void setResMsg(String resMsg) {
        ResMsg = resMsg;
    }

    public String getCdrq() {
        return Cdrq;
    }

    public void setCdrq(String cdrq) {
        Cdrq = cdrq;
    }

    /**
     * A static nested type, so it can be created without a ReportInfo instance. Its single string
     * is null until setTransferInfoData is called.
     */
    public static class TcPositionInfo {
        private String TransferInfoData;

        public String getTransferInfoData() {
            return TransferInfoData;
        }

        public void setTransferInfoData(String transferInfoData) {
            TransferInfoData = transferInfoData;
        }

    }

    /**
     * Returns 0 until setIsFanLi is called. The field is an int, so any number can be stored, not
     * only 0 or 1.
     */
    public int getIsFanLi() {
        return isFanLi;
    }

    public void setIsFanLi(int isFanLi) {
        this.isFanLi = isFanLi;
    }
}
